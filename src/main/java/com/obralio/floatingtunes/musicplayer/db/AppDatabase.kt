/*
 * getInstance creates the database once per process and stores it in a volatile field; later calls
 * return that object. The DAO methods give each table group its own access object. The builder's
 * callback runs when the database file is first created and inserts the favourites folder.
 */
package com.obralio.floatingtunes.musicplayer.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.obralio.floatingtunes.musicplayer.db.dao.FavoriteRadioDao
import com.obralio.floatingtunes.musicplayer.db.dao.FavoriteSingerDao
import com.obralio.floatingtunes.musicplayer.db.dao.FolderDao
import com.obralio.floatingtunes.musicplayer.db.dao.FolderItemDao
import com.obralio.floatingtunes.musicplayer.db.dao.PlayHistoryDao
import com.obralio.floatingtunes.musicplayer.db.dao.SearchDao

/**
 * The app's one database. Room finds the hand-written AppDatabase_Impl by its name.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun SearchDao(): SearchDao

    abstract fun PlayHisDao(): PlayHistoryDao

    abstract fun FavRadioDao(): FavoriteRadioDao

    abstract fun FavSingerDao(): FavoriteSingerDao

    abstract fun FolderDao(): FolderDao

    abstract fun FolderItemDao(): FolderItemDao

    companion object Companion_2 {
        /**
         * Volatile so a thread that skips the lock still sees the fully built database.
         */
        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each building a database. applicationContext keeps the
                // singleton from holding an Activity.
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app_database.db")
                    .addCallback(object : RoomDatabase.Callback() {
                        // The favourites folder (id 1) must exist from the start: the favourite
                        // screens and FolderDao.getFavFolder look it up.
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            // INSERT OR IGNORE keeps any row that already has id 1. The date is
                            // the current time in milliseconds, stored as text, and t_type is 1.
                            db.execSQL(
                                "INSERT OR IGNORE INTO `folder` (`id`,`f_name`,`f_type`,`t_type`,`date`) VALUES (?,?,?,?,?)",
                                arrayOf<Any>(1, "Favorites \u2665", "favorite", 1, System.currentTimeMillis().toString())
                            )
                        }
                    })
                    .build().also { instance = it }
            }
    }
}
