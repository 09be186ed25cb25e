/*
 * Sends every ad-layer message to LogUtil at debug level, under the caller's own tag.
 */
package unnamed

import com.jallenia.base.util.LogUtil

/** The ad layer's log. */
object AdLogger {
    fun log(tag: String, msg: String) {
        LogUtil.d(tag, msg)
    }
}
