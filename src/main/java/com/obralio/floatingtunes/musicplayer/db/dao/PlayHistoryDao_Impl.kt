/*
 * Reads and writes the Play_History table as PlayHisBean objects through one RoomDatabase.
 * getAllPlayHis returns LiveData for one history type, highest uid first, and it reruns whenever
 * Play_History changes. Inserts and deletes each run in their own transaction and blocking count
 * queries run on the calling thread. An insertion adapter and a shared delete statement are built
 * once in init and reused by the write methods.
 */
package com.obralio.floatingtunes.musicplayer.db.dao

import android.annotation.SuppressLint
import android.database.Cursor

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement

import com.obralio.floatingtunes.musicplayer.bean.PlayHistory.PlayHisBean

import java.util.concurrent.Callable

@SuppressLint("RestrictedApi")
class PlayHistoryDao_Impl(database: RoomDatabase) : PlayHistoryDao {
    /**
     * The database behind every query, statement and transaction here; it is set first in init
     * because the adapter and statements are built from it.
     */
    val __db: RoomDatabase

    /**
     * Holds the INSERT OR ABORT statement, so a constraint conflict throws instead of being
     * skipped.
     */
    val __insertionAdapterOfPlayHisBean: EntityInsertionAdapter<PlayHisBean>

    /**
     * Shared delete-by-video statement, acquired and released around each deleteVideoById call.
     */
    val __preparedStmtOfDeleteVideoById: SharedSQLiteStatement

    /**
     * Returns history rows of one type, highest uid first; the query reruns whenever Play_History
     * changes.
     */
    override fun getAllPlayHis(type: Int): LiveData<List<PlayHisBean>> {
        val _sql: String = "select * from Play_History where type=? order by uid desc"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindLong(_argIndex, type.toLong())
        return __db.invalidationTracker.createLiveData(
            arrayOf("Play_History"),
            object : Callable<List<PlayHisBean>> {
                override fun call(): List<PlayHisBean> {
                    // Each run opens a new cursor and closes it in finally, even if a column
                    // lookup throws.
                    val _cursor: Cursor = DBUtil.query(__db, _statement, false)
                    try {
                        val _cursorIndexOfVideoId: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "video_id")
                        val _cursorIndexOfTitle: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "title")
                        val _cursorIndexOfThumbnail: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail")
                        val _cursorIndexOfChanneltitle: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "channeltitle")
                        val _cursorIndexOfDuration: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "duration")
                        val _cursorIndexOfViewCount: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "view_count")
                        val _cursorIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
                        val _cursorIndexOfUid: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "uid")
                        val _result: MutableList<PlayHisBean> =
                            java.util.ArrayList<PlayHisBean>(_cursor.getCount())
                        while (_cursor.moveToNext()) {
                            val _item: PlayHisBean
                            val _tmpVideo_id: String?
                            if (_cursor.isNull(_cursorIndexOfVideoId)) {
                                _tmpVideo_id = null
                            } else {
                                _tmpVideo_id = _cursor.getString(_cursorIndexOfVideoId)
                            }
                            val _tmpTitle: String?
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null
                            } else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                            }
                            val _tmpThumbnail: String?
                            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                                _tmpThumbnail = null
                            } else {
                                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail)
                            }
                            val _tmpChanneltitle: String?
                            if (_cursor.isNull(_cursorIndexOfChanneltitle)) {
                                _tmpChanneltitle = null
                            } else {
                                _tmpChanneltitle = _cursor.getString(_cursorIndexOfChanneltitle)
                            }
                            // duration, type and uid are read with getInt, so a NULL in any of
                            // them comes back as 0.
                            val _tmpDuration: Int
                            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration)
                            val _tmpView_count: String?
                            if (_cursor.isNull(_cursorIndexOfViewCount)) {
                                _tmpView_count = null
                            } else {
                                _tmpView_count = _cursor.getString(_cursorIndexOfViewCount)
                            }
                            val _tmpType: Int
                            _tmpType = _cursor.getInt(_cursorIndexOfType)
                            val _tmpUid: Int
                            _tmpUid = _cursor.getInt(_cursorIndexOfUid)
                            // Text columns that are NULL become empty strings, so a row stored
                            // with a null title reads back with title "".
                            _item = PlayHisBean(
                                _tmpVideo_id ?: "",
                                _tmpTitle ?: "",
                                _tmpThumbnail ?: "",
                                _tmpChanneltitle ?: "",
                                _tmpDuration,
                                _tmpView_count ?: "",
                                _tmpType,
                                _tmpUid
                            )
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        _cursor.close()
                    }
                }

                // The query statement lives as long as the LiveData callable and is released only
                // when that callable is collected.
                protected fun finalize() {
                    _statement.release()
                }
            }
        )
    }

    /**
     * Inserts one history row in a transaction; on a constraint conflict OR ABORT throws and the
     * finally block rolls the insert back.
     */
    override fun insertPLayHistory(bean: PlayHisBean) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfPlayHisBean.insert(bean)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Removes every history row for this video, of every type; a null id binds NULL, which matches
     * nothing.
     */
    override fun deleteVideoById(id: String?) {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteVideoById.acquire()
        var _argIndex = 1
        if (id == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, id)
        }
        __db.beginTransaction()
        try {
            // The number of deleted rows is not returned, so deleting an absent video is silent.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            // Handed back after the transaction ends, so the next call can reuse the compiled
            // statement.
            __preparedStmtOfDeleteVideoById.release(_stmt)
        }
    }

    /**
     * Counts the history rows, of any type, stored under this video id.
     */
    override fun musicInPlaylist(videoId: String): Int {
        val _sql: String = "select count(*) from Play_History where video_id = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindString(_argIndex, videoId)
        // The count query runs on the calling thread, so this check fails fast inside a suspending
        // Room transaction.
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            // count(*) returns one row; 0 is only a fallback for an empty cursor.
            return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    init {
        this.__db = database
        this.__insertionAdapterOfPlayHisBean = object : EntityInsertionAdapter<PlayHisBean>(__db) {
            public override fun createQuery(): String {
                // nullif(?, 0) stores NULL when uid is 0, so a new bean with uid 0 does not store
                // 0; a bean with uid 7 is stored with uid 7.
                return "INSERT OR ABORT INTO `Play_History` (`video_id`,`title`,`thumbnail`,`channeltitle`,`duration`,`view_count`,`type`,`uid`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))"
            }

            // Fills the eight placeholders in the column order of createQuery; uid goes to
            // position 8, where nullif turns 0 into NULL.
            public override fun bind(statement: SupportSQLiteStatement, value: PlayHisBean) {
                if (value.video_id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, value.video_id)
                }
                if (value.title == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, value.title)
                }
                if (value.thumbnail == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, value.thumbnail)
                }
                if (value.channeltitle == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, value.channeltitle)
                }
                statement.bindLong(5, value.duration.toLong())
                if (value.view_count == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, value.view_count)
                }
                statement.bindLong(7, value.type.toLong())
                statement.bindLong(8, value.uid.toLong())
            }
        }
        // created but never stored
        object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM Play_History where type=?"
                return _query
            }
        }
        // The only delete statement stored; it matches on video_id alone, so it removes rows of
        // every type.
        this.__preparedStmtOfDeleteVideoById = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "delete from Play_History where video_id = ?"
                return _query
            }
        }
    }
}
