/*
 * Shows a tabbed pager of ringtone lists and wires shortcut views to tool screens. lazyLoadData
 * asks the view model for tabs, and each list emitted by getTabs rebuilds the pager with one
 * HomeRingtoneFragment per ColorRingModel, titled by that model's name. initView binds the player
 * service to playerViewModel, and the playing-item observer then adjusts the pager's bottom
 * padding. Which shortcut views get click handlers depends on the first DeviceUtils style check
 * that returns true.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.obsadex.ringelves.ui.crbt.viewmodel.ColorRingModel
import com.obsadex.ringelves.ui.crbt.viewmodel.CrbtFragmentViewModel
import com.csxm.happinessrings.R
import com.jallenia.base.base.AdBaseLazyFragment
import com.jallenia.base.util.LogUtil
import com.jallenia.tools.activity.BirthdayLibActivity
import com.jallenia.tools.activity.BloodMatchActivity
import com.jallenia.tools.activity.CurrencyLibActivity
import com.jallenia.tools.activity.FestivalAndSolarTermActivity
import com.jallenia.tools.activity.HeatConversionActivity
import com.jallenia.tools.activity.MonetaryUnitActivity
import com.jallenia.tools.activity.PasswordGenerationActivity
import com.jallenia.tools.activity.RandomNumberActivity
import com.jallenia.tools.activity.TranslateLibActivity
import com.jallenia.tools.activity.UnitConvertActivity
import com.jallenia.tools.activity.VolumeConversionActivity
import com.jallenia.tools.activity.ZipCodeActivity
import com.jallenia.tools.activity.ZodiacMatchActivity
import com.jallenia.tools.extension.getDp
import com.jallenia.tools.util.clickDelay
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import snow.player.audio.MusicItem

class ColorRingFragment :
    AdBaseLazyFragment<CrbtFragmentViewModel, FragmentFreeringCrbtBinding>() {

    companion object Creator {
        fun create(): ColorRingFragment {
            return ColorRingFragment()
        }
    }

    /**
     * Kept so that a later tab list can detach the previous mediator before the new adapter is
     * set. It is null until the first setupViewPager call.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Scoped to this fragment through ViewModelProvider(this). It is created on first access,
     * which happens when initView binds the player service.
     */
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }


    // 使用封装的配置函数来创建TabLayoutMediator
    private fun setupViewPager(list: List<ColorRingModel>) {

        // Divider styling is optional: any exception is only logged, so pager setup still goes
        // ahead.
        if (DeviceUtils.showTabDivider()) {
            //获取 TabLayout 的 LinearLayout 容器
            try {
                // The tab strip is taken to be the TabLayout's first child. If that child is not a
                // LinearLayout, the safe cast gives null and styling is skipped.
                val tabsContainer = mDataBinding.tabLayout.getChildAt(0) as? LinearLayout
                tabsContainer?.apply {
                    // 设置分割线样式
                    showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                    dividerDrawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.divider_vertical_cruelbeautifulrings
                    )
                }
            } catch (e: Exception) {
                LogUtil.e("间距设置失败")
            }
        }

// 检查 tabLayoutMediator 是否已初始化
        tabLayoutMediator?.detach()

        // 先清空 ViewPager2 的适配器
        mDataBinding.viewPager.adapter = null

        val viewPager = mDataBinding.viewPager
        // A fresh adapter is built for each list. createFragment indexes the captured list, so
        // every position must stay below list.size, which getItemCount returns. An empty list
        // gives zero pages and zero tabs.
        viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // A missing id is passed on as an empty string rather than null.
                return HomeRingtoneFragment.newInstance(list[position].data.id ?: "", false)
            }

            override fun getItemCount(): Int {
                return list.size
            }
        }

        // The mediator creates one tab per adapter item, and configureTab titles tab N with
        // list[N].name.
        tabLayoutMediator = TabLayoutMediator(mDataBinding.tabLayout, viewPager) { tab, position ->
            configureTab(list, tab, position)

        }
        // attach needs the adapter set above, because it fills the tabs from that adapter.
        tabLayoutMediator!!.attach()
    }


    private fun configureTab(list: List<ColorRingModel>, tab: TabLayout.Tab, position: Int) {
        tab.setText(list[position].name)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_freering_crbt
    }

    override fun initView() {

        // The service is bound on every initView call, and the player view model is created here
        // on first access.
        PlayerStarter.bindPlayerService(requireContext(), playerViewModel)

        // Only the first matching style branch runs, and if none match, no shortcut handlers are
        // set. Each lookup is null-safe, so a view missing from the current layout simply gets no
        // handler.
        if (DeviceUtils.isBirthdayFestivalStyle()) {
            view?.findViewById<ImageView>(R.id.ivSrmm)?.clickDelay {
                BirthdayLibActivity.startActivity(requireContext(), null)
            }

            view?.findViewById<ImageView>(R.id.ivJrjq)?.clickDelay {
                FestivalAndSolarTermActivity.startActivity(requireContext(), false, null)
            }
        } else if (DeviceUtils.isCurrencyVolumeStyle()) {
            view?.findViewById<TextView>(R.id.tv_change_language)?.clickDelay {
                MonetaryUnitActivity.startActivity(requireContext(), null)
            }
            view?.findViewById<TextView>(R.id.tv_change_volume)?.clickDelay {
                VolumeConversionActivity.startActivity(requireContext(), null, 0)
            }
        } else if (DeviceUtils.isBirthdayPasswordStyle()) {
            view?.findViewById<View>(R.id.tv_birthday_nature)?.clickDelay {
                BirthdayLibActivity.startActivity(requireContext(), null)
            }
            view?.findViewById<View>(R.id.tv_char_produce)?.clickDelay {
                PasswordGenerationActivity.startActivity(requireContext(), null)
            }
        } else if (DeviceUtils.isHeatTranslateRandomStyle()) {
            view?.findViewById<View>(R.id.fl_crbt_rlzh)?.clickDelay {
                HeatConversionActivity.startActivity(requireContext(), null)
            }
            view?.findViewById<View>(R.id.fl_crbt_jfzh)?.clickDelay {
                TranslateLibActivity.startActivity(requireContext(), R.layout.activity_translate)
            }
            view?.findViewById<View>(R.id.fl_crbt_szsc)?.clickDelay {
                RandomNumberActivity.startActivity(requireContext(), null, 0)
            }
        } else if (DeviceUtils.isZodiacBloodStyle()) {
            view?.findViewById<View>(R.id.fl_shengxiao)?.clickDelay {
                ZodiacMatchActivity.startActivity(requireContext(), null, null)
            }
            view?.findViewById<View>(R.id.fl_xuexing)?.clickDelay {
                BloodMatchActivity.startActivity(requireContext(), null)
            }
        } else if (DeviceUtils.isZipCodeUnitCurrencyStyle()) {
            // These three ids also appear in the branch above, but here they open different
            // screens.
            view?.findViewById<View>(R.id.fl_crbt_rlzh)?.clickDelay {
                ZipCodeActivity.startActivity(requireContext(), R.layout.activity_zip_code)
            }
            view?.findViewById<View>(R.id.fl_crbt_jfzh)?.clickDelay {
                UnitConvertActivity.startTemperature(requireContext(), R.layout.activity_unit_length_convert)
            }
            view?.findViewById<View>(R.id.fl_crbt_szsc)?.clickDelay {
                CurrencyLibActivity.startActivity(requireContext(), null)
            }
        }
    }

    /**
     * 根据当前是否有播放中的音频调整 ViewPager2 的底部 padding。
     * @param item 当前播放的音频，无则为 null
     */
    private fun updatePadding(item: MusicItem?) {
        // Padding changes only in the zip-code-unit-currency style, and other styles keep their
        // existing padding. For example, when a track starts, the pager gains 58 dp of bottom
        // space, and it goes back to 0 when the playing item becomes null.
        if (item == null) {
            if (DeviceUtils.isZipCodeUnitCurrencyStyle()) {
                (mDataBinding.viewPager).setPadding(0, 0, 0, 0)
            }
        } else {
            if (DeviceUtils.isZipCodeUnitCurrencyStyle()) {
                (mDataBinding.viewPager).setPadding(0, 0, 0, getDp(58))
            }
        }
    }


    override fun initDataObserver() {

        // Each emission rebuilds the pager and its tabs from scratch through setupViewPager.
        mViewModel.getTabs().observe(this) {
            setupViewPager(it)
        }

        playerViewModel.getPlayingMusicItem().observe(this) {
            updatePadding(it)
        }

    }

    /**
     * Requests the tab list from the view model, and setupViewPager runs whenever getTabs emits.
     */
    override fun lazyLoadData() {
        mViewModel.getTab()
    }
}
