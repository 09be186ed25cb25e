/*
 * Binds each CategoryListBean's name into tv_name of item_singer_label, and shows empty text when
 * the name is null.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.CategoryListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxm.happinessrings.R

/** A singer's category labels. */
class SingerLabelAdapter : BaseQuickAdapter<CategoryListBean, BaseViewHolder>(R.layout.item_singer_label) {
    override fun convert(holder: BaseViewHolder, item: CategoryListBean) {
        holder.setText(R.id.tv_name, item.name ?: "")
    }
}
