/*
 * Looks up resource colors and parses color strings, returning a fallback color when parsing
 * throws.
 */
package unnamed

import android.graphics.Color
import androidx.annotation.ColorRes

/** 根据颜色资源 id 获取颜色值 */
fun resColor(@ColorRes id: Int): Int = ContextHolder.context.resources.getColor(id)

/** 安全解析颜色 */
fun String.parseColorOr(default: Int = Color.WHITE): Int = try {
    Color.parseColor(this)
} catch (e: Exception) {
    default
}
