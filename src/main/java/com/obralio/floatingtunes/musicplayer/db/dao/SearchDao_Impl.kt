/*
 * Stores and reads search-history rows in the Search_History table through Room, implementing
 * SearchDao. Two blocking write paths (insert, and the two deletes) each run inside their own
 * transaction, which is rolled back if the statement throws. The single read path returns a Flow
 * that re-runs its query whenever Room reports a change to Search_History. The prepared insert and
 * delete statements are created once in init and shared by every call on this instance.
 */
package com.obralio.floatingtunes.musicplayer.db.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.obralio.floatingtunes.musicplayer.bean.SearchHisBean
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class SearchDao_Impl(
  private val __db: RoomDatabase
) : SearchDao {
  /**
   * Built once and reused for every insert; it binds one SearchHisBean per call.
   */
  private val __insertionAdapterOfSearchHisBean: EntityInsertionAdapter<SearchHisBean>

  /**
   * Shared statement holding no arguments, acquired and released on each deleteAll call.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  private val __preparedStmtOfDeleteSearchHis: SharedSQLiteStatement
  init {
    this.__insertionAdapterOfSearchHisBean = object : EntityInsertionAdapter<SearchHisBean>(__db) {
      // With nullif, a uid of 0 is stored as NULL rather than 0. OR ABORT makes a constraint
      // conflict throw, so insert's transaction ends without being marked successful.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `Search_History` (`search_history`,`uid`) VALUES (?,nullif(?, 0))"

      protected override fun bind(statement: SupportSQLiteStatement, entity: SearchHisBean) {
        val _tmpSearch_history: String? = entity.search_history
        if (_tmpSearch_history == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, _tmpSearch_history)
        }
        // uid is widened to a Long for binding, so a value of 0 here becomes NULL through the
        // nullif in the query.
        statement.bindLong(2, entity.uid.toLong())
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM Search_History"
        return _query
      }
    }
    this.__preparedStmtOfDeleteSearchHis = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "delete from Search_History where search_history = ?"
        return _query
      }
    }
  }

  public override fun insert(item: SearchHisBean) {
    // Blocking write, so it must not be called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfSearchHisBean.insert(item)
      __db.setTransactionSuccessful()
    } finally {
      // Runs even when the insert throws; without setTransactionSuccessful the insert is rolled
      // back.
      __db.endTransaction()
    }
  }

  public override fun deleteAll() {
    __db.assertNotSuspendingTransaction()
    // The acquired statement must go back through release in the finally block, or the shared
    // statement cannot be reused.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteAll.release(_stmt)
    }
  }

  public override fun deleteSearchHis(text: String) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteSearchHis.acquire()
    var _argIndex: Int = 1
    // The text must equal the stored search_history exactly; deleting "rock" leaves "Rock" in
    // place.
    _stmt.bindString(_argIndex, text)
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteSearchHis.release(_stmt)
    }
  }

  public override fun getAllSearchHis(): Flow<List<SearchHisBean>> {
    // Only the 10 highest uids come back, so with uids 1 to 15 the result is 15 down to 6.
    val _sql: String = "select * from Search_History order by uid desc limit 10"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The Flow re-runs call whenever Search_History is invalidated, for example after insert or
    // either delete.
    return CoroutinesRoom.createFlow(__db, false, arrayOf<String>("Search_History"), object :
        Callable<List<SearchHisBean>> {
      public override fun call(): List<SearchHisBean> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _cursorIndexOfSearchHistory: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "search_history")
          val _cursorIndexOfUid: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "uid")
          val _result: MutableList<SearchHisBean> = ArrayList<SearchHisBean>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: SearchHisBean
            val _tmpSearch_history: String?
            if (_cursor.isNull(_cursorIndexOfSearchHistory)) {
              _tmpSearch_history = null
            } else {
              _tmpSearch_history = _cursor.getString(_cursorIndexOfSearchHistory)
            }
            val _tmpUid: Int
            _tmpUid = _cursor.getInt(_cursorIndexOfUid)
            // A NULL search_history becomes an empty string in the bean.
            _item = SearchHisBean(_tmpSearch_history ?: "",_tmpUid)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        // The query object is released only when this Callable is finalized, so it is reused on
        // each re-query until then.
        _statement.release()
      }
    })
  }
}
