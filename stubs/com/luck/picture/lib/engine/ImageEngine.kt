// Stands in for com.luck.picture.lib.engine.ImageEngine (PictureSelector, not served): how the
// library's own album screen loads thumbnails. This stand-in picks through the system's picker,
// which shows its own, so nothing is asked of the engine.
package com.luck.picture.lib.engine

interface ImageEngine
