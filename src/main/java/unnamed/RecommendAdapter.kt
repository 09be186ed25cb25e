/*
 * Fills each item_find_music card from a RecommendBean: the picture is loaded from iconUrl, and
 * the count and description text are set exactly as the bean holds them.
 */
package unnamed

import android.widget.ImageView
import com.obsadex.ringelves.ui.home.viewmodel.RecommendBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxm.happinessrings.R

/** Recommendation cards of the home page: picture, listening count and description. */
class RecommendAdapter : BaseQuickAdapter<RecommendBean, BaseViewHolder>(R.layout.item_find_music) {
    override fun convert(holder: BaseViewHolder, item: RecommendBean) {
        val image = holder.getView<ImageView>(R.id.imageView)
        // Glide.with(image) ties the load to the view, and into(image) replaces any earlier load
        // on a recycled holder, so an old picture does not land on a rebound card.
        Glide.with(image).load(item.iconUrl).centerCrop().into(image)
        holder.setText(R.id.tv_listening_count, item.listeningCount)
        holder.setText(R.id.tv_describe, item.describe)
    }
}
