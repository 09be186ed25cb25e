/*
 * Supplies the pages of a youth banner carousel. onCreateHolder inflates banner_image_num for each
 * page, and onBindView loads that page's BannerBean cover into the holder's image with Glide. The
 * list passed to the constructor goes straight to BannerAdapter, which calls these two methods for
 * each position.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.ringelves.repository.bean.BannerBean
import com.bumptech.glide.Glide
import com.csxm.happinessrings.R
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter(
    private val context: Context,
    list: List<BannerBean>?
) : BannerAdapter<BannerBean, BannerImageAdapter.BannerViewHolder>(list) {

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.image)
            private set
        private var indicatorView: TextView = view.findViewById(R.id.numIndicator)
    }

    /**
     * parent is force-unwrapped, so a null parent throws here. Inflating with attachToRoot false
     * leaves attaching the view to the RecyclerView.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder =
        BannerViewHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.banner_image_num, parent, false))

    @SuppressLint("SetTextI18n")
    override fun onBindView(holder: BannerViewHolder?, bean: BannerBean?, position: Int, size: Int) {
        holder?.apply {
            imageView?.let {
                // The same drawable serves as the placeholder while loading and as the error
                // image, so a failed or empty cover leaves the default background on screen.
                Glide.with(context)
                    .load(bean ?.cover)
                    .placeholder(R.drawable.bg_chinese_tools)
                    .error(R.drawable.bg_chinese_tools)
                    .into(it)
            }
        }
    }
}
