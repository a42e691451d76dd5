/*
 * Implements FavoriteRadioDao with Room over the Favorite_Radio table, turning FavoriteRadioBean
 * objects into rows and rows back into beans. The constructor prepares one insertion adapter and
 * two reusable delete statements against the given RoomDatabase. The write methods borrow these,
 * run them inside a transaction on the calling thread and hand them back. The two read methods
 * return LiveData built by the database's invalidation tracker, which reruns a query Callable
 * whenever Favorite_Radio changes, so observers get a fresh list after each insert or delete made
 * here. Inserts and reads use the same seven columns in the same order.
 */
package com.obralio.floatingtunes.musicplayer.db.dao

import android.database.Cursor

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement

import com.obralio.floatingtunes.musicplayer.bean.FavoriteRadioBean

import java.util.concurrent.Callable

class FavoriteRadioDao_Impl(database: RoomDatabase) : FavoriteRadioDao {
    /**
     * This is the database that every statement and query here runs against; it also supplies the
     * transaction calls and the invalidation tracker.
     */
    val __db: RoomDatabase

    val __insertionAdapterOfFavoriteRadioBean: EntityInsertionAdapter<FavoriteRadioBean>

    /**
     * A SharedSQLiteStatement lets one compiled statement be reused: acquire hands out the cached
     * statement and release returns it, so every acquire is paired with a release in a finally
     * block below.
     */
    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    val __preparedStmtOfDeleteFavoriteRadioByID: SharedSQLiteStatement

    init {
        this.__db = database
        this.__insertionAdapterOfFavoriteRadioBean = object : EntityInsertionAdapter<FavoriteRadioBean>(database) {
            override fun createQuery(): String {
                // INSERT OR ABORT makes a constraint conflict fail the insert with an exception
                // instead of replacing the existing row. The nullif(?, 0) call stores a uid of 0
                // as NULL, while any other uid is inserted as given.
                return "INSERT OR ABORT INTO `Favorite_Radio` (`video_id`,`title`,`thumbnail`,`channeltitle`,`duration`,`view_count`,`uid`)" +
                        " VALUES (?,?,?,?,?,?,nullif(?, 0))"
            }

            // Placeholders are 1-based and follow the column list. A null text field binds SQL
            // NULL instead of a string; for example, a bean whose title is null binds NULL at
            // position 2.
            override fun bind(statement: SupportSQLiteStatement, value: FavoriteRadioBean) {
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
                if (value.duration == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, value.duration)
                }
                if (value.view_count == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, value.view_count)
                }
                // The uid is bound last, at position 7, which is the placeholder wrapped in
                // nullif: a uid of 5 stores 5, and a uid of 0 stores NULL.
                statement.bindLong(7, value.uid.toLong())
            }
        }
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                val _query = "DELETE FROM Favorite_Radio"
                return _query
            }
        }
        // The ? is filled on each call in deleteFavoriteRadioByID, and every row whose video_id
        // matches is removed, not just the first.
        this.__preparedStmtOfDeleteFavoriteRadioByID = object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                val _query = "delete from Favorite_Radio where video_id = ?"
                return _query
            }
        }
    }

    override fun insertFavoriteRadio(favoriteRadioBean: FavoriteRadioBean?) {
        // Fails fast if this blocking call is made from inside a suspending Room transaction.
        __db.assertNotSuspendingTransaction()
        // The insert runs in its own transaction. If it throws, setTransactionSuccessful is
        // skipped and endTransaction in the finally block rolls the transaction back.
        __db.beginTransaction()
        try {
            __insertionAdapterOfFavoriteRadioBean.insert(favoriteRadioBean)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun deleteAll() {
        __db.assertNotSuspendingTransaction()
        // The statement is acquired before the transaction and released in the outer finally
        // block, so it goes back for reuse even when the delete or the transaction throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
        try {
            __db.beginTransaction()
            try {
                // Removes every row in one statement; on an empty table it succeeds and changes
                // nothing.
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt)
        }
    }

    override fun deleteFavoriteRadioByID(id: String?) {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteFavoriteRadioByID.acquire()
        var _argIndex: Int = 1
        // A null id binds SQL NULL, and video_id = NULL is never true in SQL, so a null id deletes
        // no rows.
        if (id == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, id)
        }
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteFavoriteRadioByID.release(_stmt)
        }
    }

    /**
     * The query does not run in this method. The tracker calls the Callable when the LiveData is
     * observed and calls it again each time a write invalidates Favorite_Radio.
     */
    override fun getAllFavoriteRadio(): LiveData<ArrayList<FavoriteRadioBean?>?>? {
        // Ordering by uid descending puts the highest uid first; for example, rows with uids 3, 7
        // and 5 come out as 7, 5, 3.
        val _sql: String = "select * from Favorite_Radio order by uid desc"
        // The query is acquired with 0 bind arguments because the SQL has no placeholders. The
        // same query object serves every rerun and is released only in finalize.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return __db.invalidationTracker.createLiveData(
            arrayOf<String>("Favorite_Radio"), object : Callable<ArrayList<FavoriteRadioBean?>?> {
                @Throws(Exception::class)
                override fun call(): ArrayList<FavoriteRadioBean?> {
                    // The false argument means no cancellation signal is passed. The cursor is
                    // closed in the finally block whether the mapping finishes or throws.
                    val _cursor: Cursor = DBUtil.query(__db, _statement, false)
                    try {
                        // Column indexes are looked up by name once per run, and a missing column
                        // throws here, before any row is read.
                        val _cursorIndexOfVideoId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id")
                        val _cursorIndexOfTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "title")
                        val _cursorIndexOfThumbnail: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail")
                        val _cursorIndexOfChanneltitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "channeltitle")
                        val _cursorIndexOfDuration: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "duration")
                        val _cursorIndexOfViewCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "view_count")
                        val _cursorIndexOfUid: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "uid")
                        // The list is sized from the row count, so it does not regrow while rows
                        // are appended in cursor order.
                        val _result: ArrayList<FavoriteRadioBean?> = ArrayList<FavoriteRadioBean?>(_cursor.getCount())
                        while (_cursor.moveToNext()) {
                            val _item: FavoriteRadioBean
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
                            val _tmpDuration: String?
                            if (_cursor.isNull(_cursorIndexOfDuration)) {
                                _tmpDuration = null
                            } else {
                                _tmpDuration = _cursor.getString(_cursorIndexOfDuration)
                            }
                            val _tmpView_count: String?
                            if (_cursor.isNull(_cursorIndexOfViewCount)) {
                                _tmpView_count = null
                            } else {
                                _tmpView_count = _cursor.getString(_cursorIndexOfViewCount)
                            }
                            // Null text columns become empty strings before they reach the
                            // constructor; for example, a row with a NULL thumbnail yields a bean
                            // with an empty thumbnail. The uid is read with getInt.
                            _item = FavoriteRadioBean(_tmpVideo_id ?: "", _tmpTitle ?: "", _tmpThumbnail ?: "", _tmpChanneltitle ?: "",
                                _tmpDuration ?: "", _tmpView_count ?: "", _cursor.getInt(_cursorIndexOfUid))
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        _cursor.close()
                    }
                }

                // The query is returned to Room's shared pool only when this Callable is
                // finalized, because it must stay available for every rerun until then.
                protected fun finalize() {
                    _statement.release()
                }
            })
    }

    /**
     * Uses the same LiveData pattern as getAllFavoriteRadio, filtered to one video_id. The list is
     * empty when nothing matches, and it holds several beans if more than one row has the same id.
     */
    override fun queryFavoriteRadioByID(id: String): LiveData<ArrayList<FavoriteRadioBean?>?>? {
        val _sql: String = "select * from Favorite_Radio where video_id = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        // The id is bound once, when the query is created, and stays bound for every rerun.
        _statement.bindString(1, id)
        // This still watches the whole Favorite_Radio table, so a write to any row reruns the
        // query, including a write for another video_id.
        return __db.invalidationTracker.createLiveData(
            arrayOf<String>("Favorite_Radio"), object : Callable<ArrayList<FavoriteRadioBean?>?> {
                @Throws(Exception::class)
                override fun call(): ArrayList<FavoriteRadioBean?> {
                    val _cursor: Cursor = DBUtil.query(__db, _statement, false)
                    try {
                        val _cursorIndexOfVideoId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id")
                        val _cursorIndexOfTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "title")
                        val _cursorIndexOfThumbnail: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail")
                        val _cursorIndexOfChanneltitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "channeltitle")
                        val _cursorIndexOfDuration: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "duration")
                        val _cursorIndexOfViewCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "view_count")
                        val _cursorIndexOfUid: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "uid")
                        val _result: ArrayList<FavoriteRadioBean?> = ArrayList<FavoriteRadioBean?>(_cursor.getCount())
                        while (_cursor.moveToNext()) {
                            val _item: FavoriteRadioBean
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
                            val _tmpDuration: String?
                            if (_cursor.isNull(_cursorIndexOfDuration)) {
                                _tmpDuration = null
                            } else {
                                _tmpDuration = _cursor.getString(_cursorIndexOfDuration)
                            }
                            val _tmpView_count: String?
                            if (_cursor.isNull(_cursorIndexOfViewCount)) {
                                _tmpView_count = null
                            } else {
                                _tmpView_count = _cursor.getString(_cursorIndexOfViewCount)
                            }
                            // Uses the same null-to-empty mapping as getAllFavoriteRadio. The SQL
                            // has no ORDER BY, so matching rows come in whatever order SQLite
                            // returns them.
                            _item = FavoriteRadioBean(_tmpVideo_id ?: "", _tmpTitle ?: "", _tmpThumbnail ?: "", _tmpChanneltitle ?: "",
                                _tmpDuration ?: "", _tmpView_count ?: "", _cursor.getInt(_cursorIndexOfUid))
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        _cursor.close()
                    }
                }

                // Releases the single-argument query, along with its bound id, only when this
                // Callable is finalized.
                protected fun finalize() {
                    _statement.release()
                }
            })
    }
}
