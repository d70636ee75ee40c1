/*
 * Implements VoiceConversationDao over a Room database for the VoiceConversationEntity table. Rows
 * sharing a conversationId are read and deleted together by the per-conversation methods. The
 * constructor sets up the write statements once, and each write runs inside a transaction that
 * commits only when the statement returns normally. Reads map cursor rows into new entities and
 * release cursor and query in finally blocks. Every public method first checks that it is not
 * running inside a suspending transaction.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * All fields are final and set in the constructor, so one instance serves every call against the
 * same database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VoiceConversationDaoImpl implements VoiceConversationDao {
  // The database that every statement runs against. It also provides the transaction calls that
  // wrap each write.
  private final RoomDatabase __db;

  // Builds and binds the INSERT used by insert(). Its bind positions must follow the column order
  // in createQuery.
  private final EntityInsertionAdapter __insertionAdapterOfVoiceConversationEntity;

  // Builds an UPDATE that rewrites all nine columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfVoiceConversationEntity;

  // A DELETE with no WHERE clause that empties the table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // A DELETE of one row by id, with one placeholder.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // A DELETE of every row carrying one conversationId, with one placeholder.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByConversationId;

  // Only defines the SQL and the bindings. Nothing touches the database until a method acquires a
  // statement.
  public VoiceConversationDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoiceConversationEntity = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // conversationId is bound as given, so 0 is stored as 0. Only the id goes through nullif,
        // so an entity with id 0 is stored with a NULL id.
        return "INSERT OR ABORT INTO `VoiceConversationEntity` (`conversationId`,`id`,`isRightMic`,`lngCodeInput`,`lngCodeOutput`,`lngNameInput`,`lngNameOutput`,`textInput`,`textOutput`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        // Room passes entities as Object. A value of the wrong type fails this cast with
        // ClassCastException.
        bind(statement, (VoiceConversationEntity) entity);
      }

      public void bind(final SupportSQLiteStatement statement,
          final VoiceConversationEntity entity) {
        // Positions 1 to 9 follow the alphabetical column list above: conversationId first, then
        // id.
        statement.bindLong(1, entity.getConversationId());
        statement.bindLong(2, entity.getId());
        // isRightMic is stored as 1 or 0, and the readers treat any nonzero value as true.
        final int _tmp = entity.isRightMic() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // Each absent String is bound as NULL, because bindString does not accept null. The same
        // check repeats for positions 5 to 9.
        if (entity.getLngCodeInput() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLngCodeInput());
        }
        if (entity.getLngCodeOutput() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLngCodeOutput());
        }
        if (entity.getLngNameInput() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLngNameInput());
        }
        if (entity.getLngNameOutput() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLngNameOutput());
        }
        if (entity.getTextInput() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTextInput());
        }
        if (entity.getTextOutput() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTextOutput());
        }
      }
    };
    this.__updateAdapterOfVoiceConversationEntity = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // id appears in both SET and WHERE. Binding the same id at positions 2 and 10 matches the
        // row and leaves its key unchanged.
        return "UPDATE OR ABORT `VoiceConversationEntity` SET `conversationId` = ?,`id` = ?,`isRightMic` = ?,`lngCodeInput` = ?,`lngCodeOutput` = ?,`lngNameInput` = ?,`lngNameOutput` = ?,`textInput` = ?,`textOutput` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        // The nine SET columns bind like the insertion above; position 10 is the id of the WHERE.
        final VoiceConversationEntity _entity = (VoiceConversationEntity) entity;
        statement.bindLong(1, _entity.getConversationId());
        statement.bindLong(2, _entity.getId());
        statement.bindLong(3, _entity.isRightMic() ? 1 : 0);
        if (_entity.getLngCodeInput() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _entity.getLngCodeInput());
        }
        if (_entity.getLngCodeOutput() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _entity.getLngCodeOutput());
        }
        if (_entity.getLngNameInput() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _entity.getLngNameInput());
        }
        if (_entity.getLngNameOutput() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _entity.getLngNameOutput());
        }
        if (_entity.getTextInput() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _entity.getTextInput());
        }
        if (_entity.getTextOutput() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _entity.getTextOutput());
        }
        statement.bindLong(10, _entity.getId());
      }
    };
    // Runs with no WHERE, so every row of every conversation is removed.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VoiceConversationEntity";
        return _query;
      }
    };
    // Removes at most one row by id, and an unknown id changes nothing.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VoiceConversationEntity WHERE id = ?";
        return _query;
      }
    };
    // Removes all rows of one conversation together, and an unknown conversationId deletes
    // nothing.
    this.__preparedStmtOfDeleteByConversationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VoiceConversationEntity WHERE conversationId = ?";
        return _query;
      }
    };
  }

  // Returns the shared immutable empty list. It reads no state, and adding to the result throws
  // UnsupportedOperationException.
  public static List<Class<?>> getEmptyList() {
    return Collections.emptyList();
  }

  // If the update or setTransactionSuccessful() throws, endTransaction() still runs and the statement is released. The commit is
  // reached only when the update returns normally.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The deleted row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The int id is widened to long for binding.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Deletes the whole group for one conversationId inside one transaction, so either all matching
  // rows go or, if it throws, none do.
  @Override
  public void deleteByConversationId(final int conversationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConversationId.acquire();
    // The single placeholder takes the conversationId.
    _stmt.bindLong(1, conversationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByConversationId.release(_stmt);
    }
  }

  // Returns every row of every conversation as a new list, empty when the table is.
  @Override
  public java.util.List<VoiceConversationEntity> getAll() {
    // There is no ORDER BY, so rows come back in whatever order SQLite chooses, neither grouped
    // nor sorted by conversationId.
    final String _sql = "SELECT * FROM VoiceConversationEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once. A missing column throws instead of returning -1.
      final int _cursorIndexOfConversationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsRightMic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRightMic");
      final int _cursorIndexOfLngCodeInput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lngCodeInput");
      final int _cursorIndexOfLngCodeOutput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lngCodeOutput");
      final int _cursorIndexOfLngNameInput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lngNameInput");
      final int _cursorIndexOfLngNameOutput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lngNameOutput");
      final int _cursorIndexOfTextInput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "textInput");
      final int _cursorIndexOfTextOutput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "textOutput");
      final java.util.List<VoiceConversationEntity> _result = new ArrayList<VoiceConversationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VoiceConversationEntity _item;
        // The no-argument constructor leaves every field at its default, and each one is then set
        // from the cursor.
        _item = new VoiceConversationEntity();
        final int _tmpConversationId;
        _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
        _item.setConversationId(_tmpConversationId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsRightMic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRightMic);
        // Any nonzero stored value reads as true.
        _tmpIsRightMic = _tmp != 0;
        _item.setRightMic(_tmpIsRightMic);
        final String _tmpLngCodeInput;
        // A NULL column becomes a null field. The same check repeats for each text column below.
        if (_cursor.isNull(_cursorIndexOfLngCodeInput)) {
          _tmpLngCodeInput = null;
        } else {
          _tmpLngCodeInput = _cursor.getString(_cursorIndexOfLngCodeInput);
        }
        _item.setLngCodeInput(_tmpLngCodeInput);
        final String _tmpLngCodeOutput;
        if (_cursor.isNull(_cursorIndexOfLngCodeOutput)) {
          _tmpLngCodeOutput = null;
        } else {
          _tmpLngCodeOutput = _cursor.getString(_cursorIndexOfLngCodeOutput);
        }
        _item.setLngCodeOutput(_tmpLngCodeOutput);
        final String _tmpLngNameInput;
        if (_cursor.isNull(_cursorIndexOfLngNameInput)) {
          _tmpLngNameInput = null;
        } else {
          _tmpLngNameInput = _cursor.getString(_cursorIndexOfLngNameInput);
        }
        _item.setLngNameInput(_tmpLngNameInput);
        final String _tmpLngNameOutput;
        if (_cursor.isNull(_cursorIndexOfLngNameOutput)) {
          _tmpLngNameOutput = null;
        } else {
          _tmpLngNameOutput = _cursor.getString(_cursorIndexOfLngNameOutput);
        }
        _item.setLngNameOutput(_tmpLngNameOutput);
        final String _tmpTextInput;
        if (_cursor.isNull(_cursorIndexOfTextInput)) {
          _tmpTextInput = null;
        } else {
          _tmpTextInput = _cursor.getString(_cursorIndexOfTextInput);
        }
        _item.setTextInput(_tmpTextInput);
        final String _tmpTextOutput;
        if (_cursor.isNull(_cursorIndexOfTextOutput)) {
          _tmpTextOutput = null;
        } else {
          _tmpTextOutput = _cursor.getString(_cursorIndexOfTextOutput);
        }
        _item.setTextOutput(_tmpTextOutput);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes before the query returns to Room's pool, even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the highest conversationId currently stored. For example, with rows in conversations
  // 2, 2 and 5 it returns 5.
  @Override
  public Integer getMaxConversationId() {
    // MAX over an empty table gives one row holding NULL, not zero rows. That is why the column
    // value itself is checked below.
    final String _sql = "SELECT MAX(conversationId) FROM VoiceConversationEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // An aggregate without GROUP BY yields one row, so the outer else is reached only if the
      // cursor is empty.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // The int is autoboxed into the Integer result.
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // If insert throws, endTransaction() still runs. The commit is marked only when insert returns normally.
  @Override
  public void insert(final VoiceConversationEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id is not returned, and the entity keeps whatever id it had, 0 included.
      __insertionAdapterOfVoiceConversationEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row of one conversation, or an empty list when none matches.
  @Override
  public java.util.List<VoiceConversationEntity> getByConversationId(final int conversationId) {
    // There is no ORDER BY, so rows within the conversation come back in the order SQLite chooses.
    final String _sql = "SELECT * FROM VoiceConversationEntity WHERE conversationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The conversationId is bound as a long at the single placeholder.
    _statement.bindLong(_argIndex, conversationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConversationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsRightMic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRightMic");
      final int _cursorIndexOfLngCodeInput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lngCodeInput");
      final int _cursorIndexOfLngCodeOutput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lngCodeOutput");
      final int _cursorIndexOfLngNameInput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lngNameInput");
      final int _cursorIndexOfLngNameOutput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lngNameOutput");
      final int _cursorIndexOfTextInput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "textInput");
      final int _cursorIndexOfTextOutput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "textOutput");
      // The list is pre-sized to the row count and is never null.
      final java.util.List<VoiceConversationEntity> _result = new ArrayList<VoiceConversationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VoiceConversationEntity _item;
        _item = new VoiceConversationEntity();
        final int _tmpConversationId;
        _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
        _item.setConversationId(_tmpConversationId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsRightMic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRightMic);
        // Any nonzero stored value reads as true.
        _tmpIsRightMic = _tmp != 0;
        _item.setRightMic(_tmpIsRightMic);
        final String _tmpLngCodeInput;
        if (_cursor.isNull(_cursorIndexOfLngCodeInput)) {
          _tmpLngCodeInput = null;
        } else {
          _tmpLngCodeInput = _cursor.getString(_cursorIndexOfLngCodeInput);
        }
        _item.setLngCodeInput(_tmpLngCodeInput);
        final String _tmpLngCodeOutput;
        if (_cursor.isNull(_cursorIndexOfLngCodeOutput)) {
          _tmpLngCodeOutput = null;
        } else {
          _tmpLngCodeOutput = _cursor.getString(_cursorIndexOfLngCodeOutput);
        }
        _item.setLngCodeOutput(_tmpLngCodeOutput);
        final String _tmpLngNameInput;
        if (_cursor.isNull(_cursorIndexOfLngNameInput)) {
          _tmpLngNameInput = null;
        } else {
          _tmpLngNameInput = _cursor.getString(_cursorIndexOfLngNameInput);
        }
        _item.setLngNameInput(_tmpLngNameInput);
        final String _tmpLngNameOutput;
        if (_cursor.isNull(_cursorIndexOfLngNameOutput)) {
          _tmpLngNameOutput = null;
        } else {
          _tmpLngNameOutput = _cursor.getString(_cursorIndexOfLngNameOutput);
        }
        _item.setLngNameOutput(_tmpLngNameOutput);
        final String _tmpTextInput;
        if (_cursor.isNull(_cursorIndexOfTextInput)) {
          _tmpTextInput = null;
        } else {
          _tmpTextInput = _cursor.getString(_cursorIndexOfTextInput);
        }
        _item.setTextInput(_tmpTextInput);
        final String _tmpTextOutput;
        if (_cursor.isNull(_cursorIndexOfTextOutput)) {
          _tmpTextOutput = null;
        } else {
          _tmpTextOutput = _cursor.getString(_cursorIndexOfTextOutput);
        }
        _item.setTextOutput(_tmpTextOutput);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both cursor and query are released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
