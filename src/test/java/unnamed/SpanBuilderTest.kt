/*
 * Checks the span builder and the colour parsing from the same package. A run's
 * ForegroundColorSpan has to cover only that run, and colour text that does not parse falls back
 * to white.
 */
package unnamed

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpanBuilderTest {
    @Test
    fun aRunsStyleCoversOnlyThatRun() {
        val text = span {
            text("我已阅读并同意")
            span("《用户协议》") { textColor = Color.RED }
        } as Spanned
        assertEquals("我已阅读并同意《用户协议》", text.toString())
        // single() fails if the plain text run also got a colour span.
        val colour = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        // 我已阅读并同意 is 7 UTF-16 chars, so the colour starts at 《, index 7, and runs to the end of
        // the text.
        assertEquals(7, text.getSpanStart(colour))
        assertEquals(text.length, text.getSpanEnd(colour))
        assertEquals(Color.RED, colour.foregroundColor)
    }

    @Test
    fun colourTextThatDoesNotParseGivesWhite() {
        assertEquals(Color.RED, "#FF0000".toColor())
        assertEquals(Color.WHITE, parseColorOrDefault("red-ish"))
    }
}
