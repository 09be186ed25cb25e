/*
 * The list view is built in code with an inline two-line adapter. onResume fetches the sheets
 * through a fresh SingerRepository and replaces the adapter's data. A tap reads the bean at that
 * position and starts SongSheetActivity with its fields.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obsadex.ringelves.repository.bean.ServiceRingBillBean
import com.obsadex.ringelves.ui.mine.activity.EditorSongSheetActivity
import com.obsadex.ringelves.ui.mine.activity.SongSheetActivity
import kotlinx.coroutines.launch

/**
 * 我的铃单: the account's ring sheets (sheet/getList); a tap opens the sheet, onEditClick a new one.
 * Reloaded on every resume, so a sheet made or edited elsewhere shows on return.
 */
class MyRingBillFragment : Fragment() {
    private val adapter = object : BaseQuickAdapter<ServiceRingBillBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: ServiceRingBillBean) {
            // Null fields become "" so a row never shows the text "null".
            holder.setText(android.R.id.text1, item.sheet_name ?: "")
            // A null count shows as 0; for example, 5 gives "5首".
            holder.setText(android.R.id.text2, "${item.ring_sheet_items_count ?: "0"}首")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = adapter
            // Shown whenever the list is empty, including before the first load and while logged
            // out.
            adapter.setEmptyView(TextView(inflater.context).apply { text = "暂无铃单" })
            adapter.setOnItemClickListener { _, _, position ->
                val bill = adapter.getItem(position)
                // A null name, cover or description is passed on as "" rather than null.
                SongSheetActivity.startActivity(requireContext(), bill.id, bill.sheet_name ?: "", bill.cover_img ?: "", bill.desc ?: "")
            }
        }

    override fun onResume() {
        super.onResume()
        // Logged out: no request is sent, and the list keeps whatever it showed before.
        if (!AccountHolder.isLogin()) return
        // Cancelled when the view is destroyed, so a late result never touches a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            SingerRepository().getServiceRingBills(hashMapOf()).handleResult { adapter.setList(it) }
        }
    }

    /** 新建铃单 */
    fun onEditClick() {
        // Empty strings for every field, so the editor opens blank.
        EditorSongSheetActivity.startActivity(requireContext(), "", "", "", "")
    }
}
