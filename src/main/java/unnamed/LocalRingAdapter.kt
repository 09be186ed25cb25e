/*
 * Binds a Song to a local-ring list row. The caption is built from singer and duration, and the
 * title from the song name. The cover area either loads an image from the song's path, shows a
 * 1-based row number, or is hidden, depending on parameterless checks evaluated on each bind. The
 * row's position is also stored as the item view's tag.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.obsadex.ringelves.repository.bean.Song
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxm.happinessrings.R

// 本地铃声适配器
class LocalRingAdapter :
    BaseQuickAdapter<Song, BaseDataBindingHolder<ItemLocalRingBinding>>(R.layout.item_local_ring) {

    override fun convert(holder: BaseDataBindingHolder<ItemLocalRingBinding>, item: Song) {
        holder.itemView.tag = holder.layoutPosition
        holder.dataBinding?.apply {
            // 动态设置 singerText 的文本内容
            singerText.text = when {
                // Every branch before else builds the same caption: the singer, with the literal
                // <unknown> replaced, then duration divided by 1000 with a seconds suffix. The
                // else branch uses the raw singer instead.
                isLayoutA() || shouldLoadCover() || isLayoutB() || isLayoutC() || isLayoutD() || isLayoutE() -> {
                    val artist = if (item.singer == "<unknown>") "未知" else item.singer
                    "$artist · ${item.duration / 1000}秒"
                }

                shouldHideCover() -> {
                    val artist = if (item.singer == "<unknown>") "未知" else item.singer
                    "$artist · ${item.duration / 1000}秒"
                }

                isLayoutF() -> {
                    val artist = if (item.singer == "<unknown>") "未知" else item.singer
                    "$artist · ${item.duration / 1000}秒"
                }
                isLayoutG() -> {
                    val artist = if (item.singer == "<unknown>") "未知" else item.singer
                    "$artist · ${item.duration / 1000}秒"
                }

                else -> {
                    // 默认的
                    if (useCompactFormat()) {
                        "${item.singer} | ${item.duration / 1000}秒" // 使用 | 分隔
                    } else {
                        "${item.singer} 时长：${item.duration / 1000}s"
                    }
                }
            }
            /*歌曲名称*/
            songText.text = item.song
        }

        //显示封面
        val coverImageView = holder.itemView.findViewById<ImageView>(R.id.ivCover)
        // Branch order matters here. When shouldLoadCover is true, the number branch is skipped
        // even if its checks also hold, and hiding applies only when neither earlier branch
        // matched.
        if (shouldLoadCover()) {
            Glide
                .with(coverImageView)
                .load(item.path)
                .error(R.drawable.icon_app_logo)
                .placeholder(R.drawable.icon_app_logo)
                .into(coverImageView)
        } else if (showNumber1() || showNumber2() || isLayoutF()||shouldShowPlayingCount()) {
            // layoutPosition is 0-based, so the first row shows 1.
            holder.itemView.findViewById<TextView>(R.id.tv_local_number).text =
                (holder.layoutPosition + 1).toString()
        } else if (shouldHideCover()) {
            coverImageView.visibility = View.GONE
        }
    }
}
