/*
 * Copies an audio file into the shared media store and makes the new entry the system default for
 * its kind: type 1 is the ringtone, 2 the notification sound and 3 the alarm. setAsRingtone fills
 * the row's name, folder, title, MIME type and kind flags, inserts it, streams the file into it
 * and then sets the default; getMimeType supplies the MIME type from the file extension.
 */
package com.obsadex.ringelves.util

import android.content.ContentValues
import android.media.RingtoneManager
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.Utils
import com.qq.e.R
import unnamed.DeviceUtils
import java.io.File

object RingtoneSetter {

    /**
     * Maps the extension of a path or URL to a MIME type, for example "song.mp3" to "audio/mpeg";
     * an unknown extension gives null.
     */
    fun getMimeType(url: String): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        return if (extension != null) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        } else {
            null
        }
    }


    fun setAsRingtone(ringtoneFile: File,type:Int) {
        //将文件传进来 去判断 type是什么
        LogUtil.d("zfj","type:"+type)
        LogUtil.d("zfj","ringtoneFile:name:"+ringtoneFile.name)
        LogUtil.d("zfj","ringtoneFile:absolutePath:"+ringtoneFile.absolutePath)

        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, ringtoneFile.name)
        // Type 2 files go to the notifications folder and type 3 to the alarms folder; 1 and any
        // other value go to the ringtones folder.
        val folder = when (type) { 2 -> Environment.DIRECTORY_NOTIFICATIONS; 3 -> Environment.DIRECTORY_ALARMS; else -> Environment.DIRECTORY_RINGTONES }
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "$folder/")
        val appName = Utils.app.getString(R.string.app_name)
        val name = if (DeviceUtils.useFileNameAsTitle()){
            ringtoneFile.name
        } else{
            "$appName - 铃声"
        }

        values.put(MediaStore.MediaColumns.TITLE, name)
        // From Android 11 the type comes from the file's extension; older versions always label
        // the entry audio/x-wav.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val mimeType = getMimeType(ringtoneFile.absolutePath)
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        }else{
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-wav")
        }
        LogUtil.d("zfj","type:"+type)

        // A type outside 1 to 3 sets no kind flags and, further down, no default, though the file
        // is still inserted.
        if (type == 1){
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true)
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false)
            values.put(MediaStore.Audio.Media.IS_ALARM, false)
            values.put(MediaStore.Audio.Media.IS_MUSIC, true)
        }else if (type == 2){
            values.put(MediaStore.Audio.Media.IS_RINGTONE, false)
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
            values.put(MediaStore.Audio.Media.IS_ALARM, false)
            values.put(MediaStore.Audio.Media.IS_MUSIC, false)
        }else if (type == 3){
            LogUtil.d("zfj","设置闹钟1")
            values.put(MediaStore.Audio.Media.IS_RINGTONE, false)
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false)
            values.put(MediaStore.Audio.Media.IS_ALARM, true)
            values.put(MediaStore.Audio.Media.IS_MUSIC, false)
        }


        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        if (uri != null){
            LogUtil.d("zfj", "uri:" + uri)
            // The media store keeps its own copy of the file, written through the new row's uri.
            // Writing system settings needs the WRITE_SETTINGS permission.
            val newUri = Utils.app.contentResolver.insert(uri, values)!!
            Utils.app.contentResolver.openOutputStream(newUri)!!.use { out -> ringtoneFile.inputStream().use { it.copyTo(out) } }
            LogUtil.d("zfj", "newUri:" + newUri)
            if (type == 1){
                RingtoneManager.setActualDefaultRingtoneUri(Utils.app, RingtoneManager.TYPE_RINGTONE, newUri)
            }else if (type == 2){
                RingtoneManager.setActualDefaultRingtoneUri(Utils.app, RingtoneManager.TYPE_NOTIFICATION, newUri)
            }else if (type == 3){
                RingtoneManager.setActualDefaultRingtoneUri(Utils.app, RingtoneManager.TYPE_ALARM, newUri)
            }
        }

    }
}
