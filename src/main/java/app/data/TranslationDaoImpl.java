package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import r1.i_2;
import r1.m_2;
import r1.n;
import v1.f_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TranslationDaoImpl implements TranslationDao {
  private final RoomDatabase __db;

  private final i_2 __insertionAdapterOfTranslationEntity;

  private final n __preparedStmtOfDeleteAll;

  private final n __preparedStmtOfDeleteById;

  private final n __preparedStmtOfUpdateFav;

  public TranslationDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTranslationEntity = new i_2(__db) {
      @Override
      public String d() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that was never given an id is not
        // stored with id 0.
        return "INSERT OR ABORT INTO `trans_translation` (`id`,`isFav`,`lngCodeInput`,`lngCodeOutput`,`lngNameInput`,`lngNameOutput`,`textInput`,`textOutput`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final f_2 statement, final Object entity) {
        bind(statement, (TranslationEntity) entity);
      }

      // Position N here must match the Nth column in the INSERT list above. Moving a column in one
      // place without the other puts values in the wrong column.
      public void bind(final f_2 statement,
          final TranslationEntity entity) {
        statement.Y(1, entity.getId());
        // The boolean is stored as 1 or 0.
        final int _tmp = entity.isFav() ? 1 : 0;
        statement.Y(2, _tmp);
        // Null strings are written as SQL NULL rather than as empty text. The read methods map
        // NULL back to null.
        if (entity.getLngCodeInput() == null) {
          statement.k0(3);
        } else {
          statement.v(3, entity.getLngCodeInput());
        }
        if (entity.getLngCodeOutput() == null) {
          statement.k0(4);
        } else {
          statement.v(4, entity.getLngCodeOutput());
        }
        if (entity.getLngNameInput() == null) {
          statement.k0(5);
        } else {
          statement.v(5, entity.getLngNameInput());
        }
        if (entity.getLngNameOutput() == null) {
          statement.k0(6);
        } else {
          statement.v(6, entity.getLngNameOutput());
        }
        if (entity.getTextInput() == null) {
          statement.k0(7);
        } else {
          statement.v(7, entity.getTextInput());
        }
        if (entity.getTextOutput() == null) {
          statement.k0(8);
        } else {
          statement.v(8, entity.getTextOutput());
        }
        // Timestamp goes in position 9, the last column in the list.
        statement.Y(9, entity.getTimestamp());
      }
    };
    this.__preparedStmtOfDeleteAll = new n(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM trans_translation";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new n(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM trans_translation WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFav = new n(__db) {
      @Override
      public String d() {
        // isFav is the first parameter and timestamp the second. updateFav fills them in that
        // order.
        final String _query = "UPDATE trans_translation SET isFav = ? WHERE timestamp = ?";
        return _query;
      }
    };
  }

  // Always returns the same immutable empty list, so callers cannot add to it.
  public static List<Class<?>> getEmptyList() {
    return Collections.emptyList();
  }

  // If G() or A() throws, the finally block still runs i() and passes the statement to f(). A() is
  // reached only when G() returns normally.
  @Override
  public void deleteById(final int id) {
    __db.d();
    final f_2 _stmt = __preparedStmtOfDeleteById.a();
    int _argIndex = 1;
    // The id is an int here, while getById takes a long.
    _stmt.Y(_argIndex, id);
    __db.e();
    try {
      _stmt.G();
      __db.A();
    } finally {
      __db.i();
      __preparedStmtOfDeleteById.f(_stmt);
    }
  }

  // Newest first, because the SQL sorts on timestamp descending. An empty table gives an empty
  // list, not null.
  @Override
  public List<TranslationEntity> getAll() {
    final String _sql = "SELECT * FROM trans_translation ORDER BY timestamp DESC ";
    final m_2 _statement = m_2.c(_sql, 0);
    __db.d();
    final Cursor _cursor = t1.c_2.b(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query rather than once per row. That makes
      // them independent of column order in the table.
      final int _cursorIndexOfId = t1.b_2.e(_cursor, "id");
      final int _cursorIndexOfIsFav = t1.b_2.e(_cursor, "isFav");
      final int _cursorIndexOfLngCodeInput = t1.b_2.e(_cursor, "lngCodeInput");
      final int _cursorIndexOfLngCodeOutput = t1.b_2.e(_cursor, "lngCodeOutput");
      final int _cursorIndexOfLngNameInput = t1.b_2.e(_cursor, "lngNameInput");
      final int _cursorIndexOfLngNameOutput = t1.b_2.e(_cursor, "lngNameOutput");
      final int _cursorIndexOfTextInput = t1.b_2.e(_cursor, "textInput");
      final int _cursorIndexOfTextOutput = t1.b_2.e(_cursor, "textOutput");
      final int _cursorIndexOfTimestamp = t1.b_2.e(_cursor, "timestamp");
      // getCount() only sets the starting capacity. The list holds exactly the rows the loop
      // visits.
      final List<TranslationEntity> _result = new ArrayList<TranslationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TranslationEntity _item;
        _item = new TranslationEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFav);
        // Any nonzero value reads as true, so a stored 2 is still a favorite.
        _tmpIsFav = _tmp != 0;
        _item.setFav(_tmpIsFav);
        final String _tmpLngCodeInput;
        // A NULL column stays null instead of becoming an empty string.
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
      // The cursor is closed and the statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The parameters are bound in the order the SQL expects: the flag first, then the timestamp. A
  // timestamp that matches no row changes nothing and raises no error.
  @Override
  public void updateFav(final long timestamp, final boolean isFav) {
    __db.d();
    final f_2 _stmt = __preparedStmtOfUpdateFav.a();
    int _argIndex = 1;
    // true is bound as 1 and false as 0, matching how insert stores the flag.
    final int _tmp = isFav ? 1 : 0;
    _stmt.Y(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.Y(_argIndex, timestamp);
    __db.e();
    try {
      _stmt.G();
      __db.A();
    } finally {
      __db.i();
      __preparedStmtOfUpdateFav.f(_stmt);
    }
  }

  @Override
  public List<TranslationEntity> getFavorites(final boolean isFav) {
    // There is no ORDER BY, so unlike getAll the rows come back in whatever order SQLite returns
    // them.
    final String _sql = "SELECT * FROM trans_translation Where isFav=?";
    final m_2 _statement = m_2.c(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isFav ? 1 : 0;
    _statement.Y(_argIndex, _tmp);
    __db.d();
    final Cursor _cursor = t1.c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = t1.b_2.e(_cursor, "id");
      final int _cursorIndexOfIsFav = t1.b_2.e(_cursor, "isFav");
      final int _cursorIndexOfLngCodeInput = t1.b_2.e(_cursor, "lngCodeInput");
      final int _cursorIndexOfLngCodeOutput = t1.b_2.e(_cursor, "lngCodeOutput");
      final int _cursorIndexOfLngNameInput = t1.b_2.e(_cursor, "lngNameInput");
      final int _cursorIndexOfLngNameOutput = t1.b_2.e(_cursor, "lngNameOutput");
      final int _cursorIndexOfTextInput = t1.b_2.e(_cursor, "textInput");
      final int _cursorIndexOfTextOutput = t1.b_2.e(_cursor, "textOutput");
      final int _cursorIndexOfTimestamp = t1.b_2.e(_cursor, "timestamp");
      final List<TranslationEntity> _result = new ArrayList<TranslationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TranslationEntity _item;
        _item = new TranslationEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsFav;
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

  // Reads only the first row. When no row has this id, the result is null rather than an
  // exception.
  @Override
  public TranslationEntity getById(final long id) {
    final String _sql = "SELECT * FROM trans_translation WHERE id = ?";
    final m_2 _statement = m_2.c(_sql, 1);
    int _argIndex = 1;
    _statement.Y(_argIndex, id);
    __db.d();
    final Cursor _cursor = t1.c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = t1.b_2.e(_cursor, "id");
      final int _cursorIndexOfIsFav = t1.b_2.e(_cursor, "isFav");
      final int _cursorIndexOfLngCodeInput = t1.b_2.e(_cursor, "lngCodeInput");
      final int _cursorIndexOfLngCodeOutput = t1.b_2.e(_cursor, "lngCodeOutput");
      final int _cursorIndexOfLngNameInput = t1.b_2.e(_cursor, "lngNameInput");
      final int _cursorIndexOfLngNameOutput = t1.b_2.e(_cursor, "lngNameOutput");
      final int _cursorIndexOfTextInput = t1.b_2.e(_cursor, "textInput");
      final int _cursorIndexOfTextOutput = t1.b_2.e(_cursor, "textOutput");
      final int _cursorIndexOfTimestamp = t1.b_2.e(_cursor, "timestamp");
      final TranslationEntity _result;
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
        // No matching row, so the caller must handle null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The value from j is returned only after A() has run. If j throws, nothing is returned and i()
  // still runs.
  @Override
  public long insert(final TranslationEntity translation) {
    __db.d();
    __db.e();
    try {
      final long _result = __insertionAdapterOfTranslationEntity.j(translation);
      __db.A();
      return _result;
    } finally {
      __db.i();
    }
  }
}
