/*
 * Adds two things to RingRowAdapter's rows: a set-button handler and an optional row number. Both
 * are applied after the shared binding in convert.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxm.happinessrings.R

/**
 * Ring rows of a home tab. The set button (tv_set) hands the row's ring to dialogListener; in home
 * mode each row also shows its one-based number (tv_num).
 */
class RingtoneListAdapter(
    private val fragment: Fragment,
    moreListener: (RingtoneBean, Int) -> Unit,
    private val dialogListener: (RingtoneBean) -> Unit,
) : RingRowAdapter<RingtoneBean>(R.layout.item_music_template, moreListener) {

    private var homeMode = false

    /**
     * Affects only rows bound after the call; rows already on screen keep their number visibility
     * until they are bound again.
     */
    fun setHomeMode(homeMode: Boolean) {
        this.homeMode = homeMode
    }

    override fun titleOf(item: RingtoneBean) = item.musicName
    override fun singerOf(item: RingtoneBean) = item.singer
    override fun coverOf(item: RingtoneBean) = item.iconUrl

    override fun convert(holder: BaseViewHolder, item: RingtoneBean) {
        // The base class binds cover, title, singer and the more button before this class's own
        // views.
        super.convert(holder, item)
        // The number is computed at bind time. For example, with one header, the row at layout
        // position 1 shows 1.
        holder.setText(R.id.tv_num, "${holder.layoutPosition - headerLayoutCount + 1}")
        holder.getView<View>(R.id.tv_num).visibility = if (homeMode) View.VISIBLE else View.GONE
        // The set button is wired whether or not home mode is on.
        holder.getView<View>(R.id.tv_set).setOnClickListener { dialogListener(item) }
    }
}
