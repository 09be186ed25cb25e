/*
 * Validators return true on pass; on failure they show a short toast and return false, so callers
 * can stop on the first false.
 */
package unnamed

import com.jallenia.base.util.ToastUtil

/**
 * Checks what the user typed into a form; a failed check tells the user why in a toast.
 */
object InputValidator {

    /** 11 digits starting 13 to 19, e.g. "13812345678". */
    private val PHONE = Regex("^(13|14|15|16|17|18|19)\\d{9}$")

    fun checkPhone(phone: String): Boolean = when {
        // Emptiness is tested first so empty input gets its own message; a 10-digit "1381234567"
        // fails the pattern instead.
        phone.isEmpty() -> fail("请输入手机号")
        !PHONE.matches(phone) -> fail("请输入正确的手机号")
        else -> true
    }

    fun checkCode(code: String): Boolean = isNotPlaceholder(code, "请输入验证码")

    /** [value] holds more than blanks or the field's own [hint]; otherwise [hint] is shown. */
    fun isNotPlaceholder(value: String, hint: String): Boolean =
        if (value.isBlank() || value == hint) fail(hint) else true

    private fun fail(message: String): Boolean {
        ToastUtil.showShort(message)
        return false
    }
}
