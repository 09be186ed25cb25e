// Stands in for com.luck.picture.lib.entity.LocalMedia (PictureSelector, not served): one picked
// picture: `path` is the uri the picker gave, `realPath` a file in the app's cache holding it.
package com.luck.picture.lib.entity

/**
 * Only the two paths exist here; the library's LocalMedia also carries mime type, size, width and
 * height.
 */
class LocalMedia(val path: String, val realPath: String)
