/*
 * Hosts a HomeRingtoneFragment for one singer or category. It reads id, title and is_works from
 * the launching intent, shows the title in the bar, and places the fragment in fl_content.
 */
package com.obsadex.ringelves.ui.classify

import android.view.View
import com.jallenia.ad.R
import com.jallenia.base.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import unnamed.ActivitySingerWorksBinding
import unnamed.BaseBindingActivity
import unnamed.HomeRingtoneFragment

/**
 * 歌手作品或铃声列表
 */
class SingerWorksActivity : BaseBindingActivity<BaseViewModel<*>, ActivitySingerWorksBinding>() {

    companion object

    private var isWorks = true
    private var title = ""

    override fun getLayoutId(): Int = com.csxm.happinessrings.R.layout.activity_singer_works

    override fun initDataObserver() {

    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(R.id.top)
            .titleBarMarginTop(R.id.top)
            .init()

        // Defaults when extras are missing: is_works is true, the title is "未知", and the id is an
        // empty string.
        isWorks = intent.getBooleanExtra("is_works", true)
        title = intent.getStringExtra("title") ?: "未知"
        val id = intent.getStringExtra("id") ?: ""

        // 设置标题
        with(mDataBinding.titleBar){
            tvTitle.text = title

            ivBack.setOnClickListener {
                onBackClick(it)
            }

            vEmpty.visibility = View.GONE
        }

        // Replaces whatever fragment fl_content holds, so each run of initView installs a fresh
        // instance.
        supportFragmentManager.beginTransaction().replace(
            com.csxm.happinessrings.R.id.fl_content,
            HomeRingtoneFragment.newInstance(
                id,
                true,
                isWorks
            )
        ).commit()
    }

    private fun onBackClick(view: View) {
        finish()
    }

}
