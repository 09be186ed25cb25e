/*
 * Builds the list of playable songs on the device, first from the media store and, when that query
 * returns no cursor, by walking the file system for files with audio extensions. loadLocalSongs
 * drives both paths: collectAudioFiles gathers matching files recursively, parseSongs turns them
 * into Song objects and measures their length, and readDuration is its MediaPlayer fallback. Both
 * paths split names of the form "singer - title" the same way. Both keep only songs longer than
 * minDurationMs. The remaining functions return fixed download and save directories, creating them
 * first.
 */
package com.obsadex.ringelves.util

import android.content.Context
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Environment
import android.provider.MediaStore
import com.obsadex.ringelves.repository.bean.Song
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.Utils
import com.didichuxing.doraemonkit.util.FileUtils
import java.io.File

object LocalAudioScanner {

    /**
     * Songs must be strictly longer than this many milliseconds, so a clip of exactly 3000 ms is
     * dropped.
     */
    private const val minDurationMs = 3000
    /**
     * Matched against the text after a file name's last dot, ignoring case.
     */
    private val audioExtensions = arrayListOf("MP3", "AAC","M4A","MP4","WAV","3GP","aac")

    fun loadLocalSongs(context: Context): List<Song> {
        val songs = mutableListOf<Song>()
        val cursor: Cursor? = context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            null,
            null,
            null,
            MediaStore.Audio.Media.IS_MUSIC
        )

        if (cursor != null) {
            while (cursor.moveToNext()) {
                val song = Song()
                song.song = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)) ?: ""
                song.singer = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)) ?: ""
                song.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)) ?: ""
                song.duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))
                song.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE))
                // Splits on every hyphen but uses only the first two parts: "Artist - Title.mp3"
                // gives singer "Artist" and song "Title", while "A-B-C.mp3" gives singer "A" and
                // song "B".
                if (song.song.contains("-")){
                    val list = song.song.split("-")
                    if (list.size > 1){
                        song.singer = list[0].trim()
                        var name = list[1].trim()
                        // dropLast removes (length minus the last dot's index) characters:
                        // "Title.mp3" has length 9 and its dot at index 5, so 4 characters go,
                        // leaving "Title".
                        if (name.contains('.')){
                            // 删除掉最后一个点，和后面的所有字符
                            name = name.dropLast(
                                name.length - name.lastIndexOf('.')
                            )
                        }
                        song.song = name
                    }else{
                        song.song = list[0]
                        song.singer = "未知"
                    }
                }
                if (song.duration > minDurationMs){
                    songs.add(song)
                }
            }
            cursor.close()
        } else {
            // Without a cursor, scans the external storage root when it is mounted, otherwise the
            // internal files directory; the app-specific external directory is scanned only if
            // that first walk finds nothing.
            val localDir: File
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) { //存在sd卡
                localDir = Environment.getExternalStorageDirectory()
            } else {
                localDir = context.filesDir.absoluteFile
            }
            val dataDir = context.getExternalFilesDir(null)?.absoluteFile
            val audios = collectAudioFiles(localDir)
            if (audios.isEmpty() && dataDir != null){
                audios.addAll(collectAudioFiles(dataDir))
            }
            songs.addAll(parseSongs(audios,context))
        }
        return songs
    }

    private fun collectAudioFiles(file: File): ArrayList<File> {
        val audios = ArrayList<File>()
        // listFiles gives null for a path that is not a readable directory, which yields an empty
        // list.
        val subFiles = file.listFiles()
        if (subFiles != null) {
            for (item in subFiles) {
                // A name with no dot yields the whole name here, which matches only if the name
                // itself equals a listed extension.
                val extension = item.name.split(".").last()
                // Hidden directories are not descended into, but hidden files are still matched by
                // extension.
                if (item.isDirectory && !item.isHidden) {
                    audios.addAll(collectAudioFiles(item))
                } else if (audioExtensions.firstOrNull { it.equals(extension, true) } != null) {
                    audios.add(item)
                }
            }
        }
        return audios
    }

    private fun parseSongs(audios: List<File>,context: Context): List<Song> {
        // One player and one retriever are reused for every file; the player is released after the
        // loop.
        val mediaPlayer = MediaPlayer()
        val retriever = MediaMetadataRetriever()
        val songs = ArrayList<Song>()
        for (item in audios) {
            val song = Song()
            song.path = item.absolutePath
            song.size = item.length()
            if (item.name.contains("-")){
                val list = item.name.split("-")
                if (list.size > 1){
                    song.singer = list[0].trim()
                    var name = list[1].trim()
                    if (name.contains('.')){
                        // 删除掉最后一个点，和后面的所有字符
                        name = name.dropLast(
                            name.length - name.lastIndexOf('.')
                        )
                    }
                    song.song = name
                }else{
                    song.song = item.name
                    song.singer = "未知"
                }
            }else{
                song.song = item.name
                song.singer = "未知"
            }
            // Retriever metadata is tried first; a missing, non-numeric or zero value, or an
            // exception, falls back to preparing the file in the MediaPlayer.
            try {
                retriever.setDataSource(item.absolutePath)
                song.duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toIntOrNull()
                    ?: 0
                if (song.duration == 0) {
                    song.duration = readDuration(mediaPlayer, item)
                }
            } catch (e: Exception) {
                song.duration = readDuration(mediaPlayer, item)
            }
            // A file whose duration could not be read ends up at 0 and is dropped here.
            if (song.duration > minDurationMs){
                songs.add(song)
            }
        }
        mediaPlayer.stop()
        mediaPlayer.reset()
        mediaPlayer.release()
        return songs
    }

    private fun readDuration(mediaPlayer: MediaPlayer, file: File): Int {
        try {
            // reset returns the shared player to its idle state so it can take a new data source
            // on each call; prepare runs synchronously.
            mediaPlayer.reset()
            mediaPlayer.setDataSource(file.absolutePath)
            mediaPlayer.prepare()
            return mediaPlayer.duration
        } catch (e: Exception) {
            LogUtil.e("file->${file.absolutePath} read media duration failed, message-> ${e.message}")
        }
        return 0
    }

    //铃声
    fun getRingDownloadDir(): File {
        // Lives under the shared external storage root, unlike the save directories below, which
        // sit in the app-specific external files directory.
        val dir = File("${Environment.getExternalStorageDirectory().absolutePath}/download/ring")
        FileUtils.createOrExistsDir(dir)
        return dir
    }

    //来电秀下载目录
    fun getCallShowDownloadDir(): File {
        val dir = File("${Environment.getExternalStorageDirectory().absolutePath}/download/call_show")
        FileUtils.createOrExistsDir(dir)
        return dir
    }
    //来电秀
    fun getCallShowSaveDir(): File {
        // getExternalFilesDir can return null when shared storage is unavailable, in which case
        // the !! throws.
        val dir = Utils.app.getExternalFilesDir("/save/call_show")
        FileUtils.createOrExistsDir(dir)
        return dir!!
    }

    //来电秀视频（SetCallShowActivity 复制到这里）
    fun getCallShowFile(): File = File(getCallShowSaveDir(), "call_show")

    //动态壁纸
    fun getLiveWallpaperSaveDir(): File {
        val dir = Utils.app.getExternalFilesDir("/save/live_wallpaper")
        FileUtils.createOrExistsDir(dir)
        return dir!!
    }
    //动态壁纸 - 下载
    fun getLiveWallpaperDownloadDir(): File {
        val dir =  Utils.app.getExternalFilesDir("/download/live_wallpaper")
        FileUtils.createOrExistsDir(dir)
        return dir!!
    }
}
