/*
 * Binds RingListModel rows: a 1-based number, cover, title and a subtitle whose format depends on
 * the device style. A selected row shows the music visualizer and style-specific colors. The
 * unselected branch restores those same colors and the number, so a recycled row does not keep the
 * look of a previously selected song.
 */
package com.obsadex.ringelves.ui.play.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxm.happinessrings.R
import unnamed.DeviceUtils
import unnamed.ItemRingListBinding
import unnamed.hide
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.show

@SuppressLint("SetTextI18n")
class RingListAdapter:
    BaseQuickAdapter<RingListModel, BaseDataBindingHolder<ItemRingListBinding>>(
        R.layout.item_ring_list) {
    override fun convert(holder: BaseDataBindingHolder<ItemRingListBinding>, item: RingListModel) {
        val binding = holder.dataBinding
        binding?.let {
            val musicItem = item.musicItem
            // The number comes from the row position plus one, so the first row shows "1".
            binding.tvNum.text=(holder.layoutPosition+1).toString()

            if (DeviceUtils.isNumberStyle()){
                // Only number style sets the number VISIBLE; other styles leave it as the layout
                // sets it.
                binding.tvNum.visibility= View.VISIBLE
            }
            Glide.with(binding.ivCover)
                .load(musicItem.iconUri)
                .into(binding.ivCover)
            binding.tvTitle.text=musicItem.title
           binding.tvArtist.text= when{
               // Mint and detail styles show only the artist in tvArtist. Duration and play count
               // go into their own views, and findViewById can return null when the layout has
               // none. For example, a duration of 30 shows as "30秒".
               DeviceUtils.isMintStyle() || DeviceUtils.isDetailListStyle() -> {
                   val duration = holder.itemView.findViewById<TextView>(R.id.tvDuration)
                   val listener = holder.itemView.findViewById<TextView>(R.id.tvListener)
                   duration?.text = musicItem.duration.toString()+"秒"
                   listener?.text = musicItem.playCount.toString()

                   musicItem.artist
               }
               // Number style replaces any artist containing "unknown" (case-sensitive) with "未知".
               // For example, "<unknown>" with 30 seconds shows "未知 ｜30秒", while "Unknown" is kept
               // as it is.
               DeviceUtils.isNumberStyle()->{
                    "${
                        if (musicItem.artist.contains(
                                "unknown",
                                ignoreCase = false
                            )
                        ) "未知" else musicItem.artist
                    } ｜${musicItem.duration}秒"
               }
               else->{
                   // The default subtitle is the artist and the duration, for example "Artist
                   // ｜30秒".
                   musicItem.artist+" ｜"+musicItem.duration.toString()+"秒"
               }
            }

            if (item.select){
                binding.musicVisualizer.show()
                // Only the first matching style applies, so a device that matches both green and
                // mint gets the green colors.
                when{
                    DeviceUtils.isGreenStyle()->{
                        binding.tvTitle.setTextColor(Color.parseColor("#30E17D"))
                        binding.tvNum.hide()
                    }

                    DeviceUtils.isPlainSelectStyle()->{
                        binding.tvNum.hide()
                    }

                    DeviceUtils.isMintStyle()->{
                        binding.tvTitle.setTextColor(Color.parseColor("#44D67A"))
                        binding.tvArtist.setTextColor(Color.parseColor("#44D67A"))
                        binding.tvNum.hide()
                    }

                    DeviceUtils.isPinkStyle()->{
                        binding.tvTitle.setTextColor(Color.parseColor("#FA27FD"))
                    }

                    DeviceUtils.isPurpleStyle()->{
                        binding.tvNum.hide()
                        binding.tvTitle.setTextColor(Color.parseColor("#AF3CFF"))
                    }

                    DeviceUtils.isBlueStyle()->{
                        binding.tvTitle.setTextColor(Color.parseColor("#5B6AF9"))
                    }
                }

            }else{
                // Each branch here undoes its selected counterpart. Pink resets the title to
                // white, while green, blue and the others use dark colors.
                binding.musicVisualizer.hide()
                when{
                    DeviceUtils.isGreenStyle()->{
                        binding.tvTitle.setTextColor(Color.parseColor("#000000"))
                        binding.tvNum.show()
                    }

                    DeviceUtils.isPlainSelectStyle()->{
                        binding.tvNum.show()
                    }

                    DeviceUtils.isMintStyle()->{
                        binding.tvTitle.setTextColor(Color.parseColor("#333333"))
                        binding.tvArtist.setTextColor(Color.parseColor("#A2A3A4"))
                        binding.tvNum.show()
                    }

                    DeviceUtils.isPurpleStyle()->{
                        binding.tvNum.show()
                        binding.tvTitle.setTextColor(Color.parseColor("#333333"))
                    }
                    DeviceUtils.isPinkStyle()->{
                        binding.tvTitle.setTextColor(Color.parseColor("#ffffff"))
                    }
                    DeviceUtils.isBlueStyle()->{
                        binding.tvTitle.setTextColor(Color.parseColor("#000000"))
                    }
                }
            }

        }
    }
}
