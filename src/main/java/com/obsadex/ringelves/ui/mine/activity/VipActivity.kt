/*
 * Shows the membership purchase page: a horizontal list of plans, the user's nickname, avatar and
 * expiry, an agreement toggle that also picks the payment route, and a pay button whose label is
 * rebuilt for the chosen plan. initView styles the toolbar by DeviceUtils style, wires the adapter
 * and listeners, then calls fetchVipList. The vipComboList observer fills the adapter and prices
 * the selected item through bindComboPrice. Tapping a plan stores it as selectedCombo and reprices
 * it. Tapping pay calls buyVipWechat, whose wechatPayLiveData result becomes a PayReq, or
 * buyVipAli, and either success event closes the page.
 */
package com.obsadex.ringelves.ui.mine.activity

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.ringelves.event.WeChatAuthEvent
import com.obsadex.ringelves.event.ZFBResultEvent
import com.obsadex.ringelves.repository.bean.VipComboModel
import com.obsadex.ringelves.ui.web.WebViewActivity
import com.obsadex.ringelves.util.WXWrapper
import com.obsadex.ringelves.util.setOnClickDelayListener
import com.bumptech.glide.Glide
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.config.AppInfo
import com.jallenia.base.util.ToastUtil
import com.csxm.happinessrings.R
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelpay.PayReq
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AccountHolder
import unnamed.ActivityVipBinding
import unnamed.DensityUtil
import unnamed.DeviceUtils
import unnamed.SpanScope
import unnamed.VipComboAdapter
import unnamed.VipViewModel
import unnamed.append
import unnamed.appendPlain
import unnamed.build
import unnamed.parseColorOrDefault
import unnamed.strikeThrough
import unnamed.stripText
import unnamed.styled
import unnamed.toDecimal

/**
 * The generic parameters make mViewModel a VipViewModel and mDataBinding an ActivityVipBinding,
 * and both are used throughout.
 */
class VipActivity : AdBaseActivity<VipViewModel, ActivityVipBinding>() {

    /**
     * Kept here as well as on the RecyclerView so the list observer and the item click listener
     * can read and set selectPosition. It stays null until initView creates it, so the safe calls
     * skip setList and bindComboPrice falls back to index 0 for any emission that arrives earlier.
     */
    private var adapter: VipComboAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_vip
    }

    /**
     * Hands the base activity the toolbar's vStatusBar view as the status-bar area.
     */
    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun statusBarIsDark(): Boolean {
        return false
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun initDataObserver() {
        mViewModel.vipComboList.observe(this) { list ->
            adapter?.setList(list)
            // Guards against indexing an empty list. The price shown follows the adapter's current
            // selection, so a reloaded list keeps the chosen plan, or index 0 when there is no
            // adapter.
            if (list.isNotEmpty()) {
                bindComboPrice(list[adapter?.selectPosition ?: 0])
            }
        }

        // Each field of bean maps one to one onto a PayReq field. package is backticked because it
        // is a Kotlin keyword.
        mViewModel.wechatPayLiveData.observe(this) { bean ->
            val req = PayReq()
            req.appId = bean.appid
            req.nonceStr = bean.noncestr
            req.packageValue = bean.`package`
            req.partnerId = bean.partnerid
            req.prepayId = bean.prepayid
            req.sign = bean.sign
            req.timeStamp = bean.timestamp
            // No result is read here. The page reacts to payment outcomes only through the
            // @Subscribe handlers.
            val wxWrapper = WXWrapper(requireActivity())
            wxWrapper.sendPayRequest(req)
        }
        // A second observer on the same list refreshes the expiry text every time plans arrive.
        mViewModel.vipComboList.observe(this) {
            updateMemberInfo(it)
        }

    }


    //初始化View
    override fun initView() {
        // For channel "004" the first buy row ll_vip_1 is hidden. The lookup is nullable, so
        // layouts without that id are tolerated.
        if (AppInfo.channel == "004") {
            val llBuyVip1: View? = findViewById(R.id.ll_vip_1)
            llBuyVip1?.visibility = View.GONE
        }

        mDataBinding.toolbar.tvTitle.setText("会员中心")
        if (DeviceUtils.isStyleE() || DeviceUtils.isStyleO() || DeviceUtils.isStyleI()) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        } else if (DeviceUtils.isStyleJ()){
            mDataBinding.toolbar.ivBack.setImageResource(R.drawable.ic_back_white)
            mDataBinding.toolbar.tvTitle.setTextColor("#ffffff".parseColorOrDefault())
        }else if (DeviceUtils.isStyleN()){
            mDataBinding.toolbar.tvTitle.setTextColor("#FFFFFF".parseColorOrDefault())
            mDataBinding.toolbar.ivBack.setImageDrawable(resources.getDrawable(R.drawable.ic_back_white))
        }else if (DeviceUtils.isStyleB()){
            mDataBinding.toolbar.ivBack.setImageResource(R.drawable.ic_back_white)
            mDataBinding.toolbar.tvTitle.setTextColor("#ffffff".parseColorOrDefault())
        }else if (DeviceUtils.isStyleK()){
            mDataBinding.toolbar.tvTitle.setTextColor("#FFFFFF".parseColorOrDefault())
            mDataBinding.toolbar.ivBack.setImageResource(R.drawable.ic_back_white)
        } else {
            mDataBinding.toolbar.tvTitle.setTextColor("#480E0E".parseColorOrDefault())
            mDataBinding.toolbar.ivBack.setImageDrawable(resources.getDrawable(R.drawable.ic_back_black))
        }
        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Style B with channel "004" hides tv_ad. This lookup is not null-safe, so the style B
        // layout must contain that id.
        if (DeviceUtils.isStyleB() && AppInfo.channel == "004") {
            findViewById<View>(R.id.tv_ad).visibility = View.GONE
        }


        // Plans scroll horizontally with a transparent 10dp divider after every item, including
        // the last, so the final card keeps trailing space.
        mDataBinding.comboRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(VerticalDividerItemDecoration.Builder(requireContext())
                .size(DensityUtil.dp(10))
                .color(Color.TRANSPARENT)
                .showLastDivider().build())
            // The same adapter instance goes into the activity field and onto the RecyclerView.
            // The this@ labels tell the two adapter properties apart.
            this@VipActivity.adapter = VipComboAdapter()
            this.adapter = this@VipActivity.adapter
        }

        mDataBinding.nicknameText.setText(AccountHolder.nickname())

        //显示vip到期时间
        if (AccountHolder.isLogin()) {
            // When logged in, a member without vipExpireTime is shown as 永久会員, and a null
            // memberInfo leaves the label as laid out. updateMemberInfo repeats this logic after
            // each list load.
            val member = AccountHolder.memberInfo
            if (member != null) {
                member.vipExpireTime?.let { time ->
                    mDataBinding.expireText.setText(time)
                } ?: mDataBinding.expireText.setText("永久会员")
            }
            if (DeviceUtils.isStyleL()){
                findViewById<View>(R.id.iv_vip_cool).visibility = View.VISIBLE
            }
        } else {
            // Logged-out users see 未开通.
            mDataBinding.expireText.setText("未开通")
        }

        // Glide shows the app logo while loading and also when the URL is null or fails to load.
        val avatarUrl = AccountHolder.avatarUrl()
        Glide.with(mDataBinding.avatarImage)
            .load(avatarUrl)
            .centerCrop()
            .error(R.drawable.icon_app_logo)
            .placeholder(R.drawable.icon_app_logo)
            .into(mDataBinding.avatarImage)
        // Style M adds a right-hand agreement link in the toolbar that opens the same member page
        // as memberPageRow.
        if (DeviceUtils.isStyleM()){
            mDataBinding.toolbar.tvRight.visibility = View.VISIBLE

            mDataBinding.toolbar.tvRight.text = "服务协议"

            // setPadding takes pixels, so 30 is a raw pixel value, not dp.
            mDataBinding.toolbar.tvRight.setPadding(0,0,30,0)
            mDataBinding.toolbar.tvRight.setTextColor("#FFFFFF".parseColorOrDefault())


            mDataBinding.toolbar.tvRight.setOnClickListener {
                WebViewActivity.start(requireContext(), "https://dashboard.example/member?appId=APP_ID&aliasCode=" + AppInfo.channel)
            }
        }

        // The initial icons show selectIcon selected and defaultIcon unselected. Styles A, F, M,
        // G, K and J use the vip drawables and the rest use the generic ones. The same style list
        // is repeated in both row listeners and must be kept in step.
        if (DeviceUtils.isStyleA() || DeviceUtils.isStyleF() || DeviceUtils.isStyleM() || DeviceUtils.isStyleG() || DeviceUtils.isStyleK() || DeviceUtils.isStyleJ()) {
            mDataBinding.selectIcon.setImageResource(R.drawable.icon_confirm_vip_select)
            mDataBinding.defaultIcon.setImageResource(R.drawable.icon_confirm_vip_default)
        } else {
            mDataBinding.selectIcon.setImageResource(R.drawable.icon_confirm_select)
            mDataBinding.defaultIcon.setImageResource(R.drawable.icon_confirm_default)
        }
        // Tapping selectAgreeRow marks selectIcon and sets vipLoaded to true, which makes both pay
        // buttons call buyVipWechat.
        mDataBinding.selectAgreeRow.setOnClickListener {
            if (DeviceUtils.isStyleA() || DeviceUtils.isStyleF() || DeviceUtils.isStyleM() || DeviceUtils.isStyleG() || DeviceUtils.isStyleK()|| DeviceUtils.isStyleJ()) {
                mDataBinding.selectIcon.setImageResource(R.drawable.icon_confirm_vip_select)
                mDataBinding.defaultIcon.setImageResource(R.drawable.icon_confirm_vip_default)
            } else {
                mDataBinding.selectIcon.setImageResource(R.drawable.icon_confirm_select)
                mDataBinding.defaultIcon.setImageResource(R.drawable.icon_confirm_default)
            }
            mViewModel.vipLoaded = true
        }
        // Tapping unselectAgreeRow swaps the icons and sets vipLoaded to false, so paying goes to
        // buyVipAli instead.
        mDataBinding.unselectAgreeRow.setOnClickListener {
            if (DeviceUtils.isStyleA() || DeviceUtils.isStyleF() || DeviceUtils.isStyleM() || DeviceUtils.isStyleG() || DeviceUtils.isStyleK()|| DeviceUtils.isStyleJ()) {
                mDataBinding.selectIcon.setImageResource(R.drawable.icon_confirm_vip_default)
                mDataBinding.defaultIcon.setImageResource(R.drawable.icon_confirm_vip_select)
            } else {
                mDataBinding.selectIcon.setImageResource(R.drawable.icon_confirm_default)
                mDataBinding.defaultIcon.setImageResource(R.drawable.icon_confirm_select)
            }
            mViewModel.vipLoaded = false
        }
        // Opens the member page in WebViewActivity with the current channel appended as aliasCode.
        mDataBinding.memberPageRow.setOnClickListener {
            WebViewActivity.start(requireContext(), "https://dashboard.example/member?appId=APP_ID&aliasCode=" + AppInfo.channel)
        }

        // 支付按钮
        mDataBinding.btPay.setOnClickDelayListener {
            // Only a logged-in member whose vipExpireTime is null is stopped, with a toast and an
            // early return from the click. Logged-out users and members with an expiry date fall
            // through to payment.
            if (AccountHolder.isLogin()) {
                val member = AccountHolder.memberInfo
                if (member != null) {
                    member.vipExpireTime?.let {
                        //是否永久会员
                    } ?: run{
                        ToastUtil.showShort("您已经是永久会员")
                        return@setOnClickDelayListener
                    }
                }

            }
            // vipLoaded picks the payment route. true calls buyVipWechat, whose order arrives on
            // wechatPayLiveData, and false calls buyVipAli with this activity.
            if (mViewModel.vipLoaded) {
                mViewModel.buyVipWechat()
            } else {
                mViewModel.buyVipAli(this)
            }
        }
        // Style C has a second pay button, btn_pay, with the same permanent-member guard and
        // routing as btPay. Its label is set in bindComboPrice.
        if (DeviceUtils.isStyleC()){
            val b_pay = mDataBinding.root.findViewById<View>(R.id.btn_pay)
            b_pay.setOnClickDelayListener {
                if (AccountHolder.isLogin()) {
                    val member = AccountHolder.memberInfo
                    if (member != null) {
                        member.vipExpireTime?.let {
                            //是否永久会员
                        } ?: run{
                            ToastUtil.showShort("您已经是永久会员")
                            return@setOnClickDelayListener
                        }
                    }

                }
                if (mViewModel.vipLoaded) {
                    mViewModel.buyVipWechat()
                } else {
                    mViewModel.buyVipAli(this)
                }
            }
        }
        // Records the tapped index and redraws all items so the highlight moves. It then stores
        // the plan as selectedCombo and reprices it. getItem is cast to VipComboModel, so the
        // adapter's items must be of that type.
        adapter?.setOnItemClickListener { quickAdapter, _, pos ->
            adapter?.selectPosition = pos
            adapter?.notifyDataSetChanged()
            val model = quickAdapter.getItem(pos) as VipComboModel
            mViewModel.selectedCombo = model
            bindComboPrice(model)
        }

        // Called after the adapter exists so the resulting list emission can fill it.
        mViewModel.fetchVipList()


    }

    /**
     * Renders the price, the struck-through original price and the saving for one plan, into views
     * that differ by style. Both prices are parsed after stripText removes ¥, and a missing price
     * counts as 0. For example, decimals 19.9 and 39.9 give a discount of 20.0 and the label
     * 已优惠20.0元. A missing fake_price gives 0 − 19.9, which is negative, so the saving is hidden or
     * omitted.
     */
    private fun bindComboPrice(model: VipComboModel) {

        val title = model.title
        val price = model.price?.stripText("¥", "")?.toDecimal() ?: BigDecimal(0)
        val fakePrice = model.fake_price?.stripText("¥", "")?.toDecimal() ?: BigDecimal(0)
        val discount = fakePrice.subtract(price)

        // Style A writes plain numbers into tvVipPrice and tvVipFakePrice, and the nullable
        // lookups tolerate layouts without them. Assigning paint.flags replaces all other paint
        // flags with STRIKE_THRU_TEXT_FLAG rather than adding it.
        if (DeviceUtils.isStyleA()) {
            val tvVipPrice = findViewById<TextView>(R.id.tvVipPrice)
            tvVipPrice?.text = "$price"

            val tvVipFakePrice = findViewById<TextView>(R.id.tvVipFakePrice)
            tvVipFakePrice?.apply {
                text = "$fakePrice"
                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }
            if (discount > BigDecimal.ZERO) {
                mDataBinding.discountText.text = "已优惠$discount" + "元"
                mDataBinding.discountText.visibility = View.VISIBLE
            } else {
                mDataBinding.discountText.visibility = View.GONE
            }
        } else if (DeviceUtils.isStyleB()) {
            // Style B prefixes both prices with ¥. The pay button reads 立即续费 when logged in and
            // 立即开通 otherwise.
            findViewById<TextView>(R.id.tv_vip_price).text = "¥$price"
            findViewById<TextView>(R.id.tv_fake_price).text = "¥$fakePrice"
            findViewById<TextView>(R.id.tv_fake_price).strikeThrough()
            findViewById<TextView>(R.id.btPay).text = build {
                append("立即" + (if (AccountHolder.isLogin()) "续费" else "开通"), PayActionStyle)
            }.create()
        } else if (DeviceUtils.isStyleC()) {
            // In style C, btn_pay shows only the action words. btPay shows ¥, the raw price string
            // at 24sp and, only when there is a saving, the original price in grey strikethrough.
            // The raw model strings are shown here, not the parsed decimals.
            val str = if (AccountHolder.isLogin()) "续费" else "开通"
            val btn = findViewById<TextView>(R.id.btn_pay)
            btn.text = styled("立即$str", useLayoutResInText)

            mDataBinding.btPay.text = build {
                append("¥", YenStyle)
                append(model.price ?: "", PriceSize24Style)
                if (discount > BigDecimal.ZERO) {
                    appendPlain("   ")
                    append(model.fake_price ?: "", StrikeColorStyle)
                }
            }.create()
        } else if (DeviceUtils.isStyleD()) {
            // Styles D, E, G and H/I share one shape. It is a label ending in ￥, then a bold
            // price, and when the discount is positive a tab gap, a 9sp struck original and a
            // visible discountText. The discountText update runs inside the build block as a side
            // effect while the span is assembled.
            mDataBinding.btPay.text = build {
                append("立即支付\t\t￥", PayLabelSizeStyle)
                append(model.price ?: "0", BoldPriceStyle)
                if (discount > BigDecimal.ZERO) {
                    appendPlain("\t\t")
                    append(model.fake_price ?: "0", FakeStrikeStyle)
                    mDataBinding.discountText.text = "已优惠$discount" + "元"
                    mDataBinding.discountText.visibility = View.VISIBLE
                } else {
                    mDataBinding.discountText.visibility = View.GONE
                }
            }.create()

        } else if (DeviceUtils.isStyleE()) {
            // Style E uses the same layout as D with its own style set, and the sizes and weight
            // are identical.
            mDataBinding.btPay.text = build {
                append("立即支付\t\t￥", RenewLabelStyle)
                append(model.price ?: "0", RenewBoldPriceStyle)
                if (discount > BigDecimal.ZERO) {
                    appendPlain("\t\t")
                    append(model.fake_price ?: "0", RenewStrikeStyle)
                    mDataBinding.discountText.text = "已优惠$discount" + "元"
                    mDataBinding.discountText.visibility = View.VISIBLE
                } else {
                    mDataBinding.discountText.visibility = View.GONE
                }
            }.create()
        } else if (DeviceUtils.isStyleF()) {
            // Style F works like style A, except the original price is prefixed with ￥.
            val tvVipPrice = findViewById<TextView>(R.id.tvVipPrice)
            tvVipPrice?.text = "$price"

            val tvVipFakePrice = findViewById<TextView>(R.id.tvVipFakePrice)
            tvVipFakePrice?.apply {
                text = "￥$fakePrice"
                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }
            if (discount > BigDecimal.ZERO) {
                mDataBinding.discountText.text = "已优惠$discount" + "元"
            } else {
                mDataBinding.discountText.visibility = View.GONE
            }
        } else if (DeviceUtils.isStyleG()) {
            // Style G uses the same layout as D and E with its own identical set of styles.
            mDataBinding.btPay.text = build {
                append("立即支付\t\t￥", OpenLabelStyle)
                append(model.price ?: "0", OpenBoldPriceStyle)
                if (discount > BigDecimal.ZERO) {
                    appendPlain("\t\t")
                    append(model.fake_price ?: "0", OpenStrikeStyle)
                    mDataBinding.discountText.text = "已优惠$discount" + "元"
                    mDataBinding.discountText.visibility = View.VISIBLE
                } else {
                    mDataBinding.discountText.visibility = View.GONE
                }
            }.create()
        } else if (DeviceUtils.isStyleH() || DeviceUtils.isStyleI()) {
            mDataBinding.btPay.text = build {
                append("立即支付\t\t￥", MemberLabelStyle)
                append(model.price ?: "0", MemberBoldPriceStyle)
                if (discount > BigDecimal.ZERO) {
                    appendPlain("\t\t")
                    append(model.fake_price ?: "0", MemberStrikeStyle)
                    mDataBinding.discountText.text = "已优惠$discount" + "元"
                    mDataBinding.discountText.visibility = View.VISIBLE
                } else {
                    mDataBinding.discountText.visibility = View.GONE
                }
            }.create()
        } else if (DeviceUtils.isStyleJ()) {
            // Style J puts the whole price line into tv_vip_price instead of the pay button.
            findViewById<TextView>(R.id.tv_vip_price).text =
                build {
                    append("￥", YenSymbolStyle)
                    append(model.price ?: "", PriceTextStyle)
                    if (discount > BigDecimal.ZERO) {
                        appendPlain("   ")
                        append(model.fake_price ?: "", StrikeThroughStyle)
                        mDataBinding.discountText.text = "已优惠$discount" + "元"
                        mDataBinding.discountText.visibility = View.VISIBLE
                    } else {
                        mDataBinding.discountText.visibility = View.GONE
                    }
                }.create()

        } else if (DeviceUtils.isStyleK()) {
            // Style K also shows the plan title in tvVipType, alongside the same price views as
            // style A.
            val tvVipType = findViewById<TextView>(R.id.tvVipType)
            tvVipType?.text = "$title"

            val tvVipPrice = findViewById<TextView>(R.id.tvVipPrice)
            tvVipPrice?.text = "$price"

            val tvVipFakePrice = findViewById<TextView>(R.id.tvVipFakePrice)
            tvVipFakePrice?.apply {
                text = "￥$fakePrice"
                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }
            if (discount > BigDecimal.ZERO) {
                mDataBinding.discountText.text = "已优惠$discount" + "元"
                mDataBinding.discountText.visibility = View.VISIBLE
            } else {
                mDataBinding.discountText.visibility = View.GONE
            }
        } else if (DeviceUtils.isStyleL()) {
            // In style L, tv_real_price shows the raw price string. tv_fake_price gets the struck
            // original only when there is a saving, and is otherwise left with an empty span.
            val real_price = mDataBinding.root.findViewById<TextView>(R.id.tv_real_price)
                    real_price?.text = "￥${model.price}"

            val fake_price = mDataBinding.root.findViewById<TextView>(R.id.tv_fake_price)
            fake_price?.text=build {
                if (discount > BigDecimal.ZERO) {
                    appendPlain("\t\t")
                    append(model.fake_price ?: "0", StrikeSmallStyle)  // 原价用 9sp 删除线
                    mDataBinding.discountText.text = "已优惠$discount" + "元"
                    mDataBinding.discountText.visibility = View.VISIBLE
                } else {
                    mDataBinding.discountText.visibility = View.GONE
                }
            }.create()
        } else {
            // The default style puts the action words, the price and, if discounted, the original
            // price struck through at 10sp all on btPay.
            mDataBinding.btPay.text = build {
                append("立即" + (if (AccountHolder.isLogin()) "续费" else "开通") + "   ", PayActionStyle)
                append(model.price ?: "", PriceStyle)
                if (discount > BigDecimal.ZERO) {
                    appendPlain("   ")
                    append(model.fake_price ?: "", PayLabelStyle)
                }
            }.create()
        }
    }

    // 删除线 + 9sp
    private val FakeStrikeStyle: SpanScope.() -> Unit = {
        setDecoration("line-through")
        setSize(DensityUtil.sp(9))
    }


    // RenewLabelStyle：14sp
    private val RenewLabelStyle: SpanScope.() -> Unit = {
        setSize(DensityUtil.sp(14))
    }

    // RenewBoldPriceStyle：16sp + 加粗
    private val RenewBoldPriceStyle: SpanScope.() -> Unit = {
        setSize(DensityUtil.sp(16))
        setTypeface(Typeface.DEFAULT_BOLD)
    }

    // RenewStrikeStyle：9sp + 删除线
    private val RenewStrikeStyle: SpanScope.() -> Unit = {
        setDecoration("line-through")
        setSize(DensityUtil.sp(9))
    }

    /**
     * Span styles are receiver lambdas passed to append, and each only sets size, decoration,
     * typeface or colour on the SpanScope, with sizes converted through DensityUtil.sp.
     * PayActionStyle sizes the action words in style B and in the default branch.
     */
    private val PayActionStyle: SpanScope.() -> Unit = {
        setSize(DensityUtil.sp(14))
    }

    /**
     * Formats the struck original price in the default branch.
     */
    private val PayLabelStyle: SpanScope.() -> Unit = {
        setDecoration("line-through")
        setSize(DensityUtil.sp(10))
    }

    /**
     * The 16sp price in the default branch.
     */
    private val PriceStyle: SpanScope.() -> Unit = {
        setSize(DensityUtil.sp(16))
    }

    /**
     * Used for style D's bold 16sp price.
     */
    private val BoldPriceStyle: SpanScope.() -> Unit = {
        setSize(DensityUtil.sp(16))
        setTypeface(Typeface.DEFAULT_BOLD)
    }

    /**
     * Used for style D's 14sp label that ends in ￥.
     */
    private val PayLabelSizeStyle: SpanScope.() -> Unit = {
        setSize(DensityUtil.sp(14))
    }

    // OpenLabelStyle：14sp
    private val OpenLabelStyle: SpanScope.() -> Unit = {
        setSize(DensityUtil.sp(14))
    }

    // OpenBoldPriceStyle：16sp + 加粗
    private val OpenBoldPriceStyle: SpanScope.() -> Unit = {
        setSize(DensityUtil.sp(16))
        setTypeface(Typeface.DEFAULT_BOLD)
    }

    // OpenStrikeStyle：9sp + 删除线
    private val OpenStrikeStyle: SpanScope.() -> Unit = {
        setDecoration("line-through")
        setSize(DensityUtil.sp(9))
    }

    // MemberLabelStyle：14sp
    private val MemberLabelStyle: SpanScope.() -> Unit = {
        setSize(DensityUtil.sp(14))
    }

    // MemberBoldPriceStyle：16sp + 加粗
    private val MemberBoldPriceStyle: SpanScope.() -> Unit = {
        setSize(DensityUtil.sp(16))
        setTypeface(Typeface.DEFAULT_BOLD)
    }

    // MemberStrikeStyle：9sp + 删除线
    private val MemberStrikeStyle: SpanScope.() -> Unit = {
        setDecoration("line-through")
        setSize(DensityUtil.sp(9))
    }



    //模式J购买额外支持
    //￥ 符号大小：14sp
    private val YenSymbolStyle: SpanScope.() -> Unit = {
        setSize(DensityUtil.sp(14))
    }

    // 金额large文字：16sp
    private val PriceTextStyle: SpanScope.() -> Unit = {
        setSize(DensityUtil.sp(16))
    }

    // 原价横杠小文字：10sp
    private val StrikeThroughStyle: SpanScope.() -> Unit = {
        setDecoration("line-through")
        setSize(DensityUtil.sp(10))
    }

    //模式L购买额外支持
    // 原价，小文字：9sp
    private val StrikeSmallStyle: SpanScope.() -> Unit = {
        setDecoration("line-through")
        setSize(DensityUtil.sp(9))
    }


    //模式C购买额外支持
    // 12sp
    private val YenStyle: SpanScope.() -> Unit = {
        setSize(DensityUtil.sp(12))
    }

    // 24sp
    private val PriceSize24Style: SpanScope.() -> Unit = {
        setSize(DensityUtil.sp(24))
    }

    // 12sp + 删除线 + #999999
    private val StrikeColorStyle: SpanScope.() -> Unit = {
        setDecoration("line-through")
        setSize(DensityUtil.sp(12))
        setColor(Color.parseColor("#999999"))
    }


    //模式C支付按钮兼容
    private val useLayoutResInText: SpanScope.() -> Unit = {
        setSize(DensityUtil.sp(14))
    }


    /**
     * Reacts only to events whose type is 3, and other types are ignored. The MAIN thread mode
     * makes the toast and finish run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: WeChatAuthEvent) {
        if (event.type == 3) {
            ToastUtil.showLong("请稍后，将会在5-10s内更新会员信息")
            finish()
        }
    }

    /**
     * Re-fetches member info every time the page returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.fetchVipInfo()
    }

    /**
     * Any ZFBResultEvent closes the page with the same toast, and the event's content is not
     * inspected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZfbPaySuccessEvent(event: ZFBResultEvent) {
        ToastUtil.showLong("请稍后，将会在5-10s内更新会员信息")
        finish()
    }

    /**
     * Runs on every vipComboList emission and reads the current AccountHolder state, so the expiry
     * label reflects whatever member info is loaded at that moment.
     */
    private fun updateMemberInfo(list: List<VipComboModel>) {
        if (AccountHolder.isLogin()) {
            val member = AccountHolder.memberInfo
            if (member != null) {
                member.vipExpireTime?.let {
                    mDataBinding.expireText.setText(it)
                } ?: mDataBinding.expireText.setText("永久会员")
            }
            // Style L also reveals iv_vip_cool for logged-in users, matching initView.
            if (DeviceUtils.isStyleL()){
                findViewById<View>(R.id.iv_vip_cool).visibility = View.VISIBLE
            }
        } else {
            mDataBinding.expireText.setText("未开通")
        }
    }


}
