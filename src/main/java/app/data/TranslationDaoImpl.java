/*
 * Implements TranslationDao over a Room database for the trans_translation table. The constructor
 * sets up the write statements once, and each write method runs its statement inside a transaction
 * that commits only when the statement returns normally. The read methods run a SELECT and copy
 * each cursor row into a new TranslationEntity through its setters. Cursor and query are released
 * in finally blocks, even when mapping throws. Every public method first checks that it is not
 * running inside a suspending transaction.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * All fields are final and set once in the constructor, so one instance serves every call against
 * the same database. Writers bind values into the statements held here. Readers build a fresh
 * query object on each call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TranslationDaoImpl implements TranslationDao {
  // The database that every statement and query runs against. It also supplies the begin,
  // mark-successful and end calls that wrap each write.
  private final RoomDatabase __db;

  // Builds and binds the nine-column INSERT used by insert(). The bind positions in its bind
  // method must follow the column order in createQuery exactly.
  private final EntityInsertionAdapter __insertionAdapterOfTranslationEntity;

  // A single DELETE with no WHERE clause. The statement is compiled once and then lent out through
  // acquire and released again after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // A DELETE keyed on id with one placeholder. deleteById binds that placeholder fresh on every
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // An UPDATE keyed on timestamp, not on id. Every row whose timestamp equals the argument gets
  // the new isFav value.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFav;

  // Only defines the SQL text and the binding for each statement. Nothing is compiled or run
  // against the database until a DAO method acquires the statement.
  public TranslationDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTranslationEntity = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // Columns are listed alphabetically and bound by position 1 to 9 in that same order.
        // nullif(?, 0) turns an id of 0 into NULL, so an entity still holding the default id is
        // stored without an explicit id value. OR ABORT makes a constraint failure throw and undo
        // only this statement.
        return "INSERT OR ABORT INTO `trans_translation` (`id`,`isFav`,`lngCodeInput`,`lngCodeOutput`,`lngNameInput`,`lngNameOutput`,`textInput`,`textOutput`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        // Room hands entities over as Object. The cast routes to the typed overload below, so
        // passing anything other than a TranslationEntity throws ClassCastException.
        bind(statement, (TranslationEntity) entity);
      }

      public void bind(final SupportSQLiteStatement statement,
          final TranslationEntity entity) {
        // The int id is widened to long. A value of 0 here becomes NULL through the nullif in the
        // SQL.
        statement.bindLong(1, entity.getId());
        // SQLite has no boolean column type, so isFav is stored as 1 or 0. The readers below turn
        // any nonzero value back into true.
        final int _tmp = entity.isFav() ? 1 : 0;
        statement.bindLong(2, _tmp);
        // Each String field is bound as NULL when absent, because bindString does not accept null.
        // The same check repeats for positions 4 through 8.
        if (entity.getLngCodeInput() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLngCodeInput());
        }
        if (entity.getLngCodeOutput() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLngCodeOutput());
        }
        if (entity.getLngNameInput() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLngNameInput());
        }
        if (entity.getLngNameOutput() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLngNameOutput());
        }
        if (entity.getTextInput() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTextInput());
        }
        if (entity.getTextOutput() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTextOutput());
        }
        // timestamp is a primitive long, so it is always bound, with 0 when it was never set.
        statement.bindLong(9, entity.getTimestamp());
      }
    };
    // Empties the table in one statement. Room's own pooled statement is reused across calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trans_translation";
        return _query;
      }
    };
    // Deleting an id that does not exist changes no rows and raises no error.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trans_translation WHERE id = ?";
        return _query;
      }
    };
    // Position 1 takes the 1 or 0 for isFav and position 2 takes the timestamp, the same order
    // that updateFav binds them in.
    this.__preparedStmtOfUpdateFav = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE trans_translation SET isFav = ? WHERE timestamp = ?";
        return _query;
      }
    };
  }

  // Returns the shared immutable empty list. It reads no state, and any attempt to add to the
  // result throws UnsupportedOperationException.
  public static List<Class<?>> getEmptyList() {
    return Collections.emptyList();
  }

  // If the update or setTransactionSuccessful() throws, endTransaction() still runs and the statement is released. The commit is
  // reached only when the update returns normally.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // The transaction begins only after the statement is acquired and before the try. This way the
    // finally block ends only a transaction that actually started and releases a statement that is
    // actually held.
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so a caller cannot tell whether the table was
      // already empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Removes at most the one row with this id inside its own transaction. The shared statement is
  // released afterwards even if the delete throws.
  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The int argument is widened to long for binding. An id of 0 matches nothing stored through
    // nullif, because such rows got a database-chosen id instead.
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

  // Returns every row as a new list, newest timestamp first. Rows with equal timestamps come back
  // in an order that SQLite does not fix.
  @Override
  public List<TranslationEntity> getAll() {
    final String _sql = "SELECT * FROM trans_translation ORDER BY timestamp DESC ";
    // The second argument is the placeholder count, which is 0 because this SQL has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The trailing false and null request a cursor that is not copied into memory and has no
    // cancellation signal.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of yielding -1, so a renamed column fails fast here.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsFav = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfLngCodeInput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lngCodeInput");
      final int _cursorIndexOfLngCodeOutput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lngCodeOutput");
      final int _cursorIndexOfLngNameInput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lngNameInput");
      final int _cursorIndexOfLngNameOutput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lngNameOutput");
      final int _cursorIndexOfTextInput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "textInput");
      final int _cursorIndexOfTextOutput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "textOutput");
      final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // The list is pre-sized to the row count. An empty table gives an empty list, never null.
      final List<TranslationEntity> _result = new ArrayList<TranslationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TranslationEntity _item;
        // The no-argument constructor assigns textOutput a default, but the setter below always
        // overwrites it with the column value, null included.
        _item = new TranslationEntity();
        final int _tmpId;
        // The id is read as an int to match the entity's int field.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFav);
        // Any nonzero stored value becomes true. For example, stored 1 gives true and stored 0
        // gives false.
        _tmpIsFav = _tmp != 0;
        _item.setFav(_tmpIsFav);
        final String _tmpLngCodeInput;
        // A NULL column becomes a null field through an explicit isNull check. The same pattern
        // repeats for each text column below.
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
        final long _tmpTimestamp;
        // The timestamp is read with getLong so that millisecond values keep their full 64 bits.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to Room's pool. Both steps run even
      // if a column lookup or mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Sets isFav on every row whose timestamp equals the argument. If no row matches, nothing
  // changes and nothing reports it. For example, updateFav(12345L, true) binds 1 at position 1 and
  // 12345 at position 2.
  @Override
  public void updateFav(final long timestamp, final boolean isFav) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFav.acquire();
    int _argIndex = 1;
    // true becomes 1 and false becomes 0, which matches how insert stores the flag.
    final int _tmp = isFav ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, timestamp);
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so a timestamp that matches no row gives no sign
      // to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFav.release(_stmt);
    }
  }

  // Returns the rows whose stored isFav equals the argument, so passing false lists the
  // non-favorites. There is no ORDER BY, so the order is whatever SQLite yields.
  @Override
  public List<TranslationEntity> getFavorites(final boolean isFav) {
    final String _sql = "SELECT * FROM trans_translation Where isFav=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // true binds 1 and matches only rows stored as 1. The writers here store only 0 or 1.
    final int _tmp = isFav ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsFav = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfLngCodeInput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lngCodeInput");
      final int _cursorIndexOfLngCodeOutput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lngCodeOutput");
      final int _cursorIndexOfLngNameInput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lngNameInput");
      final int _cursorIndexOfLngNameOutput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lngNameOutput");
      final int _cursorIndexOfTextInput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "textInput");
      final int _cursorIndexOfTextOutput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "textOutput");
      final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<TranslationEntity> _result = new ArrayList<TranslationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TranslationEntity _item;
        _item = new TranslationEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsFav;
        // Named _tmp_1 because _tmp already holds the bound argument in this method.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFav);
        _tmpIsFav = _tmp_1 != 0;
        _item.setFav(_tmpIsFav);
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
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the single row with this id, or null when none exists. Callers must check for null
  // before use.
  @Override
  public TranslationEntity getById(final long id) {
    final String _sql = "SELECT * FROM trans_translation WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a long even though the entity's id field is an int.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsFav = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfLngCodeInput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lngCodeInput");
      final int _cursorIndexOfLngCodeOutput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lngCodeOutput");
      final int _cursorIndexOfLngNameInput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lngNameInput");
      final int _cursorIndexOfLngNameOutput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lngNameOutput");
      final int _cursorIndexOfTextInput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "textInput");
      final int _cursorIndexOfTextOutput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "textOutput");
      final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final TranslationEntity _result;
      // moveToFirst is false for an empty result, which leads to the null branch. Only the first
      // row is read.
      if (_cursor.moveToFirst()) {
        _result = new TranslationEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFav);
        _tmpIsFav = _tmp != 0;
        _result.setFav(_tmpIsFav);
        final String _tmpLngCodeInput;
        if (_cursor.isNull(_cursorIndexOfLngCodeInput)) {
          _tmpLngCodeInput = null;
        } else {
          _tmpLngCodeInput = _cursor.getString(_cursorIndexOfLngCodeInput);
        }
        _result.setLngCodeInput(_tmpLngCodeInput);
        final String _tmpLngCodeOutput;
        if (_cursor.isNull(_cursorIndexOfLngCodeOutput)) {
          _tmpLngCodeOutput = null;
        } else {
          _tmpLngCodeOutput = _cursor.getString(_cursorIndexOfLngCodeOutput);
        }
        _result.setLngCodeOutput(_tmpLngCodeOutput);
        final String _tmpLngNameInput;
        if (_cursor.isNull(_cursorIndexOfLngNameInput)) {
          _tmpLngNameInput = null;
        } else {
          _tmpLngNameInput = _cursor.getString(_cursorIndexOfLngNameInput);
        }
        _result.setLngNameInput(_tmpLngNameInput);
        final String _tmpLngNameOutput;
        if (_cursor.isNull(_cursorIndexOfLngNameOutput)) {
          _tmpLngNameOutput = null;
        } else {
          _tmpLngNameOutput = _cursor.getString(_cursorIndexOfLngNameOutput);
        }
        _result.setLngNameOutput(_tmpLngNameOutput);
        final String _tmpTextInput;
        if (_cursor.isNull(_cursorIndexOfTextInput)) {
          _tmpTextInput = null;
        } else {
          _tmpTextInput = _cursor.getString(_cursorIndexOfTextInput);
        }
        _result.setTextInput(_tmpTextInput);
        final String _tmpTextOutput;
        if (_cursor.isNull(_cursorIndexOfTextOutput)) {
          _tmpTextOutput = null;
        } else {
          _tmpTextOutput = _cursor.getString(_cursorIndexOfTextOutput);
        }
        _result.setTextOutput(_tmpTextOutput);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The id is returned only after the commit is marked. If the insert throws, nothing is returned and endTransaction()
  // still runs.
  @Override
  public long insert(final TranslationEntity translation) {
    // insertAndReturnId yields the row id of the new row. The entity passed in is not changed, so
    // a caller that needs the new key must use this return value.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTranslationEntity.insertAndReturnId(translation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
