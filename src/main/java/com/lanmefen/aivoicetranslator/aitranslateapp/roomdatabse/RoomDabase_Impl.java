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
import t1.g_2;

public final class RoomDabase_Impl extends RoomDabase {
  /**
   * Volatile is needed for the double-checked locking below. Without it, another thread could see
   * a reference to a DAO that is not fully built yet.
   */
  private volatile VoiceConversationDao _voiceConversationDao;

  private volatile TranslationDao _translationDao;

  @Override
  public VoiceConversationDao voiceConversationDao() {
    // This fast path takes no lock once the DAO exists. The check is repeated inside the lock so
    // that two racing threads still create only one instance.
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
          _translationDao = new TranslationDaoImpl(this);
        }
        return _translationDao;
      }
    }
  }

  @Override
  protected InvalidationTracker g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTablesMap = new HashMap<String, Set<String>>(0);
    // These table names must match the CREATE TABLE statements exactly. There are no shadow tables
    // and no views, so both maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTablesMap, "VoiceConversationEntity","trans_translation");
  }

  @Override
  protected v1.c_2 h(DatabaseConfiguration config) {
    // The delegate is built for schema version 1.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void a(v1.b_2 db) {
        // Each column here must match the expected column map in the validation method, entry by
        // entry. If a column is added or changed in one place but not the other, opening the
        // database fails with the Expected/Found message.
        db.F("CREATE TABLE IF NOT EXISTS `VoiceConversationEntity` (`conversationId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isRightMic` INTEGER NOT NULL, `lngCodeInput` TEXT, `lngCodeOutput` TEXT, `lngNameInput` TEXT, `lngNameOutput` TEXT, `textInput` TEXT, `textOutput` TEXT)");
        db.F("CREATE TABLE IF NOT EXISTS `trans_translation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isFav` INTEGER NOT NULL, `lngCodeInput` TEXT, `lngCodeOutput` TEXT, `lngNameInput` TEXT, `lngNameOutput` TEXT, `textInput` TEXT, `textOutput` TEXT, `timestamp` INTEGER NOT NULL)");
        db.F("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must stay equal to the first hash passed to the helper below. If the
        // schema changes, both strings have to change together.
        db.F("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fb1107a7aed88b6920dcd1acb3fa8aed')");
      }

      @Override
      public void b(v1.b_2 db) {
        // Both tables are dropped before the registered callbacks are notified, so the callbacks
        // see the database without these tables.
        db.F("DROP TABLE IF EXISTS `VoiceConversationEntity`");
        db.F("DROP TABLE IF EXISTS `trans_translation`");
        if (RoomDabase_Impl.this.h != null) {
          for (int _i = 0, _size = RoomDabase_Impl.this.h.size(); _i < _size; _i++) {
            RoomDabase_Impl.this.h.get(_i).b(db);
          }
        }
      }

      @Override
      protected void c(v1.b_2 db) {
        if (RoomDabase_Impl.this.h != null) {
          for (int _i = 0, _size = RoomDabase_Impl.this.h.size(); _i < _size; _i++) {
            RoomDabase_Impl.this.h.get(_i).a(db);
          }
        }
      }

      @Override
      public void d(v1.b_2 db) {
        // The handle is stored and passed to t() before the callbacks run, so callbacks can rely
        // on it being set.
        RoomDabase_Impl.this.a = db;
        RoomDabase_Impl.this.t(db);
        if (RoomDabase_Impl.this.h != null) {
          for (int _i = 0, _size = RoomDabase_Impl.this.h.size(); _i < _size; _i++) {
            RoomDabase_Impl.this.h.get(_i).c(db);
          }
        }
      }

      @Override
      public void e(v1.b_2 db) {
      }

      @Override
      public void f(v1.b_2 db) {
        t1.c_2.a(db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult g(v1.b_2 db) {
        final HashMap<String, g_2.a_2> _columnsVoiceConversationEntity = new HashMap<String, g_2.a_2>(9);
        _columnsVoiceConversationEntity.put("conversationId", new g_2.a_2("conversationId", "INTEGER", true, 0, null, 1));
        _columnsVoiceConversationEntity.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsVoiceConversationEntity.put("isRightMic", new g_2.a_2("isRightMic", "INTEGER", true, 0, null, 1));
        _columnsVoiceConversationEntity.put("lngCodeInput", new g_2.a_2("lngCodeInput", "TEXT", false, 0, null, 1));
        _columnsVoiceConversationEntity.put("lngCodeOutput", new g_2.a_2("lngCodeOutput", "TEXT", false, 0, null, 1));
        _columnsVoiceConversationEntity.put("lngNameInput", new g_2.a_2("lngNameInput", "TEXT", false, 0, null, 1));
        _columnsVoiceConversationEntity.put("lngNameOutput", new g_2.a_2("lngNameOutput", "TEXT", false, 0, null, 1));
        _columnsVoiceConversationEntity.put("textInput", new g_2.a_2("textInput", "TEXT", false, 0, null, 1));
        _columnsVoiceConversationEntity.put("textOutput", new g_2.a_2("textOutput", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysVoiceConversationEntity = new HashSet<>(0);
        final HashSet _indicesVoiceConversationEntity = new HashSet<>(0);
        final g_2 _infoVoiceConversationEntity = new g_2("VoiceConversationEntity", _columnsVoiceConversationEntity, _foreignKeysVoiceConversationEntity, _indicesVoiceConversationEntity);
        final g_2 _existingVoiceConversationEntity = g_2.a(db, "VoiceConversationEntity");
        // The expected table description is compared with what is actually on disk. The first
        // mismatch returns a failed result, so trans_translation is not checked when
        // VoiceConversationEntity already differs.
        if (! _infoVoiceConversationEntity.equals(_existingVoiceConversationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "VoiceConversationEntity(com.lanmefen.aivoicetranslator.aitranslateapp.roomdatabse.VoiceConversationEntity).\n"
                  + " Expected:\n" + _infoVoiceConversationEntity + "\n"
                  + " Found:\n" + _existingVoiceConversationEntity);
        }
        final HashMap<String, g_2.a_2> _columnsTransTranslation = new HashMap<String, g_2.a_2>(9);
        _columnsTransTranslation.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTransTranslation.put("isFav", new g_2.a_2("isFav", "INTEGER", true, 0, null, 1));
        _columnsTransTranslation.put("lngCodeInput", new g_2.a_2("lngCodeInput", "TEXT", false, 0, null, 1));
        _columnsTransTranslation.put("lngCodeOutput", new g_2.a_2("lngCodeOutput", "TEXT", false, 0, null, 1));
        _columnsTransTranslation.put("lngNameInput", new g_2.a_2("lngNameInput", "TEXT", false, 0, null, 1));
        _columnsTransTranslation.put("lngNameOutput", new g_2.a_2("lngNameOutput", "TEXT", false, 0, null, 1));
        _columnsTransTranslation.put("textInput", new g_2.a_2("textInput", "TEXT", false, 0, null, 1));
        _columnsTransTranslation.put("textOutput", new g_2.a_2("textOutput", "TEXT", false, 0, null, 1));
        _columnsTransTranslation.put("timestamp", new g_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysTransTranslation = new HashSet<>(0);
        final HashSet _indicesTransTranslation = new HashSet<>(0);
        final g_2 _infoTransTranslation = new g_2("trans_translation", _columnsTransTranslation, _foreignKeysTransTranslation, _indicesTransTranslation);
        final g_2 _existingTransTranslation = g_2.a(db, "trans_translation");
        if (! _infoTransTranslation.equals(_existingTransTranslation)) {
          return new RoomOpenHelper.ValidationResult(false, "trans_translation(com.lanmefen.aivoicetranslator.aitranslateapp.roomdatabse.TranslationEntity).\n"
                  + " Expected:\n" + _infoTransTranslation + "\n"
                  + " Found:\n" + _existingTransTranslation);
        }
        // A success result is returned only when both tables match the expected description.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fb1107a7aed88b6920dcd1acb3fa8aed", "25f8b9ad6ec3970874aff33496d9fb52");
    final v1.c_2.b_2 _sqliteConfig = v1.c_2.b_2.a(config.b)
        .c(config.c).b(_openCallback).a();
    final v1.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected Map n() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VoiceConversationDao.class, VoiceConversationDaoImpl.getEmptyList());
    _typeConvertersMap.put(TranslationDao.class, TranslationDaoImpl.getEmptyList());
    return _typeConvertersMap;
  }
}
