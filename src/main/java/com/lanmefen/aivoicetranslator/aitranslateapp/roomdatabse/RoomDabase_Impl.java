/*
 * Concrete Room database for the two tables behind VoiceConversationDao and TranslationDao. The
 * DAO getters build each DAO once per database instance. createOpenHelper supplies the schema
 * callbacks that Room runs on create, open and migrate, and a validation step that compares the
 * live tables with the expected layout. clearAllTables empties both tables and then compacts the
 * file. createInvalidationTracker names the same two tables, so observers of either table are
 * notified of changes.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.roomdatabse;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.TranslationDao;
import app.data.TranslationDaoImpl;
import app.data.VoiceConversationDao;
import app.data.VoiceConversationDaoImpl;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class RoomDabase_Impl extends RoomDabase {
  /**
   * volatile makes a DAO written under the lock visible to threads that read it on the unlocked
   * fast path in the getter.
   */
  private volatile VoiceConversationDao _voiceConversationDao;

  private volatile TranslationDao _translationDao;

  @Override
  public VoiceConversationDao voiceConversationDao() {
    // Double-checked lazy init: after the first call, reads skip the lock. The second null check
    // inside the lock stops two racing threads from each building a DAO.
    if (_voiceConversationDao != null) {
      return _voiceConversationDao;
    } else {
      synchronized(this) {
        if(_voiceConversationDao == null) {
          _voiceConversationDao = new VoiceConversationDaoImpl(this);
        }
        return _voiceConversationDao;
      }
    }
  }

  @Override
  public TranslationDao translationDao() {
    if (_translationDao != null) {
      return _translationDao;
    } else {
      synchronized(this) {
        if(_translationDao == null) {
          // The DAO keeps this database so its queries run through the shared open helper and
          // transactions.
          _translationDao = new TranslationDaoImpl(this);
        }
        return _translationDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views; only the two
    // real tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTablesMap = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTablesMap, "VoiceConversationEntity","trans_translation");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) is schema version 1. The first hash passed to RoomOpenHelper below must equal
    // the identity_hash row written in createAllTables. Room checks that row when it opens an
    // existing file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Keep these column types and NOT NULL flags in step with the TableInfo entries in
        // onValidateSchema. If one side is changed without the other, validation fails when the
        // database is opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VoiceConversationEntity` (`conversationId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isRightMic` INTEGER NOT NULL, `lngCodeInput` TEXT, `lngCodeOutput` TEXT, `lngNameInput` TEXT, `lngNameOutput` TEXT, `textInput` TEXT, `textOutput` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `trans_translation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isFav` INTEGER NOT NULL, `lngCodeInput` TEXT, `lngCodeOutput` TEXT, `lngNameInput` TEXT, `lngNameOutput` TEXT, `textInput` TEXT, `textOutput` TEXT, `timestamp` INTEGER NOT NULL)");
        // room_master_table holds a single row with id 42, storing the identity hash that Room
        // compares on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fb1107a7aed88b6920dcd1acb3fa8aed')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `VoiceConversationEntity`");
        db.execSQL("DROP TABLE IF EXISTS `trans_translation`");
        if (RoomDabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RoomDabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RoomDabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (RoomDabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RoomDabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RoomDabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database must be stored and the invalidation tracker set up before the user
        // callbacks run, so those callbacks can already query and observe tables.
        RoomDabase_Impl.this.mDatabase = db;
        RoomDabase_Impl.this.internalInitInvalidationTracker(db);
        if (RoomDabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RoomDabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RoomDabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration step. No FTS table exists in this schema.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // TableInfo.Column arguments are the name, SQL type, NOT NULL, primary-key position (1
        // only for id, 0 for the rest), default value and how the column was created.
        final HashMap<String, TableInfo.Column> _columnsVoiceConversationEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsVoiceConversationEntity.put("conversationId", new TableInfo.Column("conversationId", "INTEGER", true, 0, null, 1));
        _columnsVoiceConversationEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVoiceConversationEntity.put("isRightMic", new TableInfo.Column("isRightMic", "INTEGER", true, 0, null, 1));
        _columnsVoiceConversationEntity.put("lngCodeInput", new TableInfo.Column("lngCodeInput", "TEXT", false, 0, null, 1));
        _columnsVoiceConversationEntity.put("lngCodeOutput", new TableInfo.Column("lngCodeOutput", "TEXT", false, 0, null, 1));
        _columnsVoiceConversationEntity.put("lngNameInput", new TableInfo.Column("lngNameInput", "TEXT", false, 0, null, 1));
        _columnsVoiceConversationEntity.put("lngNameOutput", new TableInfo.Column("lngNameOutput", "TEXT", false, 0, null, 1));
        _columnsVoiceConversationEntity.put("textInput", new TableInfo.Column("textInput", "TEXT", false, 0, null, 1));
        _columnsVoiceConversationEntity.put("textOutput", new TableInfo.Column("textOutput", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysVoiceConversationEntity = new HashSet<>(0);
        final HashSet _indicesVoiceConversationEntity = new HashSet<>(0);
        final TableInfo _infoVoiceConversationEntity = new TableInfo("VoiceConversationEntity", _columnsVoiceConversationEntity, _foreignKeysVoiceConversationEntity, _indicesVoiceConversationEntity);
        // Reads the live table's columns, foreign keys and indices. The equals check fails on any
        // difference, such as a missing column or a changed NOT NULL flag.
        final TableInfo _existingVoiceConversationEntity = TableInfo.read(db, "VoiceConversationEntity");
        if (! _infoVoiceConversationEntity.equals(_existingVoiceConversationEntity)) {
          // Returns at the first table that differs, so a bad VoiceConversationEntity hides any
          // mismatch in trans_translation. The message prints the expected and found layouts side
          // by side.
          return new RoomOpenHelper.ValidationResult(false, "VoiceConversationEntity(com.lanmefen.aivoicetranslator.aitranslateapp.roomdatabse.VoiceConversationEntity).\n"
                  + " Expected:\n" + _infoVoiceConversationEntity + "\n"
                  + " Found:\n" + _existingVoiceConversationEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsTransTranslation = new HashMap<String, TableInfo.Column>(9);
        _columnsTransTranslation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTransTranslation.put("isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, 1));
        _columnsTransTranslation.put("lngCodeInput", new TableInfo.Column("lngCodeInput", "TEXT", false, 0, null, 1));
        _columnsTransTranslation.put("lngCodeOutput", new TableInfo.Column("lngCodeOutput", "TEXT", false, 0, null, 1));
        _columnsTransTranslation.put("lngNameInput", new TableInfo.Column("lngNameInput", "TEXT", false, 0, null, 1));
        _columnsTransTranslation.put("lngNameOutput", new TableInfo.Column("lngNameOutput", "TEXT", false, 0, null, 1));
        _columnsTransTranslation.put("textInput", new TableInfo.Column("textInput", "TEXT", false, 0, null, 1));
        _columnsTransTranslation.put("textOutput", new TableInfo.Column("textOutput", "TEXT", false, 0, null, 1));
        _columnsTransTranslation.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysTransTranslation = new HashSet<>(0);
        final HashSet _indicesTransTranslation = new HashSet<>(0);
        final TableInfo _infoTransTranslation = new TableInfo("trans_translation", _columnsTransTranslation, _foreignKeysTransTranslation, _indicesTransTranslation);
        final TableInfo _existingTransTranslation = TableInfo.read(db, "trans_translation");
        if (! _infoTransTranslation.equals(_existingTransTranslation)) {
          return new RoomOpenHelper.ValidationResult(false, "trans_translation(com.lanmefen.aivoicetranslator.aitranslateapp.roomdatabse.TranslationEntity).\n"
                  + " Expected:\n" + _infoTransTranslation + "\n"
                  + " Found:\n" + _existingTransTranslation);
        }
        // Both tables match, so Room continues opening without changes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fb1107a7aed88b6920dcd1acb3fa8aed", "25f8b9ad6ec3970874aff33496d9fb52");
    // The file name comes from the builder config, and the factory there picks the SQLite
    // implementation. The callback makes the helper run the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because deleting and vacuuming block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction. If either throws, setTransactionSuccessful is skipped
      // and endTransaction rolls both back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `VoiceConversationEntity`");
      _db.execSQL("DELETE FROM `trans_translation`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint writes logged pages back into the main file, so the VACUUM that
      // follows can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If a caller's outer transaction is still open,
      // the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map getRequiredTypeConverters() {
    // Maps each DAO interface to the list of type converter classes its Impl reports needing. Room
    // checks this list against the converters supplied at build time.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VoiceConversationDao.class, VoiceConversationDaoImpl.getEmptyList());
    _typeConvertersMap.put(TranslationDao.class, TranslationDaoImpl.getEmptyList());
    return _typeConvertersMap;
  }
}
