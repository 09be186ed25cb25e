/*
 * Glide bitmap transformation that blurs an image. transform draws the source, shrunk by the
 * sampling factor, into a bitmap from the pool, then blurs it with the given radius using one blur
 * helper and falls back to the other if the first throws. Radius and sampling take part in equals,
 * hashCode and the disk cache key, so instances with the same values share cached results and
 * different values are cached separately.
 */
package com.obsadex.ringelves.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import java.nio.charset.Charset
import java.security.MessageDigest
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import unnamed.FastBlurUtil
import unnamed.RenderScriptBlurUtil

class BlurTransformation(
    context: Context,
    pool: BitmapPool,
    radius: Int,
    sampling: Int
) : BitmapTransformation() {

    companion object {
        /**
         * Fixed identifier fed into the disk cache key and the hash code; changing it makes
         * blurred images cached earlier unreachable.
         */
        private const val ID = "com.obsadex.ringelves.util.BlurTransformation"
        private val CHARSET: Charset = Charset.forName(ENCODING)
        private val ID_BYTES = ID.toByteArray(CHARSET)
        private const val ENCODING = "UTF-8"
        private const val DEFAULT_RADIUS = 25
        private const val DEFAULT_SAMPLING = 1
    }

    private val context: Context = context.applicationContext
    private val bitmapPool: BitmapPool = pool
    private val radius: Int
    private val sampling: Int

    constructor(context: Context) : this(
        context,
        Glide.get(context).bitmapPool,
        DEFAULT_RADIUS, DEFAULT_SAMPLING
    )

    constructor(context: Context, radius: Int, sampling: Int) : this(
        context,
        Glide.get(context).bitmapPool,
        radius,
        sampling
    )

    /**
     * Values below 1 are raised to 1, so sampling never divides by zero and radius is at least 1;
     * for example, sampling 0 becomes 1 and keeps the full size.
     */
    init {
        this.radius = if (radius < 1) 1 else radius
        this.sampling = if (sampling < 1) 1 else sampling
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int, outHeight: Int
    ): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // Integer division: a 1080 by 720 source with sampling 4 gives a 270 by 180 bitmap.
        val scaledWidth = width / sampling
        val scaledHeight = height / sampling

        val bitmap = bitmapPool[scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888]
        var result: Bitmap?
        result = bitmap ?: Bitmap.createBitmap(
            scaledWidth, scaledHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(result!!)
        // Scaling the canvas by 1/sampling makes the full-size source fit exactly into the smaller
        // bitmap, and the filter flag smooths the downscale.
        canvas.scale(
            1 / sampling.toFloat(), 1
                    / sampling.toFloat()
        )
        val paint = Paint()
        paint.setFlags(Paint.FILTER_BITMAP_FLAG)
        canvas.drawBitmap(toTransform, 0F, 0F, paint)

        // If the first helper throws, the same scaled bitmap is blurred by FastBlurUtil instead.
        try {
            result = RenderScriptBlurUtil.blur(this.context, result, radius)
        }catch (e:Exception){
            result = FastBlurUtil.blur(result, radius, true)
        }
        return result!!
    }
    override fun equals(o: Any?): Boolean {
        return o is BlurTransformation && o.radius == radius && o.sampling == sampling
    }

    override fun hashCode(): Int {
        // Built from the same radius and sampling text as the cache key, so equal instances hash
        // alike.
        return "$ID(radius=$radius, sampling=$sampling)".hashCode()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        messageDigest.update("(radius=$radius, sampling=$sampling)".toByteArray(CHARSET))
    }
}
