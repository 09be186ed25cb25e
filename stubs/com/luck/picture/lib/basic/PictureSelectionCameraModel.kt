// Stands in for com.luck.picture.lib.basic.PictureSelectionCameraModel (PictureSelector, not
// served): the camera pick. forResult opens the camera app (ACTION_IMAGE_CAPTURE) and hands the
// photo it returns, saved as a JPEG in the app's cache, to the listener.
package com.luck.picture.lib.basic

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PictureSelectionCameraModel internal constructor(private val selector: PictureSelector) {

    fun forResult(listener: OnResultCallbackListener<LocalMedia>) {
        // The data extra carries only a small thumbnail; the library has the camera save the
        // full-size photo to a file.
        selector.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE)) { data ->
            // Without EXTRA_OUTPUT (which would need a FileProvider) the camera returns the photo
            // as a bitmap in the "data" extra.
            @Suppress("DEPRECATION")
            val photo = data?.extras?.get("data") as? Bitmap
            if (photo == null) {
                listener.onCancel()
                return@launch
            }
            val file = selector.cacheFile("jpg") { file ->
                file.outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
            listener.onResult(arrayListOf(LocalMedia(Uri.fromFile(file).toString(), file.absolutePath)))
        }
    }
}
