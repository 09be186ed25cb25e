/*
 * Collects styled text in one SpannableStringBuilder. add records where the new run starts,
 * appends it, then runs the style block. Each style call goes through mark and spans from that
 * start to the current end. The top-level helpers are alternative entry points that all reach add,
 * and create returns the text.
 */
package unnamed

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View

/**
 * Builds styled text run by run: each run is appended, then its style block sets what that run
 * looks like (colour, size, typeface, decoration, click). Callers write it in several forms
 * (`append(text, style)`, `span(text) { textColor = .. }`, `appendClickable(text) { color(..) }`);
 * all land here. A clickable run needs LinkMovementMethod on its TextView.
 */
class SpanBuilder {
    /**
     * create hands out this same builder, so appending later also changes text already returned.
     */
    private val out = SpannableStringBuilder()
    /**
     * Only the latest run's start is kept, so style calls always target the most recently appended
     * run.
     */
    private var start = 0

    fun setColor(color: Int) = mark(ForegroundColorSpan(color))
    fun setSize(px: Int) = mark(AbsoluteSizeSpan(px))
    /**
     * Only the typeface's style bits (bold, italic) are applied, not its family.
     */
    fun setTypeface(typeface: Typeface) = mark(StyleSpan(typeface.style))

    /** "line-through" or "underline" */
    fun setDecoration(decoration: String) = mark(if (decoration == "underline") UnderlineSpan() else StrikethroughSpan())

    /** the run keeps its own colour and gets no underline */
    fun setOnClick(action: () -> Unit) = mark(object : ClickableSpan() {
        override fun onClick(widget: View) = action()
        override fun updateDrawState(ds: TextPaint) {}
    })

    fun color(color: Int) = setColor(color)
    fun onClick(action: () -> Unit) = setOnClick(action)

    /**
     * Assigning the property both stores the value and adds a colour span to the current run.
     */
    var textColor = 0
        set(value) { field = value; setColor(value) }

    /**
     * The setter's default JVM name, setOnClick, would clash with the setOnClick function above,
     * so it is renamed.
     */
    @set:JvmName("assignOnClick")
    var onClick: () -> Unit = {}
        set(value) { field = value; setOnClick(value) }

    /** a run with its style */
    fun span(text: CharSequence, style: SpanBuilder.() -> Unit = {}) = add(text, style)

    /** a group of runs */
    fun span(runs: SpanBuilder.() -> Unit) = runs()

    fun create(): CharSequence = out

    internal fun add(text: CharSequence, style: SpanBuilder.() -> Unit): SpanBuilder {
        start = out.length
        out.append(text)
        style()
        return this
    }

    /**
     * EXCLUSIVE_EXCLUSIVE keeps later appends from stretching a span, so the next run does not
     * inherit this run's style.
     */
    private fun mark(what: Any) = out.setSpan(what, start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

typealias SpanScope = SpanBuilder

fun SpanBuilder.append(text: CharSequence, style: SpanBuilder.() -> Unit = {}) = add(text, style)
fun SpanBuilder.appendPlain(text: CharSequence) = add(text) {}
fun SpanBuilder.appendText(text: CharSequence) = add(text) {}
fun SpanBuilder.appendClickable(text: CharSequence, style: SpanBuilder.() -> Unit) = add(text, style)
fun SpanBuilder.text(text: CharSequence) = add(text) {}

fun build(runs: SpanBuilder.() -> Unit) = SpanBuilder().apply(runs)
fun span(runs: SpanBuilder.() -> Unit) = build(runs).create()
fun buildSpan(runs: SpanBuilder.() -> Unit) = span(runs)
/**
 * This takes a plain lambda, which Kotlin accepts where a receiver lambda is expected.
 */
fun buildSpannable(runs: (SpanBuilder) -> Unit) = span(runs)
fun styled(text: CharSequence, style: SpanBuilder.() -> Unit) = SpanBuilder().add(text, style).create()
/** the end of a `span { }.build()` chain: span already made the text */
fun CharSequence.build() = this
