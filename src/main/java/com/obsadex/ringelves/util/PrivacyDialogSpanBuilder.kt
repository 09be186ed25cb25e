/*
 * Builds the body text of a privacy consent dialog and holds factory functions for all four
 * agreement span steps in this package. invoke appends five segments in order: an indented intro,
 * a clickable service-agreement title, a conjunction, a clickable privacy-policy title and a
 * closing sentence. The two titles share one link color, and the plain runs share another. Each
 * click opens WebViewActivity from the stored activity and passes the page address as the "url"
 * extra.
 */
package com.obsadex.ringelves.util

import android.app.Activity
import android.content.Intent
import com.obsadex.ringelves.ui.web.WebViewActivity
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.config.AppInfo
import unnamed.SpanBuilder
import unnamed.append
import unnamed.parseColorOrDefault

class PrivacyDialogSpanBuilder(private val activity: Activity) : (SpanBuilder) -> Unit {
    companion object {
        /**
         * build accepts any Activity, but the green and theme variants need an AdBaseActivity.
         * buildChildrenNotice returns the same singleton on every call, while the others create a
         * new instance each time.
         */
        fun build(activity: Activity): (SpanBuilder) -> Unit = PrivacyDialogSpanBuilder(activity)
        fun buildChildrenNotice(): (SpanBuilder) -> Unit = ChildrenNoticeSpanBuilder
        fun buildGreenAgreement(activity: AdBaseActivity<*, *>): (SpanBuilder) -> Unit = GreenAgreementSpanBuilder(activity)
        fun buildThemeAgreement(activity: AdBaseActivity<*, *>): (SpanBuilder) -> Unit = ThemeAgreementSpanBuilder(activity)
    }

    private object PrivacyIntroTextStyle : (SpanBuilder) -> Unit {
        override fun invoke(span: SpanBuilder) {
            span.setColor("#FF36383E".parseColorOrDefault())
        }
    }

    /**
     * The three intro styles set an identical color. Keeping them as separate objects lets one
     * part be recolored alone.
     */
    private object PrivacyIntroConjunctionStyle : (SpanBuilder) -> Unit {
        override fun invoke(span: SpanBuilder) {
            span.setColor("#FF36383E".parseColorOrDefault())
        }
    }

    private object PrivacyIntroTailStyle : (SpanBuilder) -> Unit {
        override fun invoke(span: SpanBuilder) {
            span.setColor("#FF36383E".parseColorOrDefault())
        }
    }

    override fun invoke(span: SpanBuilder) {
        span.append("      我们依据相关法律制定了", PrivacyIntroTextStyle)
        span.append("《用户服务协议》") {
            setColor("#FFEA30FF".parseColorOrDefault())
            setOnClick {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", "https://dashboard.example/service?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}")
                activity.startActivity(intent)
            }
        }
        span.append("和", PrivacyIntroConjunctionStyle)
        span.append("《隐私政策》") {
            setColor("#FFEA30FF".parseColorOrDefault())
            setOnClick {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", "https://dashboard.example/policy?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}")
                activity.startActivity(intent)
            }
        }
        span.append("请您在点击“同意”前仔细阅读并充分理解相关条款。为方便帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利，我们提供了隐私政策供您查阅。", PrivacyIntroTailStyle)
    }
}
