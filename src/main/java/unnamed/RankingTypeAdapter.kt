/*
 * RecyclerView adapter for ranking groups. Each row shows a group title, a nested list of its
 * songs, and a more button that opens the full ranking. Every second row also shows a feed ad.
 * Song clicks and per-song more actions go to the constructor callbacks together with the row's
 * whole song list.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.ringelves.repository.bean.RinkingListBean
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.obsadex.ringelves.ui.ranking.RankingListActivity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.config.ProjectConfig
import com.csxm.happinessrings.R
import com.chad.library.adapter.base.BaseQuickAdapter

class RankingTypeAdapter(
    val moreListener: (list: MutableList<RingtoneBean>, currentBean: RingtoneBean,position:Int) -> Unit,
    private val itemListener: (list: MutableList<RingtoneBean>, position: Int) -> Unit
) : BaseQuickAdapter<RinkingListBean, BaseDataBindingHolder<ItemRankingTypeBinding>>(R.layout.item_ranking_type) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemRankingTypeBinding>,
        item: RinkingListBean
    ) {
        // Null fields from the ranking entry become empty strings. Every song is marked as a colour
        // ring (isCrbt = true) and keeps a reference to its ranking group. If item.list is null,
        // the list stays empty.
        val list = mutableListOf<RingtoneBean>()
        item.list?.forEach {
            list.add(
                RingtoneBean(
                    id = it.id ?: "",
                    url = it.audiourl ?: "",
                    iconUrl = it.imgurl ?: "",
                    musicName = it.title ?: "",
                    singer = it.singer ?: "",
                    duration = it.duration ?: "",
                    playCount = it.listencount ?: "",
                    desc = it.aword ?: "",
                    isCrbt = true,
                    data = item
                )
            )
        }
        holder.dataBinding?.run {
            tvTitle.text = item.type_name
            // 初始化子 RecyclerView
            rvMusic.layoutManager = LinearLayoutManager(rvMusic.context)
            // A new child adapter and layout manager are made on every bind, and the more callback
            // is wrapped so the caller also receives this row's full list.
            val adapter = RankingMusicAdapter(
                moreListener = { currentItem,position ->
                    moreListener.invoke(list, currentItem,position)
                },
            ).apply {
                setOnItemClickListener { adapter, view, position ->
                    itemListener.invoke(list, position)
                }
            }
            rvMusic.adapter = adapter
            adapter.setList(list)
            moreView.setOnClickListener {
                // A null type name is passed as an empty string.
                RankingListActivity.startActivity(context, item.type,item.type_name?:"")
            }
            // 信息流广告
            if (ProjectConfig.removeAdFeed) {
                cvFd.hide()
            } else {
                // Rows with layoutPosition 1, 3 and 5 show the ad because (1 + 1) % 2 == 0, while
                // rows 0, 2 and 4 hide it.
                if ((holder.layoutPosition + 1) % 2 == 0) {
                    // Clearing first keeps a recycled holder from stacking an older ad under the
                    // new one.
                    this.adContainer.removeAllViews()
                    // The host context must be an AdBaseActivity, or the cast below throws.
                    cvFd.show()
                    (context as AdBaseActivity<*, *>).adStartFeed(this.adContainer)
                } else {
                    cvFd.hide()
                }
            }
        }
    }
}
