/*
 * Persists events in the stored_events table through Room and reads them back in batches. insert
 * writes rows through a prepared insertion adapter, getEvents returns up to a given number of rows
 * with the oldest timestamp first, and deleteByIds removes rows by eventId. The eventIds of a
 * batch read by getEvents can be passed straight to deleteByIds. Each write runs in its own
 * transaction, and each read closes its cursor and releases its pooled query before returning.
 */
package o;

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

import internal.StoredEventDao;

/**
 * An implementation of {@link StoredEventDao} that uses Room to persist data locally.
 */
public final class StoredEventDaoImpl implements StoredEventDao  {

	public final RoomDatabase database;
	public final EntityInsertionAdapter insertionAdapter;

	public StoredEventDaoImpl(RoomDatabase database) {
		this.database = database;
		// The adapter owns the insert SQL and binds a StoredEvent's four fields to positions 1 to
		// 4 in column order, writing NULL for null fields. nullif turns a bound eventId of 0 into
		// NULL, so an event whose id is 0 is never inserted with a literal 0 key.
		insertionAdapter = new EntityInsertionAdapter<StoredEvent>(database) {
			@Override
			public String createQuery() {
				return "INSERT OR ABORT INTO `stored_events`(`eventId`,`eventName`,`eventProperties`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, StoredEvent value) {
				stmt.bindLong(1, value.eventId);
				if (value.eventName == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.eventName);
				}
				if (value.eventProperties == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.eventProperties);
				}
				if (value.timestamp == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindLong(4, value.timestamp);
				}
			}
		};
	}

	@Override
	public void insert(StoredEvent... storedEvents) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			// If any event breaks a table constraint, INSERT OR ABORT makes this call throw before
			// setTransactionSuccessful, and endTransaction then rolls back every event passed in
			// this call.
			insertionAdapter.insert(storedEvents);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	@Override
	public List<StoredEvent> getEvents(int maxLimit) {
		// Ascending timestamp order returns the oldest events first, and SQLite sorts NULL
		// timestamps ahead of all others. A maxLimit of 0 yields an empty list.
		final String _sql = "SELECT * FROM stored_events ORDER BY timestamp LIMIT ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, maxLimit);
		database.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(database, _statement, false);
		try {
			final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
			final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
			final int _cursorIndexOfEventProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "eventProperties");
			final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
			final List<StoredEvent> _result = new ArrayList<StoredEvent>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final StoredEvent _item;
				_item = new StoredEvent();
				_item.eventId = _cursor.getInt(_cursorIndexOfEventId);
				_item.eventName = _cursor.getString(_cursorIndexOfEventName);
				_item.eventProperties = _cursor.getString(_cursorIndexOfEventProperties);
				if (_cursor.isNull(_cursorIndexOfTimestamp)) {
					_item.timestamp = null;
				} else {
					_item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
				}
				_result.add(_item);
			}
			return _result;
		} finally {
			// The cursor is closed and the pooled query released even when reading a row throws,
			// so _statement must not be used after this point.
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public void deleteByIds(List<Integer> ids) {
		database.assertNotSuspendingTransaction();
		final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
		_stringBuilder.append("DELETE FROM stored_events WHERE eventId IN (");
		final int _inputSize = ids.size();
		// For ids [3, 7] this builds "DELETE FROM stored_events WHERE eventId IN (?,?)", with 3
		// bound at position 1 and 7 at position 2. A null id binds NULL, which never equals any
		// eventId.
		StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
		_stringBuilder.append(")");
		final String _sql = _stringBuilder.toString();
		final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
		int _argIndex = 1;
		for (Integer _item : ids) {
			if (_item == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindLong(_argIndex, _item);
			}
			_argIndex++;
		}
		database.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}
}
