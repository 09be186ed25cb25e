package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.ringelves.util.RingtonePlayer

/** 本地铃声: the device's audio files (LocalRingViewModel); a tap plays the file. */
class LocalRingFragment : Fragment() {
    private val viewModel by lazy { ViewModelProvider(this)[LocalRingViewModel::class.java] }
    private val adapter = LocalRingAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                RingtonePlayer.instance.play(adapter.getItem(position).path) { }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.listLiveData.observe(viewLifecycleOwner) { adapter.setList(it) }
        viewModel.loadLocalRings(requireContext())
    }
}
