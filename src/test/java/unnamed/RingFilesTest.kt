/*
 * Follows a ring or video file from the test server to where the app puts it: the default ringtone
 * and alarm, the downloads list, the charging sound and the live wallpaper. MediaStoreProvider,
 * registered under MediaStore.AUTHORITY, keeps inserted rows in memory and serves each row's file
 * from the cache dir. setUp grants the storage, phone and settings permissions and registers free
 * space, since the download and settings code check these before writing.
 */
package unnamed

import android.Manifest.permission
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.widget.TextView
import com.jallenia.base.util.Utils
import com.obsadex.ringelves.repository.bean.VideoBean
import com.jallenia.base.util.MMKVUtil
import com.obsadex.ringelves.receiver.ChargeSoundManager
import com.obsadex.ringelves.service.VideoWallpaperService
import com.obsadex.ringelves.ui.home.viewmodel.MoreSheetType
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.obsadex.ringelves.ui.mine.activity.DownloadRingActivity
import com.obsadex.ringelves.util.SetRingtoneUtil
import com.obsadex.ringelves.ui.play.activity.SetWallpagerActivity
import com.obsadex.ringelves.util.LocalAudioScanner
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URL

/** The platform's media store, as far as the app uses it: rows with their values, each with a file. */
class MediaStoreProvider : ContentProvider() {
    /**
     * Keyed by id from 1 upward. rows.size + 1 is always the next id because no row is ever
     * removed.
     */
    private val rows = mutableMapOf<Long, ContentValues>()
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        rows[rows.size + 1L] = ContentValues(values)
        // The returned id equals rows.size after the insert: the first insert gets 1, the second
        // gets 2.
        return ContentUris.withAppendedId(uri, rows.size.toLong())
    }
    /**
     * Answers from the row's MIME_TYPE. An unknown id gives null.
     */
    override fun getType(uri: Uri) = rows[ContentUris.parseId(uri)]?.getAsString(MediaStore.MediaColumns.MIME_TYPE)
    /**
     * Each id maps to the file media<id> in the cache dir. Write modes such as "w" create the
     * file, which is how the app's bytes land there.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(context!!.cacheDir, "media${ContentUris.parseId(uri)}"), ParcelFileDescriptor.parseMode(mode))
    /**
     * query always returns null, and update and delete change nothing.
     */
    override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
    override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
}

/** What the app does with the files of the server's rings and videos. */
@RunWith(RobolectricTestRunner::class)
class RingFilesTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        TestServer.start()
        shadowOf(app).grantPermissions(permission.WRITE_EXTERNAL_STORAGE, permission.READ_PHONE_STATE, permission.WRITE_SETTINGS)
        ShadowStatFs.registerStats("/", 1000, 1000, 1000) // free space for the downloader's check
    }

    /** The server's ring file where its ring lists point (the media host that server.url sends on to). */
    private val ringUrl by lazy {
        // Reading the stream resolves redirects, so the connection's url afterwards is the address
        // actually reached. lazy makes this request once per test instance, on first use.
        URL(System.getProperty("server.url") + "media/ring.mp3").openConnection().run { getInputStream().close(); url.toString() }
    }

    @Test
    fun aDownloadedRingIsSetAsRingtoneAndAsAlarm() {
        // Registered before the activity is built, so the ringtone code's inserts and file writes
        // go through MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val activity = Robolectric.buildActivity(SheetHostActivity::class.java).setup().get()
        // Type 1 pairs with TYPE_RINGTONE and type 3 with TYPE_ALARM. Each pass sets one default
        // and compares its content with the server file byte for byte.
        for ((type, default) in listOf(1 to RingtoneManager.TYPE_RINGTONE, 3 to RingtoneManager.TYPE_ALARM)) {
            SetRingtoneUtil.setRingtone(type, "晨光", "1", ringUrl, activity)
            idleUntil { RingtoneManager.getActualDefaultRingtoneUri(app, default) != null }
            val uri = RingtoneManager.getActualDefaultRingtoneUri(app, default)!!
            // Opening the default's uri goes through openFile, so equal bytes show the ring was
            // copied into that row's file.
            assertArrayEquals(URL(ringUrl).readBytes(), app.contentResolver.openInputStream(uri)!!.use { it.readBytes() })
        }
        // Only the latest toast is read, after both settings have completed.
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRingDownloadedFromItsSheetIsListedInMyDownloads() {
        val activity = Robolectric.buildActivity(SheetHostActivity::class.java).setup().get()
        val ring = RingtoneBean("7", ringUrl, "", "起床号", "歌手", "30", "100", "", false, Any())
        // Runs the sheet's UPLOAD-type main item for this ring, just as a tap on it would.
        SheetHelper.handleItem(activity, SheetHelper.buildMainItems().first { it.type == MoreSheetType.UPLOAD }, ring)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast())

        val downloads = Robolectric.buildActivity(DownloadRingActivity::class.java).setup().get()
        val list = downloads.mDataBinding.recyclerView
        idleUntil { list.adapter!!.itemCount > 1 }
        // Measuring and laying out at 720 by 1280 binds the rows, so their TextViews exist for the
        // search.
        list.measure(720, 1280); list.layout(0, 0, 720, 1280)
        // The whole view tree is searched, so the title is found whatever row layout holds it.
        assertTrue(views(list).any { it is TextView && it.text.toString() == "起床号" })
    }

    /**
     * Returns v followed by all its descendants, depth first. A view that is not a group yields
     * only itself.
     */
    private fun views(v: android.view.View): List<android.view.View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun afterTheChargingSoundIsSetPluggingInPlaysIt() {
        // Every data source gets a 1000 ms MediaInfo, so any file the app writes can be opened by
        // the player.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(1000, 0) }
        val players = mutableListOf<ShadowMediaPlayer>()
        // Records every MediaPlayer shadow created, so the one started by the broadcast can be
        // found afterwards.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        val activity = Robolectric.buildActivity(SheetHostActivity::class.java).setup().get()
        ChargeSoundManager.setChargeRing(ringUrl, "晨光", "1", activity, isVip = false)
        // The charge ring counts as set once CHARGE_SOURCE_PATH is non-empty. The broadcast below
        // is expected to play that path.
        idleUntil { MMKVUtil.get("CHARGE_SOURCE_PATH", "").isNotEmpty() }

        app.getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_SYSTEM, 5, 0)
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        shadowOf(Looper.getMainLooper()).idle()
        // last picks the newest player on the saved path, in case earlier players used the same
        // source.
        val played = players.last { it.dataSource == DataSource.toDataSource(MMKVUtil.get("CHARGE_SOURCE_PATH", "")) }
        assertEquals(ShadowMediaPlayer.State.STARTED, played.state)
    }

    @Test
    fun wallpaperEnginePlaysTheVideoSetOnSetWallpagerActivity() {
        val url = System.getProperty("server.url") + "media/video.mp4"
        val intent = Intent(app, SetWallpagerActivity::class.java)
            .putParcelableArrayListExtra("data", arrayListOf(VideoBean("2001", "蓝色来电", null, url)))
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(1000, 0) }
        val activity = Robolectric.buildActivity(SetWallpagerActivity::class.java, intent).setup().get()
        activity.mDataBinding.btnSetWallpaper.performClick()
        // The wait ends when the activity starts another one. After that the video file is
        // expected in the save dir.
        idleUntil { shadowOf(activity).nextStartedActivity != null }

        // single() requires exactly one saved file.
        val saved = LocalAudioScanner.getLiveWallpaperSaveDir().listFiles()!!.single()
        assertArrayEquals(URL(url).readBytes(), saved.readBytes())
        val sources = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> sources += shadow }
        // The listener was set before the engine exists, so the player it creates when the surface
        // appears is captured.
        val engine = Robolectric.setupService(VideoWallpaperService::class.java).onCreateEngine()
        engine.onSurfaceCreated(ShadowSurfaceView.FakeSurfaceHolder())
        // The engine plays the saved local file, not the server url.
        assertEquals(DataSource.toDataSource(saved.absolutePath), sources.single().dataSource)
    }
}
