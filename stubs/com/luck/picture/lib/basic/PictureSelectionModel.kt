// Stands in for com.luck.picture.lib.basic.PictureSelectionModel (PictureSelector, not served):
// the album pick. forResult opens the system picker (ACTION_GET_CONTENT) and hands each picked
// picture, copied into the app's cache, to the listener.
package com.luck.picture.lib.basic

import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PictureSelectionModel internal constructor(private val selector: PictureSelector) {
    private var gif = true
    private var maxSelectNum = 9

    fun isGif(gif: Boolean) = apply { this.gif = gif }

    fun setMaxSelectNum(maxSelectNum: Int) = apply { this.maxSelectNum = maxSelectNum }

    /** The system picker draws its own thumbnails, so the engine is not needed. */
    fun setImageEngine(engine: ImageEngine?) = this

    fun forResult(listener: OnResultCallbackListener<LocalMedia>) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        if (!gif) intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png", "image/webp", "image/bmp"))
        if (maxSelectNum > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        selector.launch(intent) { data ->
            val clip = data?.clipData
            val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data?.data)
            // The system picker sets no limit, so picks past maxSelectNum are dropped here
            // (default 9: a 12-picture pick keeps the first 9), while the library's album stops
            // the user at the limit.
            val media = uris.take(maxSelectNum).mapNotNullTo(ArrayList()) { copy(it) }
            if (media.isEmpty()) listener.onCancel() else listener.onResult(media)
        }
    }

    private fun copy(uri: Uri): LocalMedia? {
        val input = selector.open(uri) ?: return null
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(selector.typeOf(uri)) ?: "jpg"
        val file = selector.cacheFile(extension) { file -> input.use { i -> file.outputStream().use { i.copyTo(it) } } }
        return LocalMedia(uri.toString(), file.absolutePath)
    }
}
