// Stands in for com.luck.picture.lib.basic.PictureSelector (PictureSelector, not served): picks
// pictures through the system's own screens: the document picker for the album, the camera app
// for a photo.
package com.luck.picture.lib.basic

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File
import java.io.InputStream

class PictureSelector private constructor(private val activity: ComponentActivity) {

    /** Pick pictures of [mimeType] (SelectMimeType) from the device's albums. */
    fun openGallery(mimeType: Int) = PictureSelectionModel(this)

    /** Take a photo of kind [mimeType] (SelectMimeType) with the camera app. */
    fun openCamera(mimeType: Int) = PictureSelectionCameraModel(this)

    /** Starts [intent] and hands its result (null if cancelled) to [onResult], once. */
    internal fun launch(intent: Intent, onResult: (Intent?) -> Unit) {
        lateinit var launcher: ActivityResultLauncher<Intent>
        launcher = activity.activityResultRegistry.register(
            "PictureSelector#" + nextKey++, ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher.unregister()
            onResult(if (result.resultCode == ComponentActivity.RESULT_OK) result.data else null)
        }
        launcher.launch(intent)
    }

    /** Copies [from] into a new file in the app's cache and returns it. */
    internal fun cacheFile(extension: String, from: (File) -> Unit): File =
        File(activity.cacheDir, "picture_${System.currentTimeMillis()}_${nextKey++}.$extension").also(from)

    internal fun open(uri: Uri): InputStream? = activity.contentResolver.openInputStream(uri)

    internal fun typeOf(uri: Uri): String? = activity.contentResolver.getType(uri)

    companion object {
        private var nextKey = 0

        // create takes only a ComponentActivity here; the library's PictureSelector.create also
        // accepts a Fragment or a Context.
        @JvmStatic
        fun create(activity: ComponentActivity) = PictureSelector(activity)
    }
}
