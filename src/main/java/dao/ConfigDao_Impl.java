/*
 * Stores and reads rows of the config_snapshots table through Room. The constructor builds one
 * insertion adapter, and insert runs it inside a transaction. getActive builds its own
 * one-argument query and maps at most one row back into a ConfigSnapshot. Every cursor and
 * statement it acquires is released in a finally block, even when mapping throws.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import com.melrarex.sdk.plugins.storage.sqlite.entities.ConfigSnapshot;

public final class ConfigDao_Impl implements ConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConfigSnapshot> __insertionAdapterOfConfigSnapshot;

  public ConfigDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigSnapshot = new EntityInsertionAdapter<ConfigSnapshot>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. For example,
        // id 0 inserts a new row, while id 7 replaces row 7 through OR REPLACE.
        return "INSERT OR REPLACE INTO `config_snapshots` (`id`,`namespace`,`version`,`etag`,`createdAt`,`isActive`,`json`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigSnapshot value) {
        // Bind positions 1 to 7 follow the column order of the INSERT above, so reordering either
        // one breaks the mapping.
        stmt.bindLong(1, value.id);
        stmt.bindString(2, value.namespace);
        // version and etag are nullable columns, so a null field is bound as SQL NULL rather than
        // passed to bindString.
        if (value.version == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.version);
        }
        if (value.etag == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.etag);
        }
        stmt.bindLong(5, value.createdAt);
        // The flag is stored as 1 or 0, which is what the "isActive = 1" filter in getActive
        // matches.
        stmt.bindLong(6, value.isActive ? 1 : 0);
        stmt.bindString(7, value.json);
      }
    };
  }

  @Override
  public long insert(final ConfigSnapshot snapshot) {
    // The transaction commits only if setTransactionSuccessful is reached. An exception from the
    // adapter skips it, and endTransaction then rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replacing row.
      long _result = __insertionAdapterOfConfigSnapshot.insertAndReturnId(snapshot);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ConfigSnapshot getActive(final String namespace) {
    // Sorting by createdAt descending with LIMIT 1 picks the newest active snapshot of the
    // namespace when several rows are flagged active.
    final String _sql = "SELECT * FROM config_snapshots WHERE namespace = ? AND isActive = 1 ORDER BY createdAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, namespace);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNamespace = CursorUtil.getColumnIndexOrThrow(_cursor, "namespace");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "etag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      ConfigSnapshot _result = null;
      // An empty result leaves moveToFirst false, so the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new ConfigSnapshot();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.namespace = _cursor.getString(_cursorIndexOfNamespace);
        _result.version = _cursor.isNull(_cursorIndexOfVersion) ? null : _cursor.getString(_cursorIndexOfVersion);
        _result.etag = _cursor.isNull(_cursorIndexOfEtag) ? null : _cursor.getString(_cursorIndexOfEtag);
        _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        // Any nonzero stored value reads as active.
        _result.isActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
        _result.json = _cursor.getString(_cursorIndexOfJson);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
