/*
 * Stores and reads favorite-singer rows in the Favorite_Singer table of the given RoomDatabase.
 * Inserts go through one insertion adapter inside a transaction, and deletes by name reuse one
 * shared prepared statement that is acquired, bound, run and released on each call. The two reads
 * return LiveData that reruns its query whenever Favorite_Singer is invalidated, mapping each
 * cursor row to a FavoriteSingerBean. Every column except uid is nullable in the row and becomes
 * an empty string in the bean.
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
import com.obralio.floatingtunes.musicplayer.bean.FavoriteSingerBean
import java.util.concurrent.Callable

/**
 * Every method works through the database passed in, so all instances built over the same database
 * share its tables and invalidation tracker.
 */
class FavoriteSingerDao_Impl(val __db: RoomDatabase) : FavoriteSingerDao  {
  /**
   * Built once in init and reused by every insert; it turns a bean into bound parameters for the
   * insert SQL.
   */
  val __insertionAdapterOfFavoriteSingerBean: EntityInsertionAdapter<FavoriteSingerBean>

  /**
   * Shared statement reused across delete calls; callers must release what they acquire so the
   * next call can get it again.
   */
  val __preparedStmtOfDeleteFavoriteSingerByName: SharedSQLiteStatement

  init {
    this.__insertionAdapterOfFavoriteSingerBean = object : EntityInsertionAdapter<FavoriteSingerBean>(__db) {
      // OR ABORT makes a constraint conflict fail the statement with an exception. nullif(?, 0)
      // writes NULL for uid when the bean's uid is 0 and the real value otherwise.
      public override fun createQuery(): String = "INSERT OR ABORT INTO `Favorite_Singer` (`name`,`thumbnail`,`total_plays`,`top_song`,`uid`) VALUES (?,?,?,?,nullif(?, 0))"

      public override fun bind(statement: SupportSQLiteStatement, value: FavoriteSingerBean) {
        // Parameters 1 to 4 follow the column order in the SQL above; a null field is bound as SQL
        // NULL, not as an empty string.
        if (value.name == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, value.name)
        }
        if (value.thumbnail == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, value.thumbnail)
        }
        if (value.total_plays == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, value.total_plays)
        }
        if (value.top_song == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, value.top_song)
        }
        // Bound as a long even though uid is an Int; with uid 0 the SQL's nullif turns this into
        // NULL.
        statement.bindLong(5, value.uid.toLong())
      }
    }
    this.__preparedStmtOfDeleteFavoriteSingerByName = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "delete from Favorite_Singer where name = ?"
    }
    // Delete-all statement is created but not kept
    object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM Favorite_Singer"
    }
  }

  /**
   * Returns the row id of the new row; a conflict throws before setTransactionSuccessful, so
   * endTransaction rolls the insert back.
   */
  public override fun insertFavoriteSinger(bean: FavoriteSingerBean): Long {
    // Fails fast when called inside a coroutine-based transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: Long = __insertionAdapterOfFavoriteSingerBean.insertAndReturnId(bean)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns how many rows were deleted. A null name binds NULL, and since name = NULL never
   * matches in SQL, the result is 0.
   */
  public override fun deleteFavoriteSingerByName(name: String?): Int {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteFavoriteSingerByName.acquire()
    var _argIndex: Int = 1
    if (name == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, name)
    }
    __db.beginTransaction()
    try {
      val _result: Int = _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
      // Runs after endTransaction even when the delete throws, so the shared statement is always
      // given back.
      __preparedStmtOfDeleteFavoriteSingerByName.release(_stmt)
    }
  }

  /**
   * The query holds no parameters, so the statement is built once here and reused by every rerun
   * of the Callable.
   */
  public override fun getAllFavoriteSinger(): LiveData<List<FavoriteSingerBean>?> {
    val _sql: String = "select * from Favorite_Singer order by name"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The false flag means the query does not run inside a transaction. The Callable runs on each
    // change to Favorite_Singer while the LiveData has active observers.
    return __db.getInvalidationTracker().createLiveData(arrayOf("Favorite_Singer"), false, Callable<List<FavoriteSingerBean>?> {
      val _cursor: Cursor = DBUtil.query(__db, _statement, false)
      try {
        val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
        val _cursorIndexOfThumbnail: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail")
        val _cursorIndexOfTotalPlays: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "total_plays")
        val _cursorIndexOfTopSong: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "top_song")
        val _cursorIndexOfUid: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "uid")
        // The capacity is presized from the row count so the list does not grow during the loop.
        val _result: MutableList<FavoriteSingerBean> = ArrayList<FavoriteSingerBean>(_cursor.getCount())
        while (_cursor.moveToNext()) {
          val _item: FavoriteSingerBean
          val _tmpName: String?
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName)
          }
          val _tmpThumbnail: String?
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail)
          }
          val _tmpTotal_plays: String?
          if (_cursor.isNull(_cursorIndexOfTotalPlays)) {
            _tmpTotal_plays = null
          } else {
            _tmpTotal_plays = _cursor.getString(_cursorIndexOfTotalPlays)
          }
          val _tmpTop_song: String?
          if (_cursor.isNull(_cursorIndexOfTopSong)) {
            _tmpTop_song = null
          } else {
            _tmpTop_song = _cursor.getString(_cursorIndexOfTopSong)
          }
          val _tmpUid: Int
          _tmpUid = _cursor.getInt(_cursorIndexOfUid)
          // A NULL column becomes "", so a row with a NULL thumbnail yields a bean whose thumbnail
          // is "" rather than null.
          _item = FavoriteSingerBean(_tmpName ?: "",_tmpThumbnail ?: "",_tmpTotal_plays ?: "",_tmpTop_song ?: "",_tmpUid)
          _result.add(_item)
        }
        return@Callable _result
      } finally {
        _cursor.close()
      }
    })
  }

  /**
   * Returns rows whose name equals the argument exactly; with no match the LiveData emits an empty
   * list, not null.
   */
  public override fun queryFavoriteSingerByName(name: String): LiveData<List<FavoriteSingerBean>?> {
    val _sql: String = "select * from Favorite_Singer where name = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // The name is bound once here, so every rerun of the LiveData queries this same name until a
    // new LiveData is requested.
    _statement.bindString(_argIndex, name)
    return __db.getInvalidationTracker().createLiveData(arrayOf("Favorite_Singer"), false, Callable<List<FavoriteSingerBean>?> {
      val _cursor: Cursor = DBUtil.query(__db, _statement, false)
      try {
        val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
        val _cursorIndexOfThumbnail: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail")
        val _cursorIndexOfTotalPlays: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "total_plays")
        val _cursorIndexOfTopSong: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "top_song")
        val _cursorIndexOfUid: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "uid")
        val _result: MutableList<FavoriteSingerBean> = ArrayList<FavoriteSingerBean>(_cursor.getCount())
        while (_cursor.moveToNext()) {
          val _item: FavoriteSingerBean
          val _tmpName: String?
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName)
          }
          val _tmpThumbnail: String?
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail)
          }
          val _tmpTotal_plays: String?
          if (_cursor.isNull(_cursorIndexOfTotalPlays)) {
            _tmpTotal_plays = null
          } else {
            _tmpTotal_plays = _cursor.getString(_cursorIndexOfTotalPlays)
          }
          val _tmpTop_song: String?
          if (_cursor.isNull(_cursorIndexOfTopSong)) {
            _tmpTop_song = null
          } else {
            _tmpTop_song = _cursor.getString(_cursorIndexOfTopSong)
          }
          val _tmpUid: Int
          _tmpUid = _cursor.getInt(_cursorIndexOfUid)
          // The NULL-to-"" mapping here matches getAllFavoriteSinger, so both reads build beans
          // the same way.
          _item = FavoriteSingerBean(_tmpName ?: "",_tmpThumbnail ?: "",_tmpTotal_plays ?: "",_tmpTop_song ?: "",_tmpUid)
          _result.add(_item)
        }
        return@Callable _result
      } finally {
        _cursor.close()
      }
    })
  }
}
