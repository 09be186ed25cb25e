/*
 * blur reads the pixels into an array and blurs every row into a scratch array. It then blurs
 * every column of that back into the first array and writes the result to the bitmap. Both passes
 * share boxBlur, which walks a line keeping one running sum per channel.
 */
package unnamed

import android.graphics.Bitmap

/**
 * Blurs a bitmap on the CPU: a box blur of the given radius, run along the rows and then along the
 * columns. With canReuseInBitmap the given bitmap is changed, otherwise a copy is.
 */
object FastBlurUtil {

    fun blur(sentBitmap: Bitmap, radius: Int, canReuseInBitmap: Boolean): Bitmap {
        // Even when reuse is allowed, an immutable bitmap is copied, since setPixels needs a
        // mutable one.
        val bitmap = if (canReuseInBitmap && sentBitmap.isMutable) sentBitmap
        else sentBitmap.copy(Bitmap.Config.ARGB_8888, true)
        if (radius < 1) return bitmap
        val w = bitmap.width
        val h = bitmap.height
        val pix = IntArray(w * h)
        bitmap.getPixels(pix, 0, w, 0, 0, w, h)
        val tmp = IntArray(w * h)
        boxBlur(pix, tmp, w, h, radius, 1, w)   // rows
        boxBlur(tmp, pix, h, w, radius, w, 1)   // columns
        bitmap.setPixels(pix, 0, w, 0, 0, w, h)
        return bitmap
    }

    /**
     * Averages each pixel of every line with its neighbours within radius (edges clamped). A line
     * has len pixels step apart; lines start lineStep apart.
     */
    private fun boxBlur(src: IntArray, dst: IntArray, len: Int, lines: Int, radius: Int, step: Int, lineStep: Int) {
        val window = radius * 2 + 1
        for (line in 0 until lines) {
            val base = line * lineStep
            var a = 0; var r = 0; var g = 0; var b = 0
            // Primes the sums with the window around pixel 0, with positions clamped to the line;
            // with radius 2 that is pixel 0 three times plus pixels 1 and 2.
            for (i in -radius..radius) {
                val p = src[base + i.coerceIn(0, len - 1) * step]
                a += p ushr 24; r += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
            }
            for (i in 0 until len) {
                dst[base + i * step] = ((a / window) shl 24) or ((r / window) shl 16) or ((g / window) shl 8) or (b / window)
                // Slides the window one place: pixel i-radius leaves and pixel i+radius+1 enters,
                // so each output pixel costs the same whatever the radius.
                val out = src[base + (i - radius).coerceIn(0, len - 1) * step]
                val inp = src[base + (i + radius + 1).coerceIn(0, len - 1) * step]
                a += (inp ushr 24) - (out ushr 24)
                r += ((inp shr 16) and 0xFF) - ((out shr 16) and 0xFF)
                g += ((inp shr 8) and 0xFF) - ((out shr 8) and 0xFF)
                b += (inp and 0xFF) - (out and 0xFF)
            }
        }
    }
}
