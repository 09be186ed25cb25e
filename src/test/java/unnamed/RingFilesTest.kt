package unnamed

import android.content.Intent
import android.os.Looper
import com.jallenia.base.util.Utils
import com.obsadex.ringelves.repository.bean.VideoBean
import com.obsadex.ringelves.service.VideoWallpaperService
import com.obsadex.ringelves.ui.play.activity.SetWallpagerActivity
import com.obsadex.ringelves.util.LocalAudioScanner
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URL
import java.time.Duration

/** What the app does with the files of the server's videos: the live wallpaper. */
@RunWith(RobolectricTestRunner::class)
class RingFilesTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        TestServer.start()
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun wallpaperEnginePlaysTheVideoSetOnSetWallpagerActivity() {
        val url = System.getProperty("server.url") + "media/video.mp4"
        val intent = Intent(app, SetWallpagerActivity::class.java)
            .putParcelableArrayListExtra("data", arrayListOf(VideoBean("2001", "蓝色来电", null, url)))
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(1000, 0) }
        val activity = Robolectric.buildActivity(SetWallpagerActivity::class.java, intent).setup().get()
        activity.mDataBinding.btnSetWallpaper.performClick()
        idleUntil { shadowOf(activity).nextStartedActivity != null }

        val saved = LocalAudioScanner.getLiveWallpaperSaveDir().listFiles()!!.single()
        assertArrayEquals(URL(url).readBytes(), saved.readBytes())
        val sources = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> sources += shadow }
        val engine = Robolectric.setupService(VideoWallpaperService::class.java).onCreateEngine()
        engine.onSurfaceCreated(ShadowSurfaceView.FakeSurfaceHolder())
        assertEquals(DataSource.toDataSource(saved.absolutePath), sources.single().dataSource)
    }
}
