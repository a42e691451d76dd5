/*
 * Builds the SQLite open helper whose callback creates the six tables, forwards create and open
 * events to the callbacks registered on the builder, and registers the tables with the
 * invalidation tracker. It also empties every table in one transaction and creates each DAO the
 * first time it is asked for. Each DAO receives this database, and all six getters lock on it.
 */
package com.obralio.floatingtunes.musicplayer.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obralio.floatingtunes.musicplayer.db.dao.SearchDao;
import com.obralio.floatingtunes.musicplayer.db.dao.SearchDao_Impl;
import com.obralio.floatingtunes.musicplayer.db.dao.PlayHistoryDao;
import com.obralio.floatingtunes.musicplayer.db.dao.PlayHistoryDao_Impl;
import com.obralio.floatingtunes.musicplayer.db.dao.FavoriteRadioDao;
import com.obralio.floatingtunes.musicplayer.db.dao.FavoriteRadioDao_Impl;
import com.obralio.floatingtunes.musicplayer.db.dao.FavoriteSingerDao;
import com.obralio.floatingtunes.musicplayer.db.dao.FavoriteSingerDao_Impl;
import com.obralio.floatingtunes.musicplayer.db.dao.FolderDao;
import com.obralio.floatingtunes.musicplayer.db.dao.FolderDao_Impl;
import com.obralio.floatingtunes.musicplayer.db.dao.FolderItemDao;
import com.obralio.floatingtunes.musicplayer.db.dao.FolderItemDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room implementation of AppDatabase, written in the form Room's compiler gives it: it creates
 * the six tables the DAO implementations read and write, and hands out one DAO of each kind.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null, is filled on first request, and is then returned for the lifetime
  // of this database object; volatile lets the unlocked first check see a DAO another thread
  // created.
  private volatile SearchDao _searchDao;

  private volatile PlayHistoryDao _playHistoryDao;

  private volatile FavoriteRadioDao _favoriteRadioDao;

  private volatile FavoriteSingerDao _favoriteSingerDao;

  private volatile FolderDao _folderDao;

  private volatile FolderItemDao _folderItemDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets the schema version at 1. The two strings are the identity values that
    // RoomOpenHelper compares with the value kept in room_master_table when an existing file is
    // opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table except FOLDER_ITEM uses an autoincrement uid or id key, so inserting the
        // same content twice makes two rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Search_History` (`search_history` TEXT, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // duration is a NOT NULL INTEGER here but TEXT in Favorite_Radio, so the two tables store
        // it differently.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Play_History` (`video_id` TEXT, `title` TEXT, `thumbnail` TEXT, `channeltitle` TEXT, `duration` INTEGER NOT NULL, `view_count` TEXT, `type` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Favorite_Radio` (`video_id` TEXT, `title` TEXT, `thumbnail` TEXT, `channeltitle` TEXT, `duration` TEXT, `view_count` TEXT, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Favorite_Singer` (`name` TEXT, `thumbnail` TEXT, `total_plays` TEXT, `top_song` TEXT, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `folder` (`f_name` TEXT, `f_type` TEXT, `thumbnail` TEXT, `t_type` INTEGER, `t_path` TEXT, `count_local` TEXT, `count_net` TEXT, `views` TEXT, `date` TEXT, `play_list_id` TEXT, `net_type` TEXT, `net_type_id` TEXT, `net_type_category` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The composite key (mVideoId, folder_id) allows the same video in different folders but
        // rejects a second copy in the same folder.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FOLDER_ITEM` (`title` TEXT, `thumbnail` TEXT, `mData` TEXT, `type` TEXT, `type_id` TEXT, `type_category` TEXT, `mViewCount` TEXT, `mChannelTitle` TEXT, `playlistId` TEXT, `folder_id` INTEGER NOT NULL, `mVideoId` TEXT NOT NULL, `duration` INTEGER NOT NULL, `mLastPlayTime` TEXT, `mCurrentRanks` INTEGER NOT NULL, `mPreviousRanks` INTEGER NOT NULL, `mPeriodsOnChart` TEXT, PRIMARY KEY(`mVideoId`, `folder_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema identity that later opens are checked against; it is written in
        // the same step that creates the tables.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1eea4fc3fe026803d267a3a0bc3fc0fe')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops all six tables and then tells each registered callback that a destructive
        // migration took place.
        _db.execSQL("DROP TABLE IF EXISTS `Search_History`");
        _db.execSQL("DROP TABLE IF EXISTS `Play_History`");
        _db.execSQL("DROP TABLE IF EXISTS `Favorite_Radio`");
        _db.execSQL("DROP TABLE IF EXISTS `Favorite_Singer`");
        _db.execSQL("DROP TABLE IF EXISTS `folder`");
        _db.execSQL("DROP TABLE IF EXISTS `FOLDER_ITEM`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables, so the folder table already exists when
      // AppDatabase's seed insert runs through these callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker and callbacks run, because they may query through
        // this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1eea4fc3fe026803d267a3a0bc3fc0fe", "78d8dca9383181454610fe67bc9f9c9c");
    // The file name and the callback come from the builder's configuration; the factory then
    // builds the helper that opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The maps are empty because there are no FTS shadow tables and no views; the six names let
    // observers learn which tables a write changed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Search_History","Play_History","Favorite_Radio","Favorite_Singer","folder","FOLDER_ITEM");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six DELETEs commit together or, if one fails, endTransaction rolls all of them back.
      // This also removes the seeded folder with id 1, and nothing here inserts it again.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Search_History`");
      _db.execSQL("DELETE FROM `Play_History`");
      _db.execSQL("DELETE FROM `Favorite_Radio`");
      _db.execSQL("DELETE FROM `Favorite_Singer`");
      _db.execSQL("DELETE FROM `folder`");
      _db.execSQL("DELETE FROM `FOLDER_ITEM`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint copies write-ahead log content into the main file before VACUUM shrinks it;
      // VACUUM is skipped when an outer transaction is still open, since SQLite cannot vacuum
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO is listed with an empty list: none of them needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SearchDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PlayHistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FavoriteRadioDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FavoriteSingerDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FolderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FolderItemDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs and, below, no auto-migrations: schema changes to this database have
    // to come from elsewhere.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked creation: the unlocked read serves every call after the first, and the check
  // repeated inside the lock makes sure two racing threads receive the same DAO.
  @Override
  public SearchDao SearchDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }

  @Override
  public PlayHistoryDao PlayHisDao() {
    if (_playHistoryDao != null) {
      return _playHistoryDao;
    } else {
      synchronized(this) {
        if(_playHistoryDao == null) {
          _playHistoryDao = new PlayHistoryDao_Impl(this);
        }
        return _playHistoryDao;
      }
    }
  }

  @Override
  public FavoriteRadioDao FavRadioDao() {
    if (_favoriteRadioDao != null) {
      return _favoriteRadioDao;
    } else {
      synchronized(this) {
        if(_favoriteRadioDao == null) {
          _favoriteRadioDao = new FavoriteRadioDao_Impl(this);
        }
        return _favoriteRadioDao;
      }
    }
  }

  @Override
  public FavoriteSingerDao FavSingerDao() {
    if (_favoriteSingerDao != null) {
      return _favoriteSingerDao;
    } else {
      synchronized(this) {
        if(_favoriteSingerDao == null) {
          _favoriteSingerDao = new FavoriteSingerDao_Impl(this);
        }
        return _favoriteSingerDao;
      }
    }
  }

  @Override
  public FolderDao FolderDao() {
    if (_folderDao != null) {
      return _folderDao;
    } else {
      synchronized(this) {
        if(_folderDao == null) {
          _folderDao = new FolderDao_Impl(this);
        }
        return _folderDao;
      }
    }
  }

  // Same pattern as the getters above. All six lock on this database object, so creating one DAO
  // briefly holds up the first creation of any other.
  @Override
  public FolderItemDao FolderItemDao() {
    if (_folderItemDao != null) {
      return _folderItemDao;
    } else {
      synchronized(this) {
        if(_folderItemDao == null) {
          _folderItemDao = new FolderItemDao_Impl(this);
        }
        return _folderItemDao;
      }
    }
  }
}
