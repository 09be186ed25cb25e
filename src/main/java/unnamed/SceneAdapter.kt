/*
 * Binds SceneBean rows to item_scene_layout: Glide center-crops scene_pic into iv_cover, and the
 * name and aword texts fall back to empty when null.
 */
package unnamed

import android.widget.ImageView
import com.obsadex.ringelves.repository.bean.SceneBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxm.happinessrings.R

/** Scene rows: picture, name and one-line description. */
class SceneAdapter : BaseQuickAdapter<SceneBean, BaseViewHolder>(R.layout.item_scene_layout) {
    override fun convert(holder: BaseViewHolder, item: SceneBean) {
        val cover = holder.getView<ImageView>(R.id.iv_cover)
        Glide.with(cover).load(item.scene_pic).centerCrop().into(cover)
        holder.setText(R.id.tv_name, item.scene_name ?: "")
        holder.setText(R.id.tv_desc, item.aword ?: "")
    }
}
