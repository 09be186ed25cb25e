/*
 * Shows and edits the signed-in user's profile. It first fills the rows with fixed placeholders
 * and locally held account values, then overwrites them each time the view model's centerInfo
 * emits. Tapping a row opens a bottom date picker, a constellation wheel, a gender dialog or the
 * phone-binding screen, and each choice goes to a view model update method. Submit calls the view
 * model, and a true submitResult starts MainActivity. The constellation picker copies whatever
 * constellationList holds when initView builds it after loadData, so later list changes do not
 * reach its wheel.
 */
package com.obsadex.ringelves.ui.mine.activity

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.obsadex.ringelves.ui.main.MainActivity
import com.obsadex.ringelves.util.DialogHelper
import com.obsadex.ringelves.util.ImageLoaderProvider
import com.bumptech.glide.Glide
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.LogUtil
import com.csxm.happinessrings.R
import com.gyf.immersionbar.ImmersionBar
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AccountHolder
import unnamed.ActivityPersonBinding
import unnamed.DeviceUtils
import unnamed.PersonViewModel
import unnamed.TextViewUtils
import unnamed.ViewVisibilityUtils
import unnamed.getColorRes
import unnamed.parseColorOrDefault

class PersonActivity : AdBaseActivity<PersonViewModel, ActivityPersonBinding>() {

    /**
     * Built once in initTimePicker, and dismissed and set to null in onDestroy.
     */
    private var timePicker : TimePickerView? = null
    /**
     * Null until initConstellationPicker runs, so the safe-call show in the click listener does
     * nothing before then.
     */
    private var constellationPicker: OptionsPickerView<String>? = null
    /**
     * Current gender label, reassigned on each centerInfo emission and handed to the gender dialog
     * as its preselected value.
     */
    private var gender = "男"

    private fun initTimePicker() {
        val startDate: Calendar = Calendar.getInstance()
        // The earliest selectable date is 1 January 1900, so any real birth date can be chosen.
        startDate.set(1900, Calendar.JANUARY, 1)

        // Now serves as both the range's upper bound and the initial selection, so the wheel opens
        // on today and future dates cannot be chosen.
        val endDate: Calendar = Calendar.getInstance()

        // The confirmed Date goes only to updateBirth, and birthTv changes only when centerInfo
        // emits again.
        timePicker = TimePickerBuilder(this) { date, v ->
            mViewModel.updateBirth(date)
        }
            .setTimeSelectChangeListener { date ->
                LogUtil.i("pvTime", "onTimeSelectChanged")
            } // 选择回调
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .addOnCancelClickListener {
                LogUtil.i("pvTime", "onCancelClickListener")
            }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(3f)
            .setTitleText("选择年月日")
            .setTitleSize(15)
            .setSubCalSize(14)
            .setContentTextSize(16)
            .setTitleBgColor(resources.getColor(com.jallenia.ad.R.color.white))
            .setCancelColor(parseColorOrDefault("#898989"))
            .setSubmitColor(resources.getColor(com.jallenia.ad.R.color.black))
            .setTitleColor(resources.getColor(com.jallenia.ad.R.color.black))
            .isAlphaGradient(true)
            .setRangDate(startDate, endDate)
            .setDate(endDate)
            .build()

        // A dialog exists only because isDialog(true) was set, and the steps below turn it into a
        // full-width sheet anchored to the bottom.
        var dialog = timePicker?.dialog
        if(dialog != null){
            // Matching the width with zero side margins makes the picker container span the screen
            // from edge to edge.
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            val dialogContainerLayout: ViewGroup? = timePicker?.dialogContainerLayout
            dialogContainerLayout?.let {
                it.layoutParams = params
            }
            val dialogWindow: Window? = dialog.window
            if (dialogWindow != null) {
                // The picker slides in from the bottom edge and dims the screen behind it to 30
                // percent.
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)
                dialogWindow.setGravity(Gravity.BOTTOM)
                dialogWindow.setDimAmount(0.3f)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_person
    }

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "个人资料"
        val isHuaWei = DeviceUtils.isHuaWei()
        val isOppo = DeviceUtils.isOppo()

        val isVivo = DeviceUtils.isVivo()
        val isRedmi = DeviceUtils.isRedmi()
        val isOneplus = DeviceUtils.isOneplus()
        val isSamsung = DeviceUtils.isSamsung()
        val isLenovo = DeviceUtils.isLenovo()

        // The listed manufacturers get dark status-bar icons, and every other device gets a white
        // title and a white back icon instead.
        if(isHuaWei || isOppo || isVivo || isRedmi || isOneplus || isSamsung|| isLenovo){
            ImmersionBar.with(this)
                .statusBarDarkFont(true).init()
        }else{
            mDataBinding.toolbar.tvTitle.setTextColor(parseColorOrDefault("#ffffff"))
            mDataBinding.toolbar.ivBack.setImageDrawable(resources.getDrawable(com.jallenia.base.R.drawable.icon_back_white))
        }
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }

        mDataBinding.apply {

            // The avatar loads only for a non-empty URL; otherwise headIv keeps its layout image
            // until centerInfo arrives.
            if(AccountHolder.avatarUrl().isNotEmpty()){
                ImageLoaderProvider.getInstance().loadImage(this@PersonActivity,AccountHolder.avatarUrl(),headIv)
            }
            phoneTv.text = AccountHolder.displayPhone()
            tvNickName.text = AccountHolder.nickname()
            // These are fixed placeholders that initDataObserver replaces when centerInfo emits.
            genderTv.text = "男"
            tvMobile.text = AccountHolder.mobile() ?: ""
            birthTv.text = "2000-09-10"
            constellationTv.text = "天蝎座"
            cityTv.text = "湖南长沙"

            ViewVisibilityUtils.hide(ivHeadArrow)
            TextViewUtils.removeArrowDrawable(tvNickName)

        }
        mViewModel.loadData()

        initTimePicker()
        initConstellationPicker()
        initListener()
    }

    override fun initDataObserver() {
        mViewModel.centerInfo().observe(this) {
            mDataBinding.apply {
                // A missing URL becomes an empty string, and Glide then shows the app logo through
                // error().
                Glide.with(headIv).load(it.userInfo?.head_img_url ?: "")
                    .error(R.drawable.icon_app_logo)
                    .centerCrop()
                    .into(headIv)
                // A non-empty server nickname wins, and otherwise the locally stored account
                // nickname is shown.
                if((it.userInfo?.nickname ?: "").isNotEmpty()) {
                    tvNickName.text = it.userInfo?.nickname ?: ""
                }else{
                    tvNickName.text = AccountHolder.nickname()
                }
                // For example, "2" gives the second label, while "1", "abc" or null parse to a
                // non-2 value and give the default label.
                val genderInt = it.userInfo?.gender?.toIntOrNull() ?: 0
                gender = if(genderInt == 2) "女" else "男"
                genderTv.text = gender
                val phone = it.userInfo?.mobile ?: ""
                // The arrow appears only when there is no phone, which matches bindPhoneLl opening
                // the binding screen only in that case.
                if(phone.isEmpty()){
                    TextViewUtils.setArrowDrawable(tvMobile,if(DeviceUtils.isBlackArrowStyle()) R.drawable.icon_common_arrow_right_black else R.drawable.icon_common_arrow_right)
                }else{
                    TextViewUtils.removeArrowDrawable(tvMobile)
                }
                tvMobile.text = phone
                birthTv.text = it.userInfo?.birth ?: ""
                constellationTv.text =  it.userInfo?.constellation ?: ""
            }
        }

        mViewModel.submitResult().observe(this) {
            // Comparing with true treats both false and null as no action.
            if(it == true){
                val intent = Intent(this, MainActivity::class.java);
                // This activity is not finished here, so it stays below MainActivity unless the
                // flag's task handling removes it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun statusBarIsDark(): Boolean {
        return false
    }

    private fun initListener() {
        // The rank and nickname rows have empty listeners, so tapping them does nothing.
        mDataBinding.rankLl.setOnClickListener {
        }
        mDataBinding.nickNameLl.setOnClickListener {
        }
        mDataBinding.genderLl.setOnClickListener {
            // The dialog's result goes straight to updateGender, and the gender field only changes
            // on the next centerInfo emission.
            DialogHelper.instance.showGenderSelectDialog(requireActivity(),gender){
                mViewModel.updateGender(it)
            }
        }
        mDataBinding.bindPhoneLl.setOnClickListener {
            // This reads the LiveData value rather than the label, so before the first emission
            // the phone is empty and the binding screen opens.
            val phone = (mViewModel.centerInfo().value?.userInfo?.mobile ?: "")
            if(phone.isEmpty()){
                val intent = Intent(requireContext(),BindMobileActivity::class.java);
                intent.putExtra("Type",1);
                startActivity(intent);
            }
        }

        mDataBinding.birthLl.setOnClickListener {
            timePicker?.show()
        }
        mDataBinding.constellationLl.setOnClickListener {
            constellationPicker?.show()
        }
        mDataBinding.btnsumit.setOnClickListener {
            mViewModel.submit()
        }
    }

    private fun initConstellationPicker() {
        // Only the first wheel index is used, because the picker is given a single list.
        constellationPicker = OptionsPickerBuilder(this, { options1, options2, options3, v ->
            lifecycleScope.launch{
                // After 300 ms the index is looked up in the list's current value, not the copy
                // given to setPicker, and getOrNull yields "" when the list is null or the index
                // is out of range.
                delay(300)
                val constellationDataSources = mViewModel.constellationList().value
                val constellationText = constellationDataSources?.getOrNull(options1) ?: ""

                mViewModel.updateConstellation(constellationText)
            }

        })
            .isDialog(false)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(3f)
            .setTitleText("选择星座")
            .setTitleSize(15)
            .setSubCalSize(14)
            .setContentTextSize(16)
            .setTitleBgColor(getColorRes(com.jallenia.ad.R.color.white))
            .setCancelColor(parseColorOrDefault("#898989"))
            .setSubmitColor(getColorRes(com.jallenia.ad.R.color.black))
            .setTitleColor(getColorRes(com.jallenia.ad.R.color.black))
            .isAlphaGradient(true)
            .setOutSideCancelable(true)
            .isCenterLabel(false)
            .setSelectOptions(0)
            .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
            .build()

        // The picker's top bar gets rounded top corners.
        constellationPicker?.findViewById(R.id.rv_topbar)?.setBackgroundResource(R.drawable.round_white_20_top)
        // If constellationList has no value yet, null is passed and the wheel has nothing to show.
        constellationPicker?.setPicker(mViewModel.constellationList().value)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from BindMobileActivity refreshes the phone row.
        mViewModel.loadCenterInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The date picker's dialog is dismissed and the reference dropped, while the constellation
        // picker lives in the content view and is not dismissed here.
        timePicker?.dismiss()
        timePicker = null
    }
}
