/*
 * Builds a clickable agreement line whose link color and conjunction depend on which DeviceUtils
 * theme check is true. It appends an unstyled lead-in, a service-agreement title, a conjunction
 * and a privacy-agreement title. Each title opens WebViewActivity with its own page in the "url"
 * extra, and the channel is added at tap time.
 */
package com.obsadex.ringelves.util

import android.content.Intent
import android.graphics.Color
import com.obsadex.ringelves.ui.web.WebViewActivity
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.config.AppInfo
import com.csxm.happinessrings.R
import unnamed.DeviceUtils
import unnamed.SpanBuilder
import unnamed.append
import unnamed.getColorRes

class ThemeAgreementSpanBuilder(private val activity: AdBaseActivity<*, *>): (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        span.append("查看完整版")
        // The checks run in order and the first true one wins. For example, if both isTealTheme
        // and isBlueTheme held, the teal value would be used. Mint and PaleGreen give the same
        // value.
        span.append("《服务协议》"){
            // Variant-specific link color, falling back to the theme color
            setColor(if (DeviceUtils.isTealTheme())Color.parseColor("#28C59B")
            else if (DeviceUtils.isGreenTheme())Color.parseColor("#00BE6F")
            else if (DeviceUtils.isMintTheme())Color.parseColor("#70DA97")
            else if (DeviceUtils.isBlueTheme())Color.parseColor("#0061FF")
            else if (DeviceUtils.isPaleGreenTheme())Color.parseColor("#70DA97")
            else if (DeviceUtils.isMagentaTheme())Color.parseColor("#FA27FD")
            else if (DeviceUtils.isBrightBlueTheme())Color.parseColor("#2979FF")
            else if (DeviceUtils.isIndigoTheme())Color.parseColor("#5B6AF9")
            else if (DeviceUtils.isRoyalBlueTheme())Color.parseColor("#3D7EFF")
            else R.color.colorTheme.getColorRes())
            setOnClick {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", "https://dashboard.example/service?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}")
                activity.startActivity(intent)
            }
        }
        // Only the BrightBlue and RoyalBlue themes use 及. Every other case, including no theme
        // match, uses 和.
        span.append(if (DeviceUtils.isBrightBlueTheme() || DeviceUtils.isRoyalBlueTheme()) "及" else "和")
        span.append("《隐私协议》"){
            // This chain copies the one for the service title and must be kept in step with it so
            // that both links match.
            setColor(if (DeviceUtils.isTealTheme())Color.parseColor("#28C59B")
            else if (DeviceUtils.isGreenTheme())Color.parseColor("#00BE6F")
            else if (DeviceUtils.isMintTheme())Color.parseColor("#70DA97")
            else if (DeviceUtils.isBlueTheme())Color.parseColor("#0061FF")
            else if (DeviceUtils.isPaleGreenTheme())Color.parseColor("#70DA97")
            else if (DeviceUtils.isMagentaTheme())Color.parseColor("#FA27FD")
            else if (DeviceUtils.isBrightBlueTheme())Color.parseColor("#2979FF")
            else if (DeviceUtils.isIndigoTheme())Color.parseColor("#5B6AF9")
            else if (DeviceUtils.isRoyalBlueTheme())Color.parseColor("#3D7EFF")
            else R.color.colorTheme.getColorRes())
            setOnClick {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", "https://dashboard.example/policy?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}")
                activity.startActivity(intent)
            }
        }
    }
}
