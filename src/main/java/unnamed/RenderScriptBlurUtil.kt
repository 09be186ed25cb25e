/*
 * Blurs a bitmap using one RenderScript context that is created and destroyed within each call, so
 * nothing is kept between calls.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

/**
 * Blurs a bitmap in place with RenderScript's intrinsic blur. It throws where RenderScript is
 * missing or for a radius above 25; callers then fall back to FastBlurUtil.
 */
object RenderScriptBlurUtil {

    fun blur(context: Context, bitmap: Bitmap, radius: Int): Bitmap {
        val rs = RenderScript.create(context)
        try {
            val input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
            // The output allocation takes the input's type, so it has the same size and element
            // and can be copied straight back into the bitmap.
            val output = Allocation.createTyped(rs, input.type)
            // U8_4 is four 8-bit channels per pixel, the layout of an ARGB_8888 bitmap.
            val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            script.setInput(input)
            script.setRadius(radius.toFloat())
            script.forEach(output)
            // The result overwrites the caller's bitmap, which is why the same object is returned.
            output.copyTo(bitmap)
        } finally {
            // Destroys the context even when a step throws, and the exception still reaches the
            // caller.
            rs.destroy()
        }
        return bitmap
    }
}
