/*
 * Reads Utils.app on every access; nothing is cached here.
 */
package unnamed

import android.content.Context
import com.jallenia.base.util.Utils

/** the running Application, for helpers called without a Context */
object ContextHolder {
    val context: Context
        get() = Utils.app
}
