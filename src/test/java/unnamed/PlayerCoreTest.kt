/*
 * Exercises PlayerViewModel bound to the player service, once through PlayerStarter and once
 * through the context's bindPlayerService. Two view models watch one player, so a command through
 * either shows in both. The playlist has three items. The first two sources are registered with
 * ShadowMediaPlayer at 3000 ms and the third is not. The test then steps through play, pause,
 * automatic advance, single loop, a failed open and going back. idle(ms) advances the main
 * looper's clock, and that is what lets the 3 s tracks reach their end.
 */
package unnamed

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.util.DataSource
import snow.player.PlayMode
import snow.player.PlaybackState
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerCoreTest {
    /**
     * autoDuration leaves the duration to the player, so maxProgress comes out as the 3000 ms from
     * MediaInfo.
     */
    private fun item(id: String, uri: String) = MusicItem.Builder()
        .setMusicId(id).setTitle("title $id").setArtist("artist $id").autoDuration().setUri(uri).build()

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun viewModelsBoundToTheServiceShareOnePlayerThatPlaysPausesSkipsAndReportsErrors() {
        // Robolectric's MediaPlayer plays a known source: 3 s long, prepared at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://localhost/a.aac"), MediaInfo(3000, 0))
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/b.aac"), MediaInfo(3000, 0))
        val context = RuntimeEnvironment.getApplication()
        val home = PlayerViewModel()
        PlayerStarter.bindPlayerService(context, home)
        assertTrue(home.isBound)

        val playlist = Playlist.Builder()
            .append(item("a", "http://localhost/a.aac"))
            .append(item("b", "/sdcard/b.aac"))
            .append(item("c", "http://localhost/missing.aac"))
            .build()
        // Starts at index 0 with play set to true, so one idle brings item a to PLAYING.
        home.setPlaylist(playlist, 0, true)
        idle()
        assertEquals("a", home.playingMusicItem.value?.musicId)
        assertEquals(PlaybackState.PLAYING, home.playState.value)
        assertEquals("title a", home.title.value)
        assertEquals(3000, home.maxProgress.value)

        // A second screen's view model sees the same track and state at once.
        val bar = PlayerViewModel()
        context.bindPlayerService(bar)
        assertEquals("a", bar.currentMusic.value?.musicId)
        assertEquals(PlaybackState.PLAYING, bar.playState.value)

        // A pause sent through bar is seen at once on home. Toggling again through home sets
        // startedState, which bar then reports.
        bar.togglePlayPause()
        assertEquals(PlaybackState.PAUSED, home.playState.value)
        home.togglePlayPause()
        assertEquals(true, bar.startedState.value)

        // At the end of a track the playlist loop goes on with the next one.
        idle(3500)
        assertEquals("b", bar.playingMusicItem.value?.musicId)
        assertEquals(PlaybackState.PLAYING, bar.playState.value)

        // Single loop keeps the track; the next track cannot be opened and reports an error.
        bar.setPlayMode(PlayMode.LOOP)
        assertEquals(PlayMode.LOOP, home.playMode.value)
        idle(3500)
        assertEquals("b", home.playingMusicItem.value?.musicId)
        // missing.aac has no registered MediaInfo, so opening c fails and errorState turns true.
        home.playNext()
        assertEquals("c", home.playingMusicItem.value?.musicId)
        assertEquals(true, bar.errorState.value)

        // Previous goes back to b and plays it.
        home.playPrevious()
        idle()
        assertEquals("b", bar.playingMusicItem.value?.musicId)
        assertEquals(PlaybackState.PLAYING, bar.playState.value)
        assertEquals(false, bar.errorState.value)
    }
}
