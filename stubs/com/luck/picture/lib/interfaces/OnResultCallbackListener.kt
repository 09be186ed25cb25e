// Stands in for com.luck.picture.lib.interfaces.OnResultCallbackListener (PictureSelector, not
// served): gets the pictures picked, or hears that the picker was left without one.
package com.luck.picture.lib.interfaces

interface OnResultCallbackListener<T> {
    fun onResult(result: ArrayList<T>)

    fun onCancel()
}
