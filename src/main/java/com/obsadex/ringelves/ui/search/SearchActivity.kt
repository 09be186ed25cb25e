/*
 * Runs the search screen: a search box above the fl container, which holds either the
 * recommendation fragment or a result fragment. initView sets the status bar and reads the
 * from_video flag. It also wires Enter and the optional search button so that a non-empty query
 * opens results and is saved through SearchActivityViewModel. Both inputs share the clickEnabled
 * flag, which blocks repeats for 500 ms. Each fragment is tagged with its simple class name, and
 * onBackPressed uses that tag to step back from results to recommendations before closing.
 */
package com.obsadex.ringelves.ui.search

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.obsadex.ringelves.ui.search.viewmodel.SearchActivityViewModel
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.tools.util.clickDelay
import com.csxm.happinessrings.R
import com.gyf.immersionbar.ImmersionBar
import unnamed.ActivitySearchBinding
import unnamed.DeviceUtils
import unnamed.SearchRecommendFragment
import unnamed.SearchResultFragment

class SearchActivity : AdBaseActivity<SearchActivityViewModel,ActivitySearchBinding>() {

    private var fromVideo = false // 是否从视频入口进来

    companion object {
        /**
         * Stores fromVideo under "from_video", the key initView reads back; leaving out the
         * argument sends false.
         */
        fun startActivity(context: Context, fromVideo: Boolean = false) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra("from_video", fromVideo)
            context.startActivity(intent)
        }
    }

    /**
     * Goes false after every Enter or button attempt and back to true 500 ms later.
     */
    private var clickEnabled = true

    /**
     * Opens results for text directly, skipping the lockout and not saving it to history.
     */
    fun setKeyword(text: String) {
        mDataBinding.etSearch.setText(text)
        showSearchResult(text)
    }

    fun isClickEnabled() = clickEnabled
    fun setClickEnabled(enabled: Boolean) {
        clickEnabled = enabled
    }

    override fun initView() {

        // Dark status-bar icons are used only when neither dark nor night style is reported;
        // otherwise the icons are light.
        if(!DeviceUtils.isDarkStyle() && !DeviceUtils.isNightStyle()){
            ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .titleBar(mDataBinding.titleBar)
                .init()
        }else{
            ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .titleBar(mDataBinding.titleBar)
                .init()
        }

        // This is read before any search can run, so every result fragment built in
        // showSearchResult gets this value.
        fromVideo = intent.getBooleanExtra("from_video", false)
        

        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        
        mDataBinding.etSearch.setOnEditorActionListener { _, _, event ->
            if (event != null) {
                when (event.keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        if(mDataBinding.etSearch.text.isNotEmpty() && clickEnabled){
                            //显示搜索结果页面
                            showSearchResult(mDataBinding.etSearch.text.toString())
                            //数据库保存搜索记录
                            mViewModel.saveSearchHistory(mDataBinding.etSearch.text.toString())
                        }
                        // The lockout is set even when the box is empty, so any Enter within 500
                        // ms of the last one does nothing; returning true consumes the event.
                        clickEnabled = false
                        mDataBinding.etSearch.postDelayed({
                            clickEnabled = true
                        }, 500)
                        return@setOnEditorActionListener true
                    }
                }
            }
            false
        }

        // The button is wired only where hasSearchButton() is true, and ?. skips it if the layout
        // has no tvSearch view.
        if(DeviceUtils.hasSearchButton()){
             findViewById<View>(R.id.tvSearch)?.clickDelay {
                 if(mDataBinding.etSearch.text.isNotEmpty() && isClickEnabled()) {
                     showSearchResult(mDataBinding.etSearch.text.toString())
                     //数据库保存搜索记录
                     mViewModel.saveSearchHistory(mDataBinding.etSearch.text.toString())
                 }
                 setClickEnabled(false)
                 mDataBinding.etSearch.postDelayed({
                     setClickEnabled(true)
                 }, 500)
            }
        }


        //默认显示搜索首页
        showHomeFragment()
    }

    override fun initDataObserver() {}

    @SuppressLint("GestureBackNavigation")
    override fun onBackPressed() {
        // 当前显示的是搜索结果页面时，优先返回到 Home
        val searchResultFragment =
            supportFragmentManager.findFragmentByTag(SearchResultFragment::class.java.simpleName)
        // A visible result fragment means back clears the box and shows recommendations; only the
        // next back closes the activity.
        if (searchResultFragment != null && !searchResultFragment.isHidden) {
            mDataBinding.etSearch.setText("")
            showHomeFragment()
        } else {
            super.onBackPressed()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_search

    override fun onResume() {
        super.onResume()
    }

    fun showHomeFragment() {
        // 首页展示时，隐藏背景图
        if (DeviceUtils.hasSearchBackground()) {
            findViewById<android.widget.ImageView?>(R.id.ivSearchBg)?.visibility = View.GONE
            findViewById<View?>(R.id.search)?.setBackgroundColor(Color.parseColor("#FAFAFA"))
        }
        // Recommendations hide the background image and use a light grey backdrop, and
        // showSearchResult reverses both; each call puts a new fragment in fl.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl, SearchRecommendFragment.newInstance(), SearchRecommendFragment::class.java.simpleName)
            .commit()
    }

    fun showSearchResult(keyword: String) {
        // 搜索结果页面：显示背景图，搜索框区域白色
        if (DeviceUtils.hasSearchBackground()) {
            findViewById<android.widget.ImageView?>(R.id.ivSearchBg)?.visibility = View.VISIBLE
            findViewById<View?>(R.id.search)?.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
        
        // Each search builds a new result fragment carrying the keyword and fromVideo, then closes
        // the keyboard.
        val fragment = SearchResultFragment.newInstance(keyword, fromVideo)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fl, fragment,
                SearchResultFragment::class.java.simpleName
            )
            .commit()
        // 收起键盘
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }
}
