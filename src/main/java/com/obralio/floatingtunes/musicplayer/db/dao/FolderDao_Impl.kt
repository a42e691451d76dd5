/*
 * Stores and reads folder rows for the music player through Room, backing each FolderDao call with
 * a hand-bound SQLite statement. Writes (insert, delete by an id list, delete by playlist id) each
 * run inside their own transaction on the calling thread. getFavFolder does a single blocking
 * read. The three list queries instead return LiveData from the database's invalidation tracker,
 * which runs their callable again whenever a watched table changes. Every read maps cursor columns
 * to FolderBean by name, and NULLs in most text columns become empty strings.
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
import androidx.room.util.StringUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.obralio.floatingtunes.musicplayer.bean.folder.FolderBean
import java.util.concurrent.Callable

/**
 * Holds one RoomDatabase and two reusable write helpers built in init, and every method goes
 * through that same database. Room refuses queries on the main thread unless the database was
 * built to allow them, so the blocking methods belong on a worker thread.
 */
class FolderDao_Impl(
    __db: RoomDatabase,
) : FolderDao {
    /**
     * The database that every statement is compiled against and every transaction is opened on.
     * The LiveData callables use it too, and they run later on Room's query executor rather than
     * on the caller's thread.
     */
    private val __db: RoomDatabase

    /**
     * Insert helper kept for the object's lifetime, so repeated createFolder calls reuse one
     * prepared INSERT instead of compiling it again each time.
     */
    private val __insertionAdapterOfFolderBean: EntityInsertionAdapter<FolderBean>

    /**
     * Pooled DELETE for one playlist id. acquire hands out the compiled statement, and each use
     * must be followed by release so the next caller can have it.
     */
    private val __preparedStmtOfDeleteFolderByPlayID: SharedSQLiteStatement

    init {
        this.__db = __db
        // Binds FolderBean fields in the exact order of the column list in the query below. Adding
        // or moving a column means renumbering every bind index after it.
        this.__insertionAdapterOfFolderBean =
            object : EntityInsertionAdapter<FolderBean>(__db) {
                // INSERT OR IGNORE skips a row that breaks a uniqueness or key constraint without
                // raising an error, so createFolder gives no sign that a duplicate was dropped.
                // The last value goes through nullif(?, 0): a bean whose id is 0 is written with a
                // NULL id, while any other id is stored as given.
                override fun createQuery(): String =
                    "INSERT OR IGNORE INTO `FOLDER` (`f_name`,`f_type`,`thumbnail`,`t_type`,`t_path`,`count_local`,`count_net`,`views`,`date`,`play_list_id`,`net_type`,`net_type_id`,`net_type_category`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"

                // Called by the adapter once for each inserted bean. Each nullable field binds SQL
                // NULL rather than a string, so an absent value stays NULL in the table instead of
                // becoming empty text.
                public override fun bind(
                    statement: SupportSQLiteStatement,
                    value: FolderBean,
                ) {
                    if (value.folder_name == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindString(1, value.folder_name)
                    }
                    if (value.folder_type == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindString(2, value.folder_type)
                    }
                    if (value.thumbnail == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindString(3, value.thumbnail)
                    }
                    if (value.thumbnail_type == null) {
                        statement.bindNull(4)
                    } else {
                        // SQLite binds integers as 64-bit values, so the Int thumbnail type is
                        // widened with toLong; for example, 2 is bound as 2L.
                        statement.bindLong(4, value.thumbnail_type!!.toLong())
                    }
                    if (value.thumbnail_path == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindString(5, value.thumbnail_path)
                    }
                    if (value.count_local == null) {
                        statement.bindNull(6)
                    } else {
                        // Both counts are bound as strings, so a value such as "12" is stored as
                        // text, not as a number.
                        statement.bindString(6, value.count_local)
                    }
                    if (value.count_net == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindString(7, value.count_net)
                    }
                    if (value.views == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindString(8, value.views)
                    }
                    // mDate is bound to the date column, which both getFolderList queries sort on.
                    if (value.mDate == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindString(9, value.mDate)
                    }
                    // The value bound here fills play_list_id, the column that
                    // deleteFolderByPlayID matches on.
                    if (value.playlistId == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindString(10, value.playlistId)
                    }
                    if (value.net_type == null) {
                        statement.bindNull(11)
                    } else {
                        statement.bindString(11, value.net_type)
                    }
                    if (value.net_type_id == null) {
                        statement.bindNull(12)
                    } else {
                        statement.bindString(12, value.net_type_id)
                    }
                    if (value.net_type_category == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindString(13, value.net_type_category)
                    }
                    // id has no null branch and is always bound. The nullif in the SQL decides
                    // whether it reaches the table as NULL (for 0) or as the number itself.
                    statement.bindLong(14, value.id.toLong())
                }
            }
        // Fixed DELETE with one placeholder, which deleteFolderByPlayID fills on each call.
        this.__preparedStmtOfDeleteFolderByPlayID =
            object : SharedSQLiteStatement(__db) {
                public override fun createQuery(): String = "delete from folder where play_list_id=?"
            }
    }

    /**
     * Inserts one bean in its own transaction. An insert ignored because of a conflict still
     * counts as success, so the transaction commits.
     */
    override fun createFolder(folderBean: FolderBean) {
        // Throws if called from inside a suspending Room transaction, where a blocking call on
        // this thread is not allowed.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfFolderBean.insert(folderBean)
            // Reached only if insert returns normally. If insert throws, this line is skipped and
            // endTransaction rolls the insert back.
            __db.setTransactionSuccessful()
        } finally {
            // Runs on both paths so the transaction is always closed; it commits or rolls back
            // depending on whether the success flag was set.
            __db.endTransaction()
        }
    }

    /**
     * Deletes every folder whose id is in the list. Each id is bound to its own placeholder.
     */
    override fun deleteFolder(idList: List<Int?>) {
        // The statement text depends on the list size, so it is built and compiled fresh on every
        // call rather than pooled. Example: ids [4, 9, null] produce "delete from folder where id
        // in (?,?,?)", with 4 and 9 bound as longs and NULL at index 3. The NULL matches no row,
        // because a comparison with NULL is never true in SQL.
        __db.assertNotSuspendingTransaction()
        val _stringBuilder: StringBuilder = StringUtil.newStringBuilder()
        _stringBuilder.append("delete from folder where id in (")
        val _inputSize: Int = idList.size
        // An empty list appends no placeholders, which leaves the text as "in ()".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // Compiled before the transaction opens. The loop below then fills indices 1 to n in list
        // order.
        val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
        var _argIndex: Int = 1
        // The i-th id fills placeholder i. A duplicate id just binds the same value twice, and the
        // matching row is still deleted once.
        for (_item: Int? in idList) {
            if (_item == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindLong(_argIndex, _item.toLong())
            }
            _argIndex++
        }
        // The delete runs as one transaction, so either all the listed rows are removed or none
        // are.
        __db.beginTransaction()
        try {
            // executeUpdateDelete returns the number of deleted rows, but this method drops it, so
            // callers cannot learn how many folders matched.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Removes every folder row tied to one playlist id, using the pooled statement. A null id is
     * bound as NULL, and since play_list_id=NULL is never true, nothing is deleted in that case.
     */
    override fun deleteFolderByPlayID(playlistId: String?) {
        __db.assertNotSuspendingTransaction()
        // acquire may hand back the same compiled statement an earlier call used; the bind below
        // overwrites parameter 1 before it runs.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteFolderByPlayID.acquire()
        var _argIndex: Int = 1
        if (playlistId == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, playlistId)
        }
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            // Release sits in finally after endTransaction, so the shared statement is handed back
            // even when the delete throws and stays free for the next caller.
            __preparedStmtOfDeleteFolderByPlayID.release(_stmt)
        }
    }

    /**
     * Blocking, one-shot lookup of the folder whose name equals the fixed literal bound below; it
     * does not watch for changes. Only the first matching row is mapped: if several folders share
     * that name the rest are ignored, and if none match the result is null.
     */
    override fun getFavFolder(): FolderBean? {
        val _sql = "select * from folder where f_name=?"
        // Takes a query object from Room's shared pool, sized for one argument. It must be
        // released in finally so the pool can hand it out again.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // The name is a constant rather than a parameter, so this method can only find that one
        // folder. queryfavFold takes the name from the caller instead.
        _statement.bindString(
            _argIndex,
            "Favorites \u2665",
        )
        __db.assertNotSuspendingTransaction()
        // Runs the query at once on the calling thread. The cursor is closed in finally however
        // the mapping ends.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false)
        return try {
            // Each column index is looked up by name once, before any row is read. A missing
            // column throws here, before any bean is built.
            val _cursorIndexOfFolderName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "f_name")
            val _cursorIndexOfFolderType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "f_type")
            val _cursorIndexOfThumbnail: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail")
            val _cursorIndexOfThumbnailType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "t_type")
            val _cursorIndexOfThumbnailPath: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "t_path")
            val _cursorIndexOfCountLocal: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "count_local")
            val _cursorIndexOfCountNet: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "count_net")
            val _cursorIndexOfViews: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "views")
            val _cursorIndexOfMDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "date")
            val _cursorIndexOfPlaylistId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "play_list_id")
            val _cursorIndexOfNetType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "net_type")
            val _cursorIndexOfNetTypeId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "net_type_id")
            val _cursorIndexOfNetTypeCategory: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "net_type_category")
            val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
            val _result: FolderBean?
            if (_cursor.moveToFirst()) {
                var _tmpFolder_name: String?
                if (_cursor.isNull(_cursorIndexOfFolderName)) {
                    _tmpFolder_name = null
                } else {
                    _tmpFolder_name = _cursor.getString(_cursorIndexOfFolderName)
                }
                var _tmpFolder_type: String?
                if (_cursor.isNull(_cursorIndexOfFolderType)) {
                    _tmpFolder_type = null
                } else {
                    _tmpFolder_type = _cursor.getString(_cursorIndexOfFolderType)
                }
                var _tmpThumbnail: String?
                if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                    _tmpThumbnail = null
                } else {
                    _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail)
                }
                // The thumbnail type is read as an Int only when the column is not NULL, so a NULL
                // stays null instead of turning into 0.
                val _tmpThumbnail_type: Int?
                if (_cursor.isNull(_cursorIndexOfThumbnailType)) {
                    _tmpThumbnail_type = null
                } else {
                    _tmpThumbnail_type = _cursor.getInt(_cursorIndexOfThumbnailType)
                }
                var _tmpThumbnail_path: String?
                if (_cursor.isNull(_cursorIndexOfThumbnailPath)) {
                    _tmpThumbnail_path = null
                } else {
                    _tmpThumbnail_path = _cursor.getString(_cursorIndexOfThumbnailPath)
                }
                var _tmpCount_local: String?
                if (_cursor.isNull(_cursorIndexOfCountLocal)) {
                    _tmpCount_local = null
                } else {
                    _tmpCount_local = _cursor.getString(_cursorIndexOfCountLocal)
                }
                var _tmpCount_net: String?
                if (_cursor.isNull(_cursorIndexOfCountNet)) {
                    _tmpCount_net = null
                } else {
                    _tmpCount_net = _cursor.getString(_cursorIndexOfCountNet)
                }
                var _tmpViews: String?
                if (_cursor.isNull(_cursorIndexOfViews)) {
                    _tmpViews = null
                } else {
                    _tmpViews = _cursor.getString(_cursorIndexOfViews)
                }
                var _tmpMDate: String?
                if (_cursor.isNull(_cursorIndexOfMDate)) {
                    _tmpMDate = null
                } else {
                    _tmpMDate = _cursor.getString(_cursorIndexOfMDate)
                }
                var _tmpPlaylistId: String?
                if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
                    _tmpPlaylistId = null
                } else {
                    _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId)
                }
                var _tmpNet_type: String?
                if (_cursor.isNull(_cursorIndexOfNetType)) {
                    _tmpNet_type = null
                } else {
                    _tmpNet_type = _cursor.getString(_cursorIndexOfNetType)
                }
                var _tmpNet_type_id: String?
                if (_cursor.isNull(_cursorIndexOfNetTypeId)) {
                    _tmpNet_type_id = null
                } else {
                    _tmpNet_type_id = _cursor.getString(_cursorIndexOfNetTypeId)
                }
                var _tmpNet_type_category: String?
                if (_cursor.isNull(_cursorIndexOfNetTypeCategory)) {
                    _tmpNet_type_category = null
                } else {
                    _tmpNet_type_category = _cursor.getString(_cursorIndexOfNetTypeCategory)
                }
                val _tmpId: Int
                // id has no NULL check and is read straight as an int.
                _tmpId = _cursor.getInt(_cursorIndexOfId)
                // This is the mapping rule for all reads here. Name, type, views, date, playlist
                // id and the three net fields fall back to an empty string when NULL. Thumbnail,
                // thumbnail type, thumbnail path and both counts keep their NULL. So a row holding
                // only an id and f_name "Rock" gives a bean with "Rock", five nulls in the
                // thumbnail and count slots, and empty strings everywhere else.
                _result =
                    FolderBean(
                        _tmpFolder_name ?: "",
                        _tmpFolder_type ?: "",
                        _tmpThumbnail,
                        _tmpThumbnail_type,
                        _tmpThumbnail_path,
                        _tmpCount_local,
                        _tmpCount_net,
                        _tmpViews ?: "",
                        _tmpMDate ?: "",
                        _tmpPlaylistId ?: "",
                        _tmpNet_type ?: "",
                        _tmpNet_type_id ?: "",
                        _tmpNet_type_category ?: "",
                        _tmpId,
                    )
            } else {
                _result = null
            }
            // _result is the value of the try expression. It is returned after the finally block
            // has closed the cursor and released the statement.
            _result
        } finally {
            // The cursor is closed first, then the query object goes back to the pool. Both steps
            // run even if a getString call or the constructor throws.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Observable list of all folders whose f_type differs from curtype, ordered by the date
     * column. Rows whose f_type is NULL are left out as well, because NULL != curtype is not true
     * in SQL. The list is rebuilt and sent to observers each time either watched table changes.
     */
    override fun getFolderList(
        curtype: String,
    ): LiveData<ArrayList<FolderBean?>?> {
        // Alongside f.*, the select adds two computed columns for each folder. thumbnail is taken
        // from its folder_item row with the largest mData, so of items with mData 5 and 9 the one
        // with 9 wins. count_local is the number of its folder_item rows.
        val _sql = "select f.*,(select thumbnail from folder_item where folder_id=f.id order by mData desc limit 1) thumbnail,(select count(*) from folder_item where folder_id=f.id ) count_local from folder f where f_type!=? order by date"
        // The statement is acquired and bound once, outside the callable, and every later run of
        // the query reuses it.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // curtype is non-null in the signature, so unlike the other parameterized binds there is
        // no NULL branch.
        _statement.bindString(_argIndex, curtype)
        // Room's invalidation tracker runs the callable again on its query executor whenever
        // folder_item or folder changes while the LiveData is observed. Both tables are listed so
        // that adding an item to a folder re-runs the query even though the folder table itself
        // did not change.
        return __db.invalidationTracker.createLiveData(
            arrayOf("folder_item", "folder"),
            object : Callable<ArrayList<FolderBean?>?> {
                public override fun call(): ArrayList<FolderBean?>? {
                    // Each run opens a new cursor on the same bound statement. The cursor is
                    // closed in finally, but the statement is not, because later runs still need
                    // it.
                    val _cursor: Cursor = DBUtil.query(__db, _statement, false)
                    try {
                        val _cursorIndexOfFolderName: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "f_name")
                        val _cursorIndexOfFolderType: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "f_type")
                        val _cursorIndexOfThumbnail: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail")
                        val _cursorIndexOfThumbnailType: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "t_type")
                        val _cursorIndexOfThumbnailPath: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "t_path")
                        val _cursorIndexOfCountLocal: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "count_local")
                        val _cursorIndexOfCountNet: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "count_net")
                        val _cursorIndexOfViews: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "views")
                        val _cursorIndexOfMDate: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "date")
                        val _cursorIndexOfPlaylistId: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "play_list_id")
                        val _cursorIndexOfNetType: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "net_type")
                        val _cursorIndexOfNetTypeId: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "net_type_id")
                        val _cursorIndexOfNetTypeCategory: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "net_type_category")
                        val _cursorIndexOfId: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "id")
                        // Pre-sized to the row count. The loop appends one bean per row in date
                        // order, so an empty result yields an empty list rather than null.
                        val _result: ArrayList<FolderBean?> = ArrayList<FolderBean?>(_cursor.getCount())
                        // The cursor starts before the first row, so the first moveToNext lands on
                        // row one and the loop ends once the rows run out.
                        while (_cursor.moveToNext()) {
                            val _item: FolderBean?
                            var _tmpFolder_name: String?
                            if (_cursor.isNull(_cursorIndexOfFolderName)) {
                                _tmpFolder_name = null
                            } else {
                                _tmpFolder_name = _cursor.getString(_cursorIndexOfFolderName)
                            }
                            var _tmpFolder_type: String?
                            if (_cursor.isNull(_cursorIndexOfFolderType)) {
                                _tmpFolder_type = null
                            } else {
                                _tmpFolder_type = _cursor.getString(_cursorIndexOfFolderType)
                            }
                            var _tmpThumbnail: String?
                            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                                _tmpThumbnail = null
                            } else {
                                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail)
                            }
                            val _tmpThumbnail_type: Int?
                            if (_cursor.isNull(_cursorIndexOfThumbnailType)) {
                                _tmpThumbnail_type = null
                            } else {
                                _tmpThumbnail_type = _cursor.getInt(_cursorIndexOfThumbnailType)
                            }
                            var _tmpThumbnail_path: String?
                            if (_cursor.isNull(_cursorIndexOfThumbnailPath)) {
                                _tmpThumbnail_path = null
                            } else {
                                _tmpThumbnail_path = _cursor.getString(_cursorIndexOfThumbnailPath)
                            }
                            var _tmpCount_local: String?
                            if (_cursor.isNull(_cursorIndexOfCountLocal)) {
                                _tmpCount_local = null
                            } else {
                                _tmpCount_local = _cursor.getString(_cursorIndexOfCountLocal)
                            }
                            var _tmpCount_net: String?
                            if (_cursor.isNull(_cursorIndexOfCountNet)) {
                                _tmpCount_net = null
                            } else {
                                _tmpCount_net = _cursor.getString(_cursorIndexOfCountNet)
                            }
                            var _tmpViews: String?
                            if (_cursor.isNull(_cursorIndexOfViews)) {
                                _tmpViews = null
                            } else {
                                _tmpViews = _cursor.getString(_cursorIndexOfViews)
                            }
                            var _tmpMDate: String?
                            if (_cursor.isNull(_cursorIndexOfMDate)) {
                                _tmpMDate = null
                            } else {
                                _tmpMDate = _cursor.getString(_cursorIndexOfMDate)
                            }
                            var _tmpPlaylistId: String?
                            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
                                _tmpPlaylistId = null
                            } else {
                                _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId)
                            }
                            var _tmpNet_type: String?
                            if (_cursor.isNull(_cursorIndexOfNetType)) {
                                _tmpNet_type = null
                            } else {
                                _tmpNet_type = _cursor.getString(_cursorIndexOfNetType)
                            }
                            var _tmpNet_type_id: String?
                            if (_cursor.isNull(_cursorIndexOfNetTypeId)) {
                                _tmpNet_type_id = null
                            } else {
                                _tmpNet_type_id = _cursor.getString(_cursorIndexOfNetTypeId)
                            }
                            var _tmpNet_type_category: String?
                            if (_cursor.isNull(_cursorIndexOfNetTypeCategory)) {
                                _tmpNet_type_category = null
                            } else {
                                _tmpNet_type_category = _cursor.getString(_cursorIndexOfNetTypeCategory)
                            }
                            val _tmpId: Int
                            _tmpId = _cursor.getInt(_cursorIndexOfId)
                            _item =
                                FolderBean(
                                    _tmpFolder_name ?: "",
                                    _tmpFolder_type ?: "",
                                    _tmpThumbnail,
                                    _tmpThumbnail_type,
                                    _tmpThumbnail_path,
                                    _tmpCount_local,
                                    _tmpCount_net,
                                    _tmpViews ?: "",
                                    _tmpMDate ?: "",
                                    _tmpPlaylistId ?: "",
                                    _tmpNet_type ?: "",
                                    _tmpNet_type_id ?: "",
                                    _tmpNet_type_category ?: "",
                                    _tmpId,
                                )
                            _result.add(_item)
                        }
                        // Each completed run delivers this whole list to the LiveData, which
                        // passes it on to active observers.
                        return _result
                    } finally {
                        _cursor.close()
                    }
                }

                // The pooled statement is released only when the garbage collector finalizes this
                // callable. Until then the LiveData may run the query again at any time and still
                // needs the statement.
                protected fun finalize() {
                    _statement.release()
                }
            },
        )
    }

    /**
     * Observable list of every folder whose f_name equals f_title, run again when the folder table
     * changes. Unlike getFavFolder it takes the name as a parameter and returns all matches, not
     * just the first. A null title binds NULL, which matches no row, so observers receive an empty
     * list.
     */
    override fun queryfavFold(f_title: String?): LiveData<ArrayList<FolderBean?>?> {
        val _sql = "select * from folder where f_name=?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        if (f_title == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, f_title)
        }
        // Only folder is watched, so changes to folder_item do not re-run this query. That fits
        // the select, which reads no folder_item data: thumbnail and count_local come from the
        // folder table's own columns.
        return __db.invalidationTracker.createLiveData(
            arrayOf("folder"),
            object : Callable<ArrayList<FolderBean?>?> {
                public override fun call(): ArrayList<FolderBean?>? {
                    val _cursor: Cursor = DBUtil.query(__db, _statement, false)
                    try {
                        val _cursorIndexOfFolderName: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "f_name")
                        val _cursorIndexOfFolderType: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "f_type")
                        val _cursorIndexOfThumbnail: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail")
                        val _cursorIndexOfThumbnailType: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "t_type")
                        val _cursorIndexOfThumbnailPath: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "t_path")
                        val _cursorIndexOfCountLocal: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "count_local")
                        val _cursorIndexOfCountNet: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "count_net")
                        val _cursorIndexOfViews: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "views")
                        val _cursorIndexOfMDate: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "date")
                        val _cursorIndexOfPlaylistId: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "play_list_id")
                        val _cursorIndexOfNetType: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "net_type")
                        val _cursorIndexOfNetTypeId: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "net_type_id")
                        val _cursorIndexOfNetTypeCategory: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "net_type_category")
                        val _cursorIndexOfId: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "id")
                        // This is the same column mapping as getFavFolder, but it is applied to
                        // every row instead of only the first.
                        val _result: ArrayList<FolderBean?> = ArrayList<FolderBean?>(_cursor.getCount())
                        while (_cursor.moveToNext()) {
                            val _item: FolderBean?
                            var _tmpFolder_name: String?
                            if (_cursor.isNull(_cursorIndexOfFolderName)) {
                                _tmpFolder_name = null
                            } else {
                                _tmpFolder_name = _cursor.getString(_cursorIndexOfFolderName)
                            }
                            var _tmpFolder_type: String?
                            if (_cursor.isNull(_cursorIndexOfFolderType)) {
                                _tmpFolder_type = null
                            } else {
                                _tmpFolder_type = _cursor.getString(_cursorIndexOfFolderType)
                            }
                            var _tmpThumbnail: String?
                            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                                _tmpThumbnail = null
                            } else {
                                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail)
                            }
                            val _tmpThumbnail_type: Int?
                            if (_cursor.isNull(_cursorIndexOfThumbnailType)) {
                                _tmpThumbnail_type = null
                            } else {
                                _tmpThumbnail_type = _cursor.getInt(_cursorIndexOfThumbnailType)
                            }
                            var _tmpThumbnail_path: String?
                            if (_cursor.isNull(_cursorIndexOfThumbnailPath)) {
                                _tmpThumbnail_path = null
                            } else {
                                _tmpThumbnail_path = _cursor.getString(_cursorIndexOfThumbnailPath)
                            }
                            var _tmpCount_local: String?
                            if (_cursor.isNull(_cursorIndexOfCountLocal)) {
                                _tmpCount_local = null
                            } else {
                                _tmpCount_local = _cursor.getString(_cursorIndexOfCountLocal)
                            }
                            var _tmpCount_net: String?
                            if (_cursor.isNull(_cursorIndexOfCountNet)) {
                                _tmpCount_net = null
                            } else {
                                _tmpCount_net = _cursor.getString(_cursorIndexOfCountNet)
                            }
                            var _tmpViews: String?
                            if (_cursor.isNull(_cursorIndexOfViews)) {
                                _tmpViews = null
                            } else {
                                _tmpViews = _cursor.getString(_cursorIndexOfViews)
                            }
                            var _tmpMDate: String?
                            if (_cursor.isNull(_cursorIndexOfMDate)) {
                                _tmpMDate = null
                            } else {
                                _tmpMDate = _cursor.getString(_cursorIndexOfMDate)
                            }
                            var _tmpPlaylistId: String?
                            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
                                _tmpPlaylistId = null
                            } else {
                                _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId)
                            }
                            var _tmpNet_type: String?
                            if (_cursor.isNull(_cursorIndexOfNetType)) {
                                _tmpNet_type = null
                            } else {
                                _tmpNet_type = _cursor.getString(_cursorIndexOfNetType)
                            }
                            var _tmpNet_type_id: String?
                            if (_cursor.isNull(_cursorIndexOfNetTypeId)) {
                                _tmpNet_type_id = null
                            } else {
                                _tmpNet_type_id = _cursor.getString(_cursorIndexOfNetTypeId)
                            }
                            var _tmpNet_type_category: String?
                            if (_cursor.isNull(_cursorIndexOfNetTypeCategory)) {
                                _tmpNet_type_category = null
                            } else {
                                _tmpNet_type_category = _cursor.getString(_cursorIndexOfNetTypeCategory)
                            }
                            val _tmpId: Int
                            _tmpId = _cursor.getInt(_cursorIndexOfId)
                            _item =
                                FolderBean(
                                    _tmpFolder_name ?: "",
                                    _tmpFolder_type ?: "",
                                    _tmpThumbnail,
                                    _tmpThumbnail_type,
                                    _tmpThumbnail_path,
                                    _tmpCount_local,
                                    _tmpCount_net,
                                    _tmpViews ?: "",
                                    _tmpMDate ?: "",
                                    _tmpPlaylistId ?: "",
                                    _tmpNet_type ?: "",
                                    _tmpNet_type_id ?: "",
                                    _tmpNet_type_category ?: "",
                                    _tmpId,
                                )
                            _result.add(_item)
                        }
                        // The list keeps the row order SQLite returns, since this query has no
                        // ORDER BY.
                        return _result
                    } finally {
                        _cursor.close()
                    }
                }

                // The statement stays bound to the same f_title for this callable's whole life and
                // is released only on finalization, as in getFolderList(curtype).
                protected fun finalize() {
                    _statement.release()
                }
            },
        )
    }

    /**
     * Same shape as getFolderList(curtype), but with two fixed exclusions: folders of type "net"
     * and of type "pro" are both left out, as are rows with a NULL f_type. For example, of folders
     * typed "local", "net" and "pro", only the "local" one is emitted.
     */
    override fun getFolderList(): LiveData<ArrayList<FolderBean?>?> {
        val _sql = "select f.*,(select thumbnail from folder_item where folder_id=f.id order by mData desc limit 1) thumbnail,(select count(*) from folder_item where folder_id=f.id ) count_local from folder f where f_type!=? and f_type!=? order by date"
        // The argument count passed to acquire must match the two placeholders in the text.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex: Int = 1
        // The literals are bound at indices 1 and 2, in the order the two f_type!=? tests appear
        // in the SQL.
        _statement.bindString(
            _argIndex,
            "net",
        )
        _argIndex = 2
        _statement.bindString(
            _argIndex,
            "pro",
        )
        // Watches both tables for the same reason as the other overload: item inserts and deletes
        // change the computed thumbnail and count_local.
        return __db.invalidationTracker.createLiveData(
            arrayOf("folder_item", "folder"),
            object : Callable<ArrayList<FolderBean?>?> {
                public override fun call(): ArrayList<FolderBean?>? {
                    val _cursor: Cursor = DBUtil.query(__db, _statement, false)
                    try {
                        val _cursorIndexOfFolderName: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "f_name")
                        val _cursorIndexOfFolderType: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "f_type")
                        val _cursorIndexOfThumbnail: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail")
                        val _cursorIndexOfThumbnailType: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "t_type")
                        val _cursorIndexOfThumbnailPath: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "t_path")
                        val _cursorIndexOfCountLocal: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "count_local")
                        val _cursorIndexOfCountNet: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "count_net")
                        val _cursorIndexOfViews: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "views")
                        val _cursorIndexOfMDate: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "date")
                        val _cursorIndexOfPlaylistId: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "play_list_id")
                        val _cursorIndexOfNetType: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "net_type")
                        val _cursorIndexOfNetTypeId: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "net_type_id")
                        val _cursorIndexOfNetTypeCategory: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "net_type_category")
                        val _cursorIndexOfId: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "id")
                        // Rows arrive ordered by date, and each becomes one bean through the
                        // shared mapping rule.
                        val _result: ArrayList<FolderBean?> = ArrayList<FolderBean?>(_cursor.getCount())
                        while (_cursor.moveToNext()) {
                            val _item: FolderBean?
                            var _tmpFolder_name: String?
                            if (_cursor.isNull(_cursorIndexOfFolderName)) {
                                _tmpFolder_name = null
                            } else {
                                _tmpFolder_name = _cursor.getString(_cursorIndexOfFolderName)
                            }
                            var _tmpFolder_type: String?
                            if (_cursor.isNull(_cursorIndexOfFolderType)) {
                                _tmpFolder_type = null
                            } else {
                                _tmpFolder_type = _cursor.getString(_cursorIndexOfFolderType)
                            }
                            var _tmpThumbnail: String?
                            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                                _tmpThumbnail = null
                            } else {
                                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail)
                            }
                            val _tmpThumbnail_type: Int?
                            if (_cursor.isNull(_cursorIndexOfThumbnailType)) {
                                _tmpThumbnail_type = null
                            } else {
                                _tmpThumbnail_type = _cursor.getInt(_cursorIndexOfThumbnailType)
                            }
                            var _tmpThumbnail_path: String?
                            if (_cursor.isNull(_cursorIndexOfThumbnailPath)) {
                                _tmpThumbnail_path = null
                            } else {
                                _tmpThumbnail_path = _cursor.getString(_cursorIndexOfThumbnailPath)
                            }
                            var _tmpCount_local: String?
                            if (_cursor.isNull(_cursorIndexOfCountLocal)) {
                                _tmpCount_local = null
                            } else {
                                _tmpCount_local = _cursor.getString(_cursorIndexOfCountLocal)
                            }
                            var _tmpCount_net: String?
                            if (_cursor.isNull(_cursorIndexOfCountNet)) {
                                _tmpCount_net = null
                            } else {
                                _tmpCount_net = _cursor.getString(_cursorIndexOfCountNet)
                            }
                            var _tmpViews: String?
                            if (_cursor.isNull(_cursorIndexOfViews)) {
                                _tmpViews = null
                            } else {
                                _tmpViews = _cursor.getString(_cursorIndexOfViews)
                            }
                            var _tmpMDate: String?
                            if (_cursor.isNull(_cursorIndexOfMDate)) {
                                _tmpMDate = null
                            } else {
                                _tmpMDate = _cursor.getString(_cursorIndexOfMDate)
                            }
                            var _tmpPlaylistId: String?
                            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
                                _tmpPlaylistId = null
                            } else {
                                _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId)
                            }
                            var _tmpNet_type: String?
                            if (_cursor.isNull(_cursorIndexOfNetType)) {
                                _tmpNet_type = null
                            } else {
                                _tmpNet_type = _cursor.getString(_cursorIndexOfNetType)
                            }
                            var _tmpNet_type_id: String?
                            if (_cursor.isNull(_cursorIndexOfNetTypeId)) {
                                _tmpNet_type_id = null
                            } else {
                                _tmpNet_type_id = _cursor.getString(_cursorIndexOfNetTypeId)
                            }
                            var _tmpNet_type_category: String?
                            if (_cursor.isNull(_cursorIndexOfNetTypeCategory)) {
                                _tmpNet_type_category = null
                            } else {
                                _tmpNet_type_category = _cursor.getString(_cursorIndexOfNetTypeCategory)
                            }
                            val _tmpId: Int
                            _tmpId = _cursor.getInt(_cursorIndexOfId)
                            _item =
                                FolderBean(
                                    _tmpFolder_name ?: "",
                                    _tmpFolder_type ?: "",
                                    _tmpThumbnail,
                                    _tmpThumbnail_type,
                                    _tmpThumbnail_path,
                                    _tmpCount_local,
                                    _tmpCount_net,
                                    _tmpViews ?: "",
                                    _tmpMDate ?: "",
                                    _tmpPlaylistId ?: "",
                                    _tmpNet_type ?: "",
                                    _tmpNet_type_id ?: "",
                                    _tmpNet_type_category ?: "",
                                    _tmpId,
                                )
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        _cursor.close()
                    }
                }

                // Returns the two-argument query object to Room's pool once this callable is
                // garbage-collected.
                protected fun finalize() {
                    _statement.release()
                }
            },
        )
    }
}
