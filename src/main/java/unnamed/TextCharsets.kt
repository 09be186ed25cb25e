/*
 * Holds one shared charset, UTF-8, for turning text into bytes.
 */
package unnamed

import java.nio.charset.Charset

/** The character set text is turned into bytes with (keys, cipher text). */
object TextCharsets {
    val DEFAULT: Charset = Charsets.UTF_8
}
