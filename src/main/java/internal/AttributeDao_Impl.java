/*
 * Reads and writes user attribute rows by name in the attributes table through Room. insert binds
 * every value with the adapter built in the constructor, all within one transaction. getAttributes
 * builds an IN query with one placeholder per key and maps each returned row to an AttributeValue.
 */
package internal;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import o.AttributeValue;

public final class AttributeDao_Impl implements AttributeDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AttributeValue> __insertionAdapterOfAttributeValue;

  public AttributeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttributeValue = new EntityInsertionAdapter<AttributeValue>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique or primary key replace the stored one
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `attributes` (`attributeName`,`attribute_value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttributeValue value) {
        if (value.key == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.key);
        }
        if (value.value == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.value);
        }
      }
    };
  }

  @Override
  public void insert(final AttributeValue... values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All values go in within one transaction, so a failure partway through keeps none of them.
      __insertionAdapterOfAttributeValue.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AttributeValue> getAttributes(final List<String> keys) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM attributes where attributeName IN (");
    final int _inputSize = keys.size();
    // The placeholder count equals the number of keys. For example, three keys produce "IN
    // (?,?,?)", and the statement is acquired with the same count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    // Argument indexes start at 1. A null key is bound as NULL, which an IN comparison never
    // matches.
    int _argIndex = 1;
    for (String _item : keys) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeName");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_value");
      // The list is sized from the cursor's row count, since each row adds exactly one item.
      final List<AttributeValue> _result = new ArrayList<AttributeValue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttributeValue _item_1 = new AttributeValue();
        _item_1.key = _cursor.getString(_cursorIndexOfKey);
        _item_1.value = _cursor.getString(_cursorIndexOfValue);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
