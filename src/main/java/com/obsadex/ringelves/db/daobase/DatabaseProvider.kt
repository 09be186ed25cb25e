/*
 * Declares the Room database for the three ring tables and hands out one instance of it. The
 * instance is built on first use and built again when the application context changes.
 */
package com.obsadex.ringelves.db.daobase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.obsadex.ringelves.db.table.RingDownloadEntity
import com.obsadex.ringelves.db.table.RingHistoryEntity
import com.obsadex.ringelves.db.table.SearchHistoryEntity
import unnamed.ContextHolder
import unnamed.RingDownloadDao
import unnamed.RingHistoryDao
import unnamed.SearchHistoryDao

@Database(
    entities = [RingDownloadEntity::class, RingHistoryEntity::class, SearchHistoryEntity::class],
    version = 1,
    exportSchema = false
)
/**
 * Room generates the implementation; each abstract method returns the DAO for one table.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun ringDownloadDao(): RingDownloadDao
    abstract fun ringHistoryDao(): RingHistoryDao
    abstract fun searchHistoryDao(): SearchHistoryDao
}

/** the app's one database, opened on first use */
object DatabaseProvider {
    private var database: AppDatabase? = null
    private var openedFor: Context? = null

    /**
     * Locked so that two threads calling at once cannot build two databases.
     */
    @Synchronized
    fun getDatabase(): AppDatabase {
        val app = ContextHolder.context
        // a new Application (a new test) gets its own database
        if (database == null || openedFor !== app) {
            database = Room.databaseBuilder(app, AppDatabase::class.java, "ring_elves.db").build()
            openedFor = app
        }
        // Never null here, because the branch above assigns it whenever it was null.
        return database!!
    }
}
