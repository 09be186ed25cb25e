// Stands in for com.didichuxing.doraemonkit.util.FileUtils (DoKit, not served).
package com.didichuxing.doraemonkit.util

import java.io.File

object FileUtils {
    /** Makes the directory (and its parents) if missing; true if it exists as a directory after. */
    fun createOrExistsDir(dir: File?): Boolean = dir != null && (if (dir.exists()) dir.isDirectory else dir.mkdirs())

    fun createOrExistsDir(dirPath: String?): Boolean = !dirPath.isNullOrBlank() && createOrExistsDir(File(dirPath))

    /** The files and directories in [dir], and with [isRecursive] those below it too. */
    fun listFilesInDir(dir: File?, isRecursive: Boolean): List<File> {
        val children = dir?.listFiles() ?: return emptyList()
        return children.flatMap { if (isRecursive && it.isDirectory) listOf(it) + listFilesInDir(it, true) else listOf(it) }
    }
}
