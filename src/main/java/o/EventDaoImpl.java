/*
 * Stores event usage records in a Room table named events and reads them back as EventRecord
 * objects. It can insert rows, update one row's counters by event name, and fetch one row or
 * several rows. The constructor builds one insertion adapter and one shared update statement on
 * the given database, and the methods reuse them. insert and update each wrap their write in a
 * transaction that commits only if no exception escapes. Each read closes its cursor and releases
 * its query in a finally block, and nullable fields map to SQL NULL both when written and when
 * read.
 */
package o;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import internal.EventDao;

public final class EventDaoImpl implements EventDao {

    /**
     * Runs every statement and transaction in this class.
     */
    public final RoomDatabase database;

    /**
     * Binds an EventRecord's fields to the six-column INSERT; it is built once here and reused for
     * every insert call.
     */
    public final EntityInsertionAdapter insertionAdapter;

    /**
     * Reusable UPDATE statement: each use must acquire it, bind it and then release it, as update
     * does.
     */
    public final SharedSQLiteStatement updateStatement;

    public EventDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<EventRecord>(database) {

            @Override
            public void bind(SupportSQLiteStatement statement, EventRecord t) {
                bindValues(statement, t);
            }

            @Override
            public String createQuery() {
                // With OR ABORT, a constraint conflict throws out of insertionAdapter.insert, so
                // insert never marks its transaction successful and the whole batch is rolled
                // back.
                return "INSERT OR ABORT INTO `events`(`eventName`,`count`,`first_used`,`last_used`,`timestamps`,`properties`) VALUES (?,?,?,?,?,?)";
            }

            // @formatter:off
            public void bindValues(SupportSQLiteStatement statement, EventRecord value) {
                // Placeholder indices follow the column list order, from 1 for eventName to 6 for
                // properties; a null field binds SQL NULL instead of a value.
                if (value.eventName == null) statement.bindNull(1);
                else statement.bindString(1, value.eventName);

                if (value.count == null) statement.bindNull(2);
                else statement.bindLong(2, value.count);

                if (value.firstUsed == null) statement.bindNull(3);
                else statement.bindLong(3, value.firstUsed);

                if (value.lastUsed == null) statement.bindNull(4);
                else statement.bindLong(4, value.lastUsed);

                if (value.timestamps == null) statement.bindNull(5);
                else statement.bindString(5, value.timestamps);

                if (value.properties == null) statement.bindNull(6);
                else statement.bindString(6, value.properties);
            }
            // @formatter:on
        };
        updateStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                // Placeholders 1 to 4 set count, last_used, timestamps and properties, and
                // placeholder 5 is the eventName in WHERE; first_used is never changed by an
                // update.
                return "UPDATE events SET count = ?, last_used = ?, timestamps = ?, properties = ? WHERE eventName = ?";
            }
        };
    }

    @Override
    public void insert(EventRecord... t) {
        // Room throws here if the call comes from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All given records go in under one transaction, so a failure on any one of them
            // undoes the ones already inserted.
            insertionAdapter.insert(t);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(String eventName, Integer instanceCount, Long lastUsed, String timestamps, String properties) {
        database.assertNotSuspendingTransaction();
        // The shared statement must be handed back through release, which the finally block does
        // even when execution fails, so later calls can reuse it.
        SupportSQLiteStatement _stmt = updateStatement.acquire();

        if (instanceCount == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, instanceCount);
        }

        if (lastUsed == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindLong(2, lastUsed);
        }

        if (timestamps == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, timestamps);
        }

        if (properties == null) {
            _stmt.bindNull(4);
        } else {
            _stmt.bindString(4, properties);
        }

        // eventName fills the WHERE placeholder; a null name binds NULL, and eventName = NULL is
        // never true in SQL, so nothing is updated.
        if (eventName == null) {
            _stmt.bindNull(5);
        } else {
            _stmt.bindString(5, eventName);
        }

        database.beginTransaction();
        try {
            // The count of changed rows is discarded, so a name with no stored row updates nothing
            // and raises no error.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateStatement.release(_stmt);
        }
    }

    @Override
    public EventRecord get(String name) {
        final String _sql = "SELECT * FROM events where eventName = ? LIMIT 1";
        // Takes a pooled query with one argument slot; it goes back to the pool in the finally
        // block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Column positions are looked up by name once, before reading; a missing column throws
            // instead of reading the wrong field.
            final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfFirstUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "first_used");
            final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_used");
            final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamps");
            final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
            // Stays null when no row matches, so callers get null rather than an empty record.
            EventRecord _result = null;
            if (_cursor.moveToFirst()) {
                _result = new EventRecord();
                // getString already yields null for a NULL column, but getInt and getLong would
                // not, so the numeric columns are checked with isNull first.
                _result.eventName = _cursor.getString(_cursorIndexOfEventName);
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _result.count = null;
                } else {
                    _result.count = _cursor.getInt(_cursorIndexOfCount);
                }
                if (_cursor.isNull(_cursorIndexOfFirstUsed)) {
                    _result.firstUsed = null;
                } else {
                    _result.firstUsed = _cursor.getLong(_cursorIndexOfFirstUsed);
                }
                if (_cursor.isNull(_cursorIndexOfLastUsed)) {
                    _result.lastUsed = null;
                } else {
                    _result.lastUsed = _cursor.getLong(_cursorIndexOfLastUsed);
                }
                _result.timestamps = _cursor.getString(_cursorIndexOfTimestamps);
                _result.properties = _cursor.getString(_cursorIndexOfProperties);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<EventRecord> getByNames(List<String> names) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM events where eventName IN (");
        // The list size sets the number of placeholders: three names give IN (?,?,?) with three
        // arguments, while an empty list gives IN (), which SQLite accepts and which matches
        // nothing.
        final int _inputSize = names.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Names are bound in list order from index 1, matching the placeholders built above.
        for (String _item : names) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfFirstUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "first_used");
            final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_used");
            final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamps");
            final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
            // The list is presized to the row count; rows come in SQLite's order, not the order of
            // names, names with no row are simply absent, and a name repeated in the input still
            // yields its row once.
            final List<EventRecord> _result = new ArrayList<EventRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EventRecord _item = new EventRecord();
                _item.eventName = _cursor.getString(_cursorIndexOfEventName);
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _item.count = null;
                } else {
                    _item.count = _cursor.getInt(_cursorIndexOfCount);
                }
                if (_cursor.isNull(_cursorIndexOfFirstUsed)) {
                    _item.firstUsed = null;
                } else {
                    _item.firstUsed = _cursor.getLong(_cursorIndexOfFirstUsed);
                }
                if (_cursor.isNull(_cursorIndexOfLastUsed)) {
                    _item.lastUsed = null;
                } else {
                    _item.lastUsed = _cursor.getLong(_cursorIndexOfLastUsed);
                }
                _item.timestamps = _cursor.getString(_cursorIndexOfTimestamps);
                _item.properties = _cursor.getString(_cursorIndexOfProperties);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
