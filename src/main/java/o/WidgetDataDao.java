/*
 * Looks up widget_data rows by a list of clientElementId keys and turns each row into a
 * KeyValueRecord. It builds an IN query with one placeholder per key, binds the keys, runs the
 * query through Room, then copies each row's key, JSON values and last-update time.
 */
package o;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import internal.WidgetDao;

/**
 * Room's body of {@link WidgetDao} over the widget_data table.
 */
public final class WidgetDataDao implements WidgetDao {
    public final RoomDatabase database;

    public WidgetDataDao(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public List<KeyValueRecord> getByKeys(List<String> keys) {
        // For three keys the query becomes "SELECT * FROM widget_data where clientElementId IN
        // (?,?,?)".
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM widget_data where clientElementId IN (");
        final int _inputSize = keys.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
        // Room binds arguments from index 1, in the same order as the placeholders.
        int _argIndex = 1;
        for (String _item : keys) {
            if (_item == null) {
                // A null key is bound as SQL NULL, which IN never matches, so it adds no row.
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // These calls throw if the table lacks the column, rather than reading a wrong index.
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "clientElementId");
            final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetData");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            final List<KeyValueRecord> _result = new ArrayList<KeyValueRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final KeyValueRecord _item_1 = new KeyValueRecord();
                _item_1.key = _cursor.getString(_cursorIndexOfKey);
                _item_1.valuesJson = _cursor.getString(_cursorIndexOfValues);
                // A missing lastUpdated stays null instead of becoming 0.
                _item_1.lastUpdated = _cursor.isNull(_cursorIndexOfLastUpdated) ? null : _cursor.getLong(_cursorIndexOfLastUpdated);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // This runs even when reading fails, so the cursor is closed and the statement goes
            // back to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }
}
