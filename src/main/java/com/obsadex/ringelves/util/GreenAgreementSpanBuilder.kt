/*
 * Builds an agreement line from four segments in order: a plain lead-in, a clickable
 * user-agreement title, a conjunction and a clickable privacy-policy title. Both titles use one
 * link color. Each title opens WebViewActivity from the held activity and passes a different page
 * address in the "url" extra.
 */
package com.obsadex.ringelves.util

import android.content.Intent
import com.obsadex.ringelves.ui.web.WebViewActivity
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.config.AppInfo
import unnamed.SpanBuilder
import unnamed.append
import unnamed.parseColorOrDefault

class GreenAgreementSpanBuilder(private val activity: AdBaseActivity<*, *>) : (SpanBuilder) -> Unit {
    private object FullVersionTextStyle : (SpanBuilder) -> Unit {
        override fun invoke(span: SpanBuilder) {
            span.setColor("#FF666666".parseColorOrDefault())
        }
    }

    /**
     * Uses the same color as FullVersionTextStyle, but as a separate object, so the two segments
     * can be recolored independently.
     */
    private object GreenConjunctionTextStyle : (SpanBuilder) -> Unit {
        override fun invoke(span: SpanBuilder) {
            span.setColor("#FF666666".parseColorOrDefault())
        }
    }

    override fun invoke(span: SpanBuilder) {
        span.append("查看完整版", FullVersionTextStyle)
        span.append("《用户协议》") {
            setColor("#FF71DEA1".parseColorOrDefault())
            // AppInfo.channel is read inside the click handler, so the url carries the channel
            // value at the time of the tap, not when the span was built.
            setOnClick {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", "https://dashboard.example/service?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}")
                activity.startActivity(intent)
            }
        }
        span.append("及", GreenConjunctionTextStyle)
        span.append("《隐私政策》") {
            setColor("#FF71DEA1".parseColorOrDefault())
            setOnClick {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", "https://dashboard.example/policy?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}")
                activity.startActivity(intent)
            }
        }
    }
}
