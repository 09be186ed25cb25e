/*
 * Cache files are named by the MD5 hex of their URL, so each URL has one file. A download writes a
 * .part file that is renamed only after the last byte, so a file under the final name is complete.
 * The tasks map, keyed by URL, holds each queued or running fetch, so repeats are skipped and
 * fetches can be cancelled. Page positions map to URLs only once preload(url, position) has
 * reported them.
 */
package com.obsadex.ringelves.ui.video

import android.content.Context
import com.jallenia.base.util.LogUtil
import java.io.File
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Keeps the videos of the video pages on disk: preload fetches a video in the background into
 * the app's cache (a whole file, named after its URL), and once it is there it is played, set as
 * call show or as wallpaper from that file. The pager tells it which page the user is on and
 * which way they scroll: the next [PRELOAD_COUNT] pages that way are fetched, the ones left
 * behind are stopped.
 */
class VideoCacheHelper private constructor(context: Context) {

    private val dir = File(context.cacheDir, "video-cache").apply { mkdirs() }
    /**
     * At most two downloads run at once; further ones wait in the pool's queue.
     */
    private val executor = Executors.newFixedThreadPool(2)
    private val tasks = ConcurrentHashMap<String, Future<*>>()

    /** The URL shown at each page position, as preload(url, position) reported it. */
    private val pageUrls = ConcurrentHashMap<Int, String>()

    fun preload(url: String?, position: Int) {
        if (url.isNullOrEmpty()) return
        // A later report for the same position replaces the earlier URL.
        pageUrls[position] = url
        start(url)
    }

    /** The pager settled on [position]: the next pages (before it when [scrollUp]) are fetched. */
    fun preload(position: Int, scrollUp: Boolean) {
        for (i in 1..PRELOAD_COUNT) {
            // Example with PRELOAD_COUNT 2 at position 5: pages 6 and 7 going down, 4 and 3 when
            // scrollUp; positions never reported are skipped.
            pageUrls[if (scrollUp) position - i else position + i]?.let { start(it) }
        }
    }

    /** The pager moves away from [position]: fetches of the pages left behind stop. */
    fun cancelPreload(position: Int, scrollUp: Boolean) {
        for ((page, url) in pageUrls) {
            // Scrolling up from 5 stops pages 6 and above, and scrolling down stops 4 and below;
            // the page itself keeps loading.
            if (if (scrollUp) page > position else page < position) cancelPreload(url)
        }
    }

    fun cancelPreload(url: String?) {
        // Removing the entry first lets start queue the URL again; cancel(true) interrupts a
        // running fetch and keeps a queued one from starting.
        url?.let { tasks.remove(it)?.cancel(true) }
    }

    fun stopPreload(url: String?) = cancelPreload(url)

    fun onPageSettled(position: Int, scrollUp: Boolean) = preload(position, scrollUp)

    fun onPageScrolling(position: Int, scrollUp: Boolean) = cancelPreload(position, scrollUp)

    fun isCached(url: String?): Boolean = !url.isNullOrEmpty() && cacheFile(url).isFile

    /** The path of the cached copy of [url] (there once [isCached]). */
    fun getCachePath(url: String?): String = cacheFile(url.orEmpty()).absolutePath

    fun getLocalProxyUrl(url: String?): String = getCachePath(url)

    /** What the player should open: the cached copy when there is one, else [url] itself. */
    fun getPlayUrl(url: String?): String? = if (isCached(url)) getCachePath(url) else url

    private fun cacheFile(url: String): File {
        val md5 = MessageDigest.getInstance("MD5").digest(url.toByteArray())
        // Each digest byte becomes two lowercase hex digits, giving a 32-character name.
        return File(dir, md5.joinToString("") { "%02x".format(it) })
    }

    private fun start(url: String) {
        // A finished or cancelled future reports done, so that URL may start again.
        if (isCached(url) || tasks[url]?.isDone == false) return
        tasks[url] = executor.submit { download(url) }
    }

    /** Fetches [url] into a part file and names it after the URL only once it is whole. */
    private fun download(url: String) {
        val target = cacheFile(url)
        val part = File(dir, target.name + ".part")
        try {
            URL(url).openStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        // Cancellation is seen between reads; returning here skips the rename, and
                        // finally still deletes the part file.
                        if (Thread.currentThread().isInterrupted) return
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                    }
                }
            }
            part.renameTo(target)
        } catch (e: Exception) {
            LogUtil.e("VideoCache", "preload failed: $url $e")
        } finally {
            part.delete()
            // Dropping the entry on every outcome lets a failed URL be fetched again later.
            tasks.remove(url)
        }
    }

    companion object {
        private const val PRELOAD_COUNT = 2

        @Volatile
        private var instance: VideoCacheHelper? = null

        fun getInstance(context: Context): VideoCacheHelper =
            instance ?: synchronized(this) {
                // Double-checked under the companion's lock with a volatile field; the application
                // context is kept, so no activity is held.
                instance ?: VideoCacheHelper(context.applicationContext).also { instance = it }
            }

        fun get(context: Context): VideoCacheHelper = getInstance(context)
    }
}
