/*
 * Bridges PictureSelector's result listener to a plain path callback; the two permission aliases
 * are this same class under other names.
 */
package com.obsadex.ringelves.util

import android.app.Dialog
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Result of a pick in DialogHelper's image picker dialog: hands the picture's file path to [block]
 * and closes the dialog. A cancelled pick leaves the dialog open.
 */
class PickedPictureCallback(
    private val block: (String) -> Unit,
    private val dialog: Dialog,
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        // first() throws on an empty list, and any items after the first are ignored.
        block(result.first().realPath)
        dialog.dismiss()
    }

    override fun onCancel() {}
}

typealias CameraPermissionCallback = PickedPictureCallback
typealias GalleryPermissionCallback = PickedPictureCallback

/** The image engine handed to PictureSelector's album pick. */
object ImageEngineFactory {
    /**
     * The object overrides nothing, so every call takes ImageEngine's default members.
     */
    fun create(): ImageEngine = object : ImageEngine {}
}
