/*
 * Bottom-sheet dialog that lists the current playlist and marks the playing row. onCreateView
 * binds the player service and sets up the list, adding dividers on tablets. It then watches the
 * playing item to refresh the selection and fetches the playlist asynchronously to build the rows.
 * Row taps are passed to the view model as a skip by position. Both updateSelection and updateList
 * match rows by uri, so whichever arrives first, the right row ends up marked.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.ringelves.ui.play.adapter.RingListAdapter
import com.obsadex.ringelves.ui.play.adapter.RingListModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist
import com.chad.library.adapter.base.BaseQuickAdapter

class PlayModeDialog : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentDialogRingListBinding
    /**
     * Built with the fragment itself as the scope, so the view model belongs to this dialog and is
     * not shared with its host.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(PlayerViewModel::class.java) }
    private val adapter by lazy { RingListAdapter() }

    override fun getTheme(): Int {
        return com.jallenia.base.R.style.DialogFragmentStyle
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        PlayerStarter.bindPlayerService(requireContext(), viewModel)
        binding = FragmentDialogRingListBinding.inflate(LayoutInflater.from(requireContext()))
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            if (DeviceUtils.isTablet()) {
                recyclerView.addItemDecoration(
                    VerticalDividerItemDecoration.Builder(requireContext())
                        .color(0)
                        .size(DensityUtil.dp2px(24))
                        .build()
                )
            }
            recyclerView.adapter = adapter
        }
        // Observed with the fragment as lifecycle owner rather than its view lifecycle. Every
        // change of the playing item reruns the uri match over all rows.
        viewModel.getPlayingMusicItem().observe(this) { item ->
            updateSelection(item)
        }
        viewModel.getPlayerClient().getPlaylist { playlist ->
            updateList(playlist)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        return binding.root
    }

    private fun updateSelection(item: MusicItem?) {
        adapter.data.forEach {
            // Rows match the playing item by uri; a null playing item is compared as an empty
            // string.
            it.select = it.musicItem.uri == (item?.uri ?: "")
        }
        // Passes the same data list back so the adapter redraws the changed select flags.
        adapter.setList(adapter.data)
    }

    private fun updateList(playlist: Playlist) {
        val list = mutableListOf<RingListModel>()
        // The index is unused. Each row compares against the playing item's current value, so a
        // playlist that arrives after the playing item is known still marks the right row.
        playlist.allMusicItem.forEachIndexed { index, musicItem ->
            list.add(
                RingListModel(
                    musicItem,
                    musicItem.uri == (viewModel.getPlayingMusicItem().value?.uri ?: "")
                )
            )
        }
        adapter.setList(list)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter position equals the playlist index, because updateList adds rows in playlist
        // order.
        viewModel.skipToPosition(position)
    }
}
