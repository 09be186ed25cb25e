/*
 * A missing key reads as false, so a fresh install counts as not yet agreed.
 */
package unnamed

import com.jallenia.base.util.MMKVUtil

/** 用户协议: the full agreement dialog until the user has agreed once */
object AgreementHolder {
    fun useAgreementDialog() = !MMKVUtil.get("has_show_agreement", false)
}
