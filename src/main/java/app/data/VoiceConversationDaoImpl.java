package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import r1.h_2;
import r1.i_2;
import r1.m_2;
import r1.n;
import v1.f_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VoiceConversationDaoImpl implements VoiceConversationDao {
  private final RoomDatabase __db;

  private final i_2 __insertionAdapterOfVoiceConversationEntity;

  private final h_2 __updateAdapterOfVoiceConversationEntity;

  private final n __preparedStmtOfDeleteAll;

  private final n __preparedStmtOfDeleteById;

  public VoiceConversationDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoiceConversationEntity = new i_2(__db) {
      @Override
      public String d() {
        // conversationId is written as given. Only id passes through nullif, so an id of 0 is
        // stored as NULL instead.
        return "INSERT OR ABORT INTO `VoiceConversationEntity` (`conversationId`,`id`,`isRightMic`,`lngCodeInput`,`lngCodeOutput`,`lngNameInput`,`lngNameOutput`,`textInput`,`textOutput`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final f_2 statement, final Object entity) {
        bind(statement, (VoiceConversationEntity) entity);
      }

      public void bind(final f_2 statement,
          final VoiceConversationEntity entity) {
        // Position N here must match the Nth column in the INSERT list above. conversationId is
        // first and id second, which is the reverse of the entity constructor's parameter order.
        statement.Y(1, entity.getConversationId());
        statement.Y(2, entity.getId());
        // The boolean is stored as 1 or 0.
        final int _tmp = entity.isRightMic() ? 1 : 0;
        statement.Y(3, _tmp);
        // Null strings are written as SQL NULL. The read methods map NULL back to null.
        if (entity.getLngCodeInput() == null) {
          statement.k0(4);
        } else {
          statement.v(4, entity.getLngCodeInput());
        }
        if (entity.getLngCodeOutput() == null) {
          statement.k0(5);
        } else {
          statement.v(5, entity.getLngCodeOutput());
        }
        if (entity.getLngNameInput() == null) {
          statement.k0(6);
        } else {
          statement.v(6, entity.getLngNameInput());
        }
        if (entity.getLngNameOutput() == null) {
          statement.k0(7);
        } else {
          statement.v(7, entity.getLngNameOutput());
        }
        if (entity.getTextInput() == null) {
          statement.k0(8);
        } else {
          statement.v(8, entity.getTextInput());
        }
        if (entity.getTextOutput() == null) {
          statement.k0(9);
        } else {
          statement.v(9, entity.getTextOutput());
        }
      }
    };
    this.__updateAdapterOfVoiceConversationEntity = new h_2(__db) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `VoiceConversationEntity` SET `conversationId` = ?,`id` = ?,`isRightMic` = ?,`lngCodeInput` = ?,`lngCodeOutput` = ?,`lngNameInput` = ?,`lngNameOutput` = ?,`textInput` = ?,`textOutput` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new n(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM VoiceConversationEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new n(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM VoiceConversationEntity WHERE id = ?";
        return _query;
      }
    };
  }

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

  @Override
  public java.util.List<VoiceConversationEntity> getAll() {
    // There is no ORDER BY, so the rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM VoiceConversationEntity";
    final m_2 _statement = m_2.c(_sql, 0);
    __db.d();
    final Cursor _cursor = t1.c_2.b(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query rather than once per row.
      final int _cursorIndexOfConversationId = t1.b_2.e(_cursor, "conversationId");
      final int _cursorIndexOfId = t1.b_2.e(_cursor, "id");
      final int _cursorIndexOfIsRightMic = t1.b_2.e(_cursor, "isRightMic");
      final int _cursorIndexOfLngCodeInput = t1.b_2.e(_cursor, "lngCodeInput");
      final int _cursorIndexOfLngCodeOutput = t1.b_2.e(_cursor, "lngCodeOutput");
      final int _cursorIndexOfLngNameInput = t1.b_2.e(_cursor, "lngNameInput");
      final int _cursorIndexOfLngNameOutput = t1.b_2.e(_cursor, "lngNameOutput");
      final int _cursorIndexOfTextInput = t1.b_2.e(_cursor, "textInput");
      final int _cursorIndexOfTextOutput = t1.b_2.e(_cursor, "textOutput");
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
        // Any nonzero value reads as true.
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
      // The cursor is closed and the statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getMaxConversationId() {
    // MAX always returns exactly one row. For example, stored conversationIds 1, 3 and 3 give 3.
    final String _sql = "SELECT MAX(conversationId) FROM VoiceConversationEntity";
    final m_2 _statement = m_2.c(_sql, 0);
    __db.d();
    final Cursor _cursor = t1.c_2.b(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        // On an empty table MAX is NULL. That case returns null, which is not the same as 0.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        // Only reached if the cursor has no row at all. It is also treated as null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // If h throws, i() still runs in the finally block. A() is reached only when h returns normally.
  @Override
  public void update(final VoiceConversationEntity entity) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfVoiceConversationEntity.h(entity);
      __db.A();
    } finally {
      __db.i();
    }
  }

  @Override
  public java.util.List<VoiceConversationEntity> getByConversationId(final int conversationId) {
    // Returns an empty list, not null, when nothing matches. The rows are not ordered.
    final String _sql = "SELECT * FROM VoiceConversationEntity WHERE conversationId=?";
    final m_2 _statement = m_2.c(_sql, 1);
    int _argIndex = 1;
    _statement.Y(_argIndex, conversationId);
    __db.d();
    final Cursor _cursor = t1.c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConversationId = t1.b_2.e(_cursor, "conversationId");
      final int _cursorIndexOfId = t1.b_2.e(_cursor, "id");
      final int _cursorIndexOfIsRightMic = t1.b_2.e(_cursor, "isRightMic");
      final int _cursorIndexOfLngCodeInput = t1.b_2.e(_cursor, "lngCodeInput");
      final int _cursorIndexOfLngCodeOutput = t1.b_2.e(_cursor, "lngCodeOutput");
      final int _cursorIndexOfLngNameInput = t1.b_2.e(_cursor, "lngNameInput");
      final int _cursorIndexOfLngNameOutput = t1.b_2.e(_cursor, "lngNameOutput");
      final int _cursorIndexOfTextInput = t1.b_2.e(_cursor, "textInput");
      final int _cursorIndexOfTextOutput = t1.b_2.e(_cursor, "textOutput");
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
      _cursor.close();
      _statement.release();
    }
  }
}
