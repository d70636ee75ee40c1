/*
 * Runs the words table's SQL through Room. The constructor builds one insert adapter that both
 * insert methods share, and each query borrows a pooled statement, reads a cursor and closes both
 * in finally. Every method first asserts it is not inside a suspending transaction.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import entity.WordEntry;

/** The Room implementation of {@link SuggestionDao}, written by hand as Room's processor would. */
public final class SuggestionDao_Impl implements SuggestionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WordEntry> __insertionAdapterOfWordEntry;

  public SuggestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWordEntry = new EntityInsertionAdapter<WordEntry>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row whose word is already stored, because the unique index on word
        // makes it clash. nullif turns an id of 0 into NULL so SQLite assigns the next row id,
        // e.g. WordEntry(0, "hello") gets a fresh id.
        return "INSERT OR IGNORE INTO `words` (`id`,`word`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordEntry value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getWord());
      }
    };
  }

  @Override
  public void insertWords(final WordEntry[] words) {
    __db.assertNotSuspendingTransaction();
    // All rows go in one transaction, so a failure part way ends it without
    // setTransactionSuccessful and none of the batch is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWordEntry.insert(words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final WordEntry... words) {
    insertWords(words);
  }

  @Override
  public List<WordEntry> findWords(final String word) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM words WHERE word LIKE ? || '%' ORDER BY id LIMIT 2", 1);
    // The typed text becomes the LIKE prefix: "he" gives "he%", matching "hello" and "help", and
    // ORDER BY id keeps the two lowest ids. A % or _ typed by the user also acts as a wildcard.
    _statement.bindString(1, word);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final List<WordEntry> _result = new ArrayList<WordEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new WordEntry(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfWord)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM words", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing row reads as 0 instead of throwing.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
