/*
 * Provides feature checks for channel and feature-switch gating, and maps the device's vendor ROM
 * to a short code string.
 */
package com.obsadex.ringelves.util

import com.jallenia.base.config.AppInfo
import com.jallenia.base.util.RomUtil
import unnamed.DeviceUtils
import unnamed.FeatureSwitch

object ChannelUtils {
    fun isSupported(): Boolean {
        return FeatureSwitch.isEnabled()
    }

    /**
     * 渠道为 004 且开关开启
     *
     * @return Boolean
     */
    fun isSpecialChannel() = DeviceUtils.isSpecialChannelVariant() && AppInfo.channel == "004" && FeatureSwitch.isEnabled()

    /** 首页推荐列表 is hidden on the special channel */
    fun isHideRecommend() = isSpecialChannel()

    /**
     * The checks run in order and the first match wins: EMUI "004", MIUI "003", Oppo "001", Vivo
     * "002", and any other ROM "000".
     */
    fun getRomCode(): String {
        return when {
            RomUtil.isEmui() -> {
                "004"
            }
            RomUtil.isMiui() -> {
                "003"
            }
            RomUtil.isOppo() -> {
                "001"
            }
            RomUtil.isVivo() -> {
                "002"
            }
            else -> "000"
        }
    }
}
