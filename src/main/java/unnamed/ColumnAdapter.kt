/*
 * Lists column tabs and keeps the selection in each bean's isSelect flag, which convert reads to
 * draw the row.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.widget.TextView
import com.obsadex.ringelves.repository.bean.RingGetRingCategoryColBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxm.happinessrings.R

/** The side column tabs of the home page; the selected column shows selected and bold. */
class ColumnAdapter : BaseQuickAdapter<RingGetRingCategoryColBean, BaseViewHolder>(R.layout.item_tag) {

    /** Marks bean as the one selected column (clearing the others) and redraws the list. */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelected(bean: RingGetRingCategoryColBean) {
        // If bean is not in data, every row ends up unselected on screen even though bean itself
        // is flagged.
        data.forEach { it.isSelect = false }
        bean.isSelect = true
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: RingGetRingCategoryColBean) {
        val name = holder.getView<TextView>(R.id.tv_name)
        name.text = item.name ?: ""
        name.isSelected = item.isSelect
        // Both branches set the typeface because rows are reused; setting only bold would leave a
        // recycled row bold.
        name.typeface = if (item.isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
