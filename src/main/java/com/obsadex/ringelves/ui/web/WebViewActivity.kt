/*
 * Shows one web page inside the activity. The address comes from the "url" extra that start puts
 * on the intent, initVar reads it, and initView builds the web view, configures it through
 * setWebViewSetting and then loads the address. The web view is created in code and added to the
 * mPageLayout container, and the title bar text follows the page title that the chrome client
 * reports. Both the back and close buttons just finish the activity, so there is no in-page
 * history navigation. url must be set before initView runs, otherwise nothing is loaded.
 */
package com.obsadex.ringelves.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.view.FixedWebView
import com.csxm.happinessrings.R
import com.gyf.immersionbar.ImmersionBar
import unnamed.ActivityWebviewBinding
import unnamed.BaseBindingActivity

class WebViewActivity : BaseBindingActivity<BaseViewModel<*>, ActivityWebviewBinding>() {

    /**
     * Address read from the intent extra; it stays null when the extra is missing, and then no
     * page is loaded.
     */
    private var url: String? = null
    private lateinit var gobackBtn: ImageView
    private lateinit var mTitleView: TextView
    private lateinit var ivClose: ImageView
    private lateinit var mPageLayout: LinearLayout
    private lateinit var webView: FixedWebView

    private fun onCloseClick(v: View?) {
        this.finish()
    }

    private fun onGoBackClick(view: View?) {
        this.finish()
    }

    private fun setTitle(title: String?) {
        if (TextUtils.isEmpty(title) || title!!.contains("http") || title.contains("www.")) {
            mTitleView.text = ""
        } else {
            mTitleView.text = title
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebViewSetting(webView: WebView) {
        webView.requestFocusFromTouch()
        val webSettings = webView.settings
        webSettings.setSupportZoom(true)
        // A fixed text zoom of 100 percent keeps page text from following the system font-size
        // setting.
        webSettings.textZoom = 100
        webSettings.builtInZoomControls = true //显示放大缩小 controler
        webSettings.displayZoomControls = false
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // Wide viewport together with overview mode lays the page out at its full width and then
        // scales it down to the screen width.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.supportMultipleWindows()
        webSettings.setSupportMultipleWindows(false)
        webSettings.allowFileAccess = false
        webSettings.setNeedInitialFocus(true)
        webSettings.loadsImagesAutomatically = true
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.setLayerType(View.LAYER_TYPE_NONE,null)
        webSettings.setAppCacheEnabled(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        // Addresses without "http" in them, such as custom app schemes, are handed to the system
        // as a browsable VIEW intent and the web view does not load them. Returning false lets the
        // web view load http and https addresses itself. Any exception, such as no app handling
        // the intent, also returns false, so the web view then tries that address itself.
        webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return try {
                    if (!url.contains("http")) {
                        val viewIntent = Intent("android.intent.action.VIEW", Uri.parse(url))
                        viewIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                        // Clearing the component and the selector leaves only the action, category
                        // and data to decide which app handles the link.
                        viewIntent.component = null
                        viewIntent.selector = null
                        startActivity(viewIntent)
                        return true
                    }
                    false
                } catch (e: Exception) {
                    false
                }
            }
        })
        webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            // Each reported title goes through setTitle, so the header tracks the page currently
            // shown.
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                setTitle(title)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }

    override fun initVar() {
        url = intent.getStringExtra("url")
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(findViewById(R.id.fl_title_bar))
            .statusBarDarkFont(true)
            .init()
        mPageLayout = findViewById(com.jallenia.ad.R.id.ll_adpage)
        // Built with the application context rather than the activity, then placed by code into
        // mPageLayout at full width and height.
        webView = FixedWebView(applicationContext)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        }
        ivClose = findViewById(com.jallenia.base.R.id.iv_web_close)
        ivClose.setOnClickListener(this::onCloseClick)
        mPageLayout.addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        gobackBtn = findViewById(com.jallenia.base.R.id.iv_sgad_back)
        mTitleView = findViewById(com.jallenia.base.R.id.tv_sgad_title)
        gobackBtn.setOnClickListener(this::onGoBackClick)
        setWebViewSetting(webView)
        // The page loads only after the settings and both clients are attached, so the first page
        // already uses them.
        url?.let { webView.loadUrl(it) }
    }

    companion object {
        /**
         * Entry point for callers; the extra key "url" must match the key read in initVar.
         */
        fun start(context: Context, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
