// Stands in for com.luck.picture.lib.config.SelectMimeType (PictureSelector, not served): the
// kind of media to pick.
package com.luck.picture.lib.config

object SelectMimeType {
    const val TYPE_IMAGE = 1

    @JvmStatic
    fun ofImage() = TYPE_IMAGE
}
