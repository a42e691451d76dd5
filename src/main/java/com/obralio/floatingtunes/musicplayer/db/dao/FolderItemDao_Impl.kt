/*
 * Maps rows of the FOLDER_ITEM table to FolderItemBean objects and back, going through one
 * RoomDatabase. Each write (one insert and two deletes by video and folder) runs inside its own
 * transaction. Writes use an insertion adapter or a shared statement built once in init; the
 * shared delete statements are acquired and released around each call. Reads bind their arguments
 * into a RoomSQLiteQuery, read each column by name from a Cursor, and close the cursor.
 * getMusicListById hands back LiveData that reruns its query whenever FOLDER_ITEM changes, while
 * queryFavVideoByID and getItemCountByFolderId run once on the calling thread.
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

import com.obralio.floatingtunes.musicplayer.bean.folder.FolderItemBean

import java.util.concurrent.Callable

/**
 * Suppresses the lint error for Room's restricted helpers (RoomSQLiteQuery, DBUtil, CursorUtil)
 * used throughout the class.
 */
@SuppressLint("RestrictedApi")
class FolderItemDao_Impl(database: RoomDatabase) : FolderItemDao {
    /**
     * Every query, statement and transaction goes through this database; it is set in init before
     * any other field is built from it.
     */
    val __db: RoomDatabase

    /**
     * Holds the INSERT OR IGNORE statement, so a row that breaks a uniqueness constraint is
     * skipped rather than raising an error.
     */
    val __insertionAdapterOfFolderItemBean: EntityInsertionAdapter<FolderItemBean>

    /**
     * Shared delete statement used by deleteFavoriteMusic; it matches on video id and folder id
     * like the one used by deleteMusic.
     */
    val __preparedStmtOfDeleteFavoriteMusic: SharedSQLiteStatement

    /**
     * Shared delete statement used by deleteMusic, acquired per call and handed back in its
     * finally block.
     */
    val __preparedStmtOfDeleteMusic: SharedSQLiteStatement
    /**
     * Inserts one bean in its own transaction and returns SQLite's new row id, which is -1 when OR
     * IGNORE skipped the row.
     */
    override fun addToFolder(bean: FolderItemBean): Long {
        // Fails fast if called from inside a suspending Room transaction, because this blocking
        // transaction must not nest inside one.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        return try {
            val _result: Long = __insertionAdapterOfFolderItemBean.insertAndReturnId(bean)
            // Reached only if the insert did not throw; without this mark, endTransaction rolls
            // the insert back.
            __db.setTransactionSuccessful()
            _result
        } finally {
            // Runs even when the insert throws, so the transaction is always closed and the
            // exception still reaches the caller.
            __db.endTransaction()
        }
    }

    /**
     * Returns the items of one folder as LiveData, sorted by mData descending; an empty folder
     * gives an empty list, not null.
     */
    override fun getMusicListById(id: Int): LiveData<List<FolderItemBean>> {
        // SQLite compares identifiers without regard to case, so FOLDER_ID matches the folder_id
        // column read below.
        val _sql: String = "SELECT * FROM FOLDER_ITEM WHERE FOLDER_ID = ? order by mData desc"
        // The query and its bound id are kept for the life of the LiveData, because the callable
        // reruns it on every change to FOLDER_ITEM.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindLong(_argIndex, id.toLong())
        // The table array names the tables watched: any insert or delete in FOLDER_ITEM, including
        // those made by this class, triggers a fresh call().
        return __db.invalidationTracker.createLiveData(
            arrayOf("FOLDER_ITEM"),
            object : Callable<List<FolderItemBean>> {
                override fun call(): List<FolderItemBean> {
                    // Each run opens a new cursor, and the finally block closes it even if a
                    // column lookup throws.
                    val _cursor: Cursor = DBUtil.query(__db, _statement, false)
                    try {
                        // Column positions are looked up by name once per run, before the row
                        // loop; a missing column throws here rather than later giving wrong
                        // values.
                        val _cursorIndexOfTitle: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "title")
                        val _cursorIndexOfThumbnail: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail")
                        val _cursorIndexOfMData: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "mData")
                        val _cursorIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
                        val _cursorIndexOfTypeId: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "type_id")
                        val _cursorIndexOfTypeCategory: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "type_category")
                        val _cursorIndexOfMViewCount: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "mViewCount")
                        val _cursorIndexOfMChannelTitle: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "mChannelTitle")
                        val _cursorIndexOfPlaylistId: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId")
                        val _cursorIndexOfFolderId: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id")
                        val _cursorIndexOfMVideoId: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "mVideoId")
                        val _cursorIndexOfDuration: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "duration")
                        val _cursorIndexOfMLastPlayTime: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "mLastPlayTime")
                        val _cursorIndexOfMCurrentRanks: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "mCurrentRanks")
                        val _cursorIndexOfMPreviousRanks: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "mPreviousRanks")
                        val _cursorIndexOfMPeriodsOnChart: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "mPeriodsOnChart")
                        // The list is sized to the row count up front, so adding rows never has to
                        // grow it.
                        val _result: MutableList<FolderItemBean> =
                            java.util.ArrayList<FolderItemBean>(_cursor.getCount())
                        // The cursor starts before the first row, so moveToNext visits every row
                        // once and skips the body entirely when there are none.
                        while (_cursor.moveToNext()) {
                            val _item: FolderItemBean
                            // Each nullable text column is checked with isNull first, so a SQL
                            // NULL becomes a Kotlin null in the bean.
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
                            val _tmpMData: String?
                            if (_cursor.isNull(_cursorIndexOfMData)) {
                                _tmpMData = null
                            } else {
                                _tmpMData = _cursor.getString(_cursorIndexOfMData)
                            }
                            val _tmpType: String?
                            if (_cursor.isNull(_cursorIndexOfType)) {
                                _tmpType = null
                            } else {
                                _tmpType = _cursor.getString(_cursorIndexOfType)
                            }
                            val _tmpTypeId: String?
                            if (_cursor.isNull(_cursorIndexOfTypeId)) {
                                _tmpTypeId = null
                            } else {
                                _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId)
                            }
                            val _tmpTypeCategory: String?
                            if (_cursor.isNull(_cursorIndexOfTypeCategory)) {
                                _tmpTypeCategory = null
                            } else {
                                _tmpTypeCategory = _cursor.getString(_cursorIndexOfTypeCategory)
                            }
                            val _tmpMViewCount: String?
                            if (_cursor.isNull(_cursorIndexOfMViewCount)) {
                                _tmpMViewCount = null
                            } else {
                                _tmpMViewCount = _cursor.getString(_cursorIndexOfMViewCount)
                            }
                            val _tmpMChannelTitle: String?
                            if (_cursor.isNull(_cursorIndexOfMChannelTitle)) {
                                _tmpMChannelTitle = null
                            } else {
                                _tmpMChannelTitle = _cursor.getString(_cursorIndexOfMChannelTitle)
                            }
                            val _tmpPlaylistId: String?
                            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
                                _tmpPlaylistId = null
                            } else {
                                _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId)
                            }
                            // folder_id, duration and the two rank columns are read with getInt
                            // and no null check, so a stored NULL comes back as 0.
                            val _tmpFolder_id: Int
                            _tmpFolder_id = _cursor.getInt(_cursorIndexOfFolderId)
                            val _tmpMVideoId: String?
                            if (_cursor.isNull(_cursorIndexOfMVideoId)) {
                                _tmpMVideoId = null
                            } else {
                                _tmpMVideoId = _cursor.getString(_cursorIndexOfMVideoId)
                            }
                            val _tmpDuration: Int
                            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration)
                            val _tmpMLastPlayTime: String?
                            if (_cursor.isNull(_cursorIndexOfMLastPlayTime)) {
                                _tmpMLastPlayTime = null
                            } else {
                                _tmpMLastPlayTime = _cursor.getString(_cursorIndexOfMLastPlayTime)
                            }
                            val _tmpMCurrentRanks: Int
                            _tmpMCurrentRanks = _cursor.getInt(_cursorIndexOfMCurrentRanks)
                            val _tmpMPreviousRanks: Int
                            _tmpMPreviousRanks = _cursor.getInt(_cursorIndexOfMPreviousRanks)
                            val _tmpMPeriodsOnChart: String?
                            if (_cursor.isNull(_cursorIndexOfMPeriodsOnChart)) {
                                _tmpMPeriodsOnChart = null
                            } else {
                                _tmpMPeriodsOnChart = _cursor.getString(_cursorIndexOfMPeriodsOnChart)
                            }
                            // Arguments are passed by position, so their order must follow
                            // FolderItemBean's constructor; the column order of SELECT * does not
                            // matter because indexes come from names.
                            _item = FolderItemBean(
                                _tmpTitle,
                                _tmpThumbnail,
                                _tmpMData,
                                _tmpType,
                                _tmpTypeId,
                                _tmpTypeCategory,
                                _tmpMViewCount,
                                _tmpMChannelTitle,
                                _tmpPlaylistId,
                                _tmpFolder_id,
                                _tmpMVideoId,
                                _tmpDuration,
                                _tmpMLastPlayTime,
                                _tmpMCurrentRanks,
                                _tmpMPreviousRanks,
                                _tmpMPeriodsOnChart
                            )
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        _cursor.close()
                    }
                }

                // The statement is released only when the callable is collected, not after each
                // run, because later invalidations still need it.
                protected fun finalize() {
                    _statement.release()
                }
            }
        )
    }

    /**
     * Reads the first row for this video in this folder, or null when there is none; it blocks the
     * calling thread.
     */
    override fun queryFavVideoByID(folder_id: Int, id: String?): FolderItemBean? {
        val _sql: String = "SELECT * FROM FOLDER_ITEM WHERE mVideoId=? AND folder_id=?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex = 1
        // mVideoId=? with NULL bound is never true in SQL, so a null id always yields a null
        // result.
        if (id == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, id)
        }
        // The folder id fills the second placeholder, the reverse of the parameter order.
        _argIndex = 2
        _statement.bindLong(_argIndex, folder_id.toLong())
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false)
        try {
            val _cursorIndexOfTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "title")
            val _cursorIndexOfThumbnail: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail")
            val _cursorIndexOfMData: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "mData")
            val _cursorIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfTypeId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id")
            val _cursorIndexOfTypeCategory: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "type_category")
            val _cursorIndexOfMViewCount: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "mViewCount")
            val _cursorIndexOfMChannelTitle: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "mChannelTitle")
            val _cursorIndexOfPlaylistId: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId")
            val _cursorIndexOfFolderId: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id")
            val _cursorIndexOfMVideoId: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "mVideoId")
            val _cursorIndexOfDuration: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "duration")
            val _cursorIndexOfMLastPlayTime: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "mLastPlayTime")
            val _cursorIndexOfMCurrentRanks: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "mCurrentRanks")
            val _cursorIndexOfMPreviousRanks: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "mPreviousRanks")
            val _cursorIndexOfMPeriodsOnChart: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "mPeriodsOnChart")
            var _result: FolderItemBean? = null
            // Only the first matching row is mapped; duplicates of the same video in one folder
            // are ignored, and no match leaves the result null.
            if (_cursor.moveToFirst()) {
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
                val _tmpMData: String?
                if (_cursor.isNull(_cursorIndexOfMData)) {
                    _tmpMData = null
                } else {
                    _tmpMData = _cursor.getString(_cursorIndexOfMData)
                }
                val _tmpType: String?
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType)
                }
                val _tmpTypeId: String?
                if (_cursor.isNull(_cursorIndexOfTypeId)) {
                    _tmpTypeId = null
                } else {
                    _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId)
                }
                val _tmpTypeCategory: String?
                if (_cursor.isNull(_cursorIndexOfTypeCategory)) {
                    _tmpTypeCategory = null
                } else {
                    _tmpTypeCategory = _cursor.getString(_cursorIndexOfTypeCategory)
                }
                val _tmpMViewCount: String?
                if (_cursor.isNull(_cursorIndexOfMViewCount)) {
                    _tmpMViewCount = null
                } else {
                    _tmpMViewCount = _cursor.getString(_cursorIndexOfMViewCount)
                }
                val _tmpMChannelTitle: String?
                if (_cursor.isNull(_cursorIndexOfMChannelTitle)) {
                    _tmpMChannelTitle = null
                } else {
                    _tmpMChannelTitle = _cursor.getString(_cursorIndexOfMChannelTitle)
                }
                val _tmpPlaylistId: String?
                if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
                    _tmpPlaylistId = null
                } else {
                    _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId)
                }
                val _tmpFolder_id: Int
                _tmpFolder_id = _cursor.getInt(_cursorIndexOfFolderId)
                val _tmpMVideoId: String?
                if (_cursor.isNull(_cursorIndexOfMVideoId)) {
                    _tmpMVideoId = null
                } else {
                    _tmpMVideoId = _cursor.getString(_cursorIndexOfMVideoId)
                }
                val _tmpDuration: Int
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration)
                val _tmpMLastPlayTime: String?
                if (_cursor.isNull(_cursorIndexOfMLastPlayTime)) {
                    _tmpMLastPlayTime = null
                } else {
                    _tmpMLastPlayTime = _cursor.getString(_cursorIndexOfMLastPlayTime)
                }
                val _tmpMCurrentRanks: Int
                _tmpMCurrentRanks = _cursor.getInt(_cursorIndexOfMCurrentRanks)
                val _tmpMPreviousRanks: Int
                _tmpMPreviousRanks = _cursor.getInt(_cursorIndexOfMPreviousRanks)
                val _tmpMPeriodsOnChart: String?
                if (_cursor.isNull(_cursorIndexOfMPeriodsOnChart)) {
                    _tmpMPeriodsOnChart = null
                } else {
                    _tmpMPeriodsOnChart = _cursor.getString(_cursorIndexOfMPeriodsOnChart)
                }
                _result = FolderItemBean(
                    _tmpTitle,
                    _tmpThumbnail,
                    _tmpMData,
                    _tmpType,
                    _tmpTypeId,
                    _tmpTypeCategory,
                    _tmpMViewCount,
                    _tmpMChannelTitle,
                    _tmpPlaylistId,
                    _tmpFolder_id,
                    _tmpMVideoId,
                    _tmpDuration,
                    _tmpMLastPlayTime,
                    _tmpMCurrentRanks,
                    _tmpMPreviousRanks,
                    _tmpMPeriodsOnChart
                )
            }
            return _result
        } finally {
            _cursor.close()
            // This query is used once, so it is released here, unlike the LiveData query that
            // keeps its statement.
            _statement.release()
        }
    }

    /**
     * Counts the rows of this video in this folder: 0 when it is not there yet.
     */
    override fun getItemCountByFolderId(folderId: Int, videoId: String?): Int {
        // Placeholders here are folder first, then video, so the bind order is the reverse of
        // queryFavVideoByID.
        val _sql: String = "select count(*) from FOLDER_ITEM where folder_id=? and mVideoId=?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex = 1
        _statement.bindLong(_argIndex, folderId.toLong())
        _argIndex = 2
        // A null videoId binds NULL, which matches no row, so the count is 0.
        if (videoId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, videoId)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            // count(*) always yields exactly one row; the 0 fallback applies only if the cursor
            // has none.
            return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Deletes this video from this folder; rows for the same video in other folders are left
     * alone, and a null videoId deletes nothing.
     */
    override fun deleteMusic(videoId: String?, folderId: Int) {
        __db.assertNotSuspendingTransaction()
        // Acquiring the shared statement reuses its compiled form; it must be released in finally
        // or later calls cannot reuse it.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteMusic.acquire()
        var _argIndex = 1
        if (videoId == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, videoId)
        }
        // The folder id fills the second placeholder, after the video id.
        _argIndex = 2
        _stmt.bindLong(_argIndex, folderId.toLong())
        __db.beginTransaction()
        try {
            // The count of deleted rows is discarded, so deleting a video that is not in the
            // folder does nothing and returns normally.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            // Released after the transaction ends, whether the delete succeeded or threw.
            __preparedStmtOfDeleteMusic.release(_stmt)
        }
    }

    /**
     * Does the same delete as deleteMusic, but the video id is non-null, so it is bound directly
     * with no NULL branch.
     */
    override fun deleteFavoriteMusic(videoId: String, folderId: Int) {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteFavoriteMusic.acquire()
        var _argIndex = 1
        _stmt.bindString(_argIndex, videoId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, folderId.toLong())
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteFavoriteMusic.release(_stmt)
        }
    }

    /**
     * Builds the insertion adapter and the shared statements; every val above is assigned here
     * before any method can use it.
     */
    init {
        this.__db = database
        this.__insertionAdapterOfFolderItemBean =
            object : EntityInsertionAdapter<FolderItemBean>(__db) {
                public override fun createQuery(): String {
                    // Sixteen placeholders; bind fills them by position 1 to 16 in this column
                    // order, so the two lists must change together.
                    return "INSERT OR IGNORE INTO `FOLDER_ITEM` (`title`,`thumbnail`,`mData`,`type`,`type_id`,`type_category`,`mViewCount`,`mChannelTitle`,`playlistId`,`folder_id`,`mVideoId`,`duration`,`mLastPlayTime`,`mCurrentRanks`,`mPreviousRanks`,`mPeriodsOnChart`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
                }
        
                // Copies one bean into the insert statement: nullable strings bind NULL or their
                // text, and Int fields go through bindLong.
                public override fun bind(statement: SupportSQLiteStatement, value: FolderItemBean) {
                    if (value.getTitle() == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindString(1, value.getTitle())
                    }
                    if (value.getThumbnail() == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindString(2, value.getThumbnail())
                    }
                    if (value.getMData() == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindString(3, value.getMData())
                    }
                    if (value.getType() == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindString(4, value.getType())
                    }
                    if (value.getType_id() == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindString(5, value.getType_id())
                    }
                    if (value.getType_category() == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindString(6, value.getType_category())
                    }
                    if (value.getMViewCount() == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindString(7, value.getMViewCount())
                    }
                    if (value.getMChannelTitle() == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindString(8, value.getMChannelTitle())
                    }
                    if (value.getPlaylistId() == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindString(9, value.getPlaylistId())
                    }
                    // folder_id is an Int and is always bound, so a bean cannot be inserted
                    // without a folder value; 0 is stored as 0.
                    statement.bindLong(10, value.getFolder_id().toLong())
                    if (value.getMVideoId() == null) {
                        statement.bindNull(11)
                    } else {
                        statement.bindString(11, value.getMVideoId())
                    }
                    // Positions 12, 14 and 15 are the Int fields duration and the two ranks, bound
                    // as longs the same way as folder_id.
                    statement.bindLong(12, value.getDuration().toLong())
                    if (value.getMLastPlayTime() == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindString(13, value.getMLastPlayTime())
                    }
                    statement.bindLong(14, value.getMCurrentRanks().toLong())
                    statement.bindLong(15, value.getMPreviousRanks().toLong())
                    if (value.getMPeriodsOnChart() == null) {
                        statement.bindNull(16)
                    } else {
                        statement.bindString(16, value.getMPeriodsOnChart())
                    }
                }
            }
        this.__preparedStmtOfDeleteMusic = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "delete from FOLDER_ITEM  WHERE mVideoId=? and folder_id=?"
                return _query
            }
        }
        // created but never stored
        object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "delete from FOLDER_ITEM where mVideoId=?"
                return _query
            }
        }
        // The SQL keywords differ in case from deleteMusic's, but SQLite treats keywords without
        // regard to case, so both delete the same rows.
        this.__preparedStmtOfDeleteFavoriteMusic = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE from FOLDER_ITEM where mVideoId=? AND folder_id=?"
                return _query
            }
        }
    }
}
