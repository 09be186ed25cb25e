/*
 * Binds ranking rows: the rank number and its colour come from the row position, the title and
 * description from the bean, and each row shows either a cover image or an ad feed slot. Each
 * position has its own view type, so a holder is only reused for the same row and ad containers
 * stay with their rows.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.config.ProjectConfig
import com.csxm.happinessrings.R
import com.chad.library.adapter.base.BaseQuickAdapter

class RankingMusicAdapter(
    private val showAdFeed: Boolean = false,
    private val moreListener: (RingtoneBean, Int) -> Unit,
) :
    BaseQuickAdapter<RingtoneBean, BaseDataBindingHolder<ItemRankingMusicBinding>>(R.layout.item_ranking_music) {

    @SuppressLint("SetTextI18n")
    protected override fun convert(
        holder: BaseDataBindingHolder<ItemRankingMusicBinding>,
        item: RingtoneBean,
    ) {
        // Nothing is bound when the holder has no binding.
        holder.dataBinding?.let {
            it.btnMore.setOnClickListener {
                moreListener.invoke(item, holder.layoutPosition)
            }
            // The top three positions get their own colours; position 3 and beyond share the grey.
            when (holder.layoutPosition) {
                0 -> {
                    it.tvRank.setTextColor(Color.parseColor("#FFE35A5A"))
                }

                1 -> {
                    it.tvRank.setTextColor(Color.parseColor("#FF7960C7"))
                }

                2 -> {
                    it.tvRank.setTextColor(Color.parseColor("#FFCB9A4B"))
                }

                else -> {
                    it.tvRank.setTextColor(Color.parseColor("#FF9C9C9C"))
                }
            }

            // Ranks are one-based: position 0 shows "1".
            it.tvRank.text = "${holder.layoutPosition + 1}"
            it.tvMusicName.text = item.musicName
            it.tvDesc.text = item.desc
            if (showAdFeed){
                it.ivCover.visibility = View.GONE
                bindAd(it,holder)
            }else{
                // Glide shows the app logo drawable if the icon fails to load.
                Glide.with(it.ivCover).load(item.iconUrl).centerCrop()
                    .error(R.drawable.icon_app_logo)
                    .into(it.ivCover)
                it.ivCover.visibility = View.VISIBLE
            }
        }
    }

    /**
     * With fewer than three rows, only the last row gets an ad, e.g. position 1 of 2. Otherwise
     * positions 2, 5, 8 and so on get one and the rest hide the slot. The context must be an
     * AdBaseActivity, or the cast throws.
     */
    private fun bindAd(holder: ItemRankingMusicBinding, adViewHolder: BaseDataBindingHolder<ItemRankingMusicBinding>) {
        // -------------------- 模式1：数据 < 3（只展示最后一个位置） --------------------
        if (data.size < 3) {
            if (ProjectConfig.removeAdFeed) {
                holder.flAd.gone()
            } else {
                when (adViewHolder.layoutPosition) {
                    data.size - 1 -> {
                        holder.flAd.visible()
                        (context as AdBaseActivity<*, *>).adStartFeed(holder.flAd)
                    }
                }
            }
        } else {
            if (ProjectConfig.removeAdFeed) {
                holder.flAd.gone()
            } else {
                when (adViewHolder.layoutPosition % 3) {
                    2 -> {
                        // Clears any ad from an earlier bind before starting a new one.
                        holder.flAd.removeAllViews()
                        holder.flAd.visible()
                        (context as AdBaseActivity<*, *>).adStartFeed(holder.flAd)
                    }

                    else -> {
                        holder.flAd.gone()
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

}
