/*
 * The list view is made in code. A tap rebuilds a Playlist from every row and hands it to this
 * fragment's PlayerViewModel.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist

/**
 * 本地铃声: the device's audio files (LocalRingViewModel); a tap plays the list from that file in
 * the shared player, as local tracks (empty musicId), so the mini bar opens PlayLocalMusicActivity.
 */
class LocalRingFragment : Fragment() {
    private val viewModel by lazy { ViewModelProvider(this)[LocalRingViewModel::class.java] }
    /**
     * Scoped to this fragment and bound to the player in onViewCreated; that must happen before a
     * tap reaches playPlaylist, which needs the bound client.
     */
    private val playerViewModel by lazy { ViewModelProvider(this)[PlayerViewModel::class.java] }
    private val adapter = LocalRingAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                val playlistBuilder = Playlist.Builder()
                // Every row goes in, in adapter order, so the tapped position indexes the same
                // song in the playlist.
                adapter.data.forEach { song ->
                    playlistBuilder.append(MusicItem.Builder().setMusicId("").setTitle(song.song).setArtist(song.singer)
                        .setDuration(song.duration).setUri(song.path).build())
                }
                // true: playback starts as soon as the track is prepared.
                playerViewModel.playPlaylist(playlistBuilder.build(), position, true)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        PlayerStarter.bindPlayerService(requireContext(), playerViewModel)
        // Observed with the view's lifecycle, so the adapter is updated only while the view
        // exists.
        viewModel.listLiveData.observe(viewLifecycleOwner) { adapter.setList(it) }
        viewModel.loadLocalRings(requireContext())
    }
}
