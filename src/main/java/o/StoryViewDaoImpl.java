/*
 * Stores per-story view progress in the storyview table through Room, keeping the last viewed
 * slide index and an update time for each storyId. insert adds new rows, updateSlideIndex changes
 * an existing row in place, and getStoryView and getStoryViews read one row or a batch by id. Each
 * write runs in its own transaction. Each read closes its cursor and returns its pooled query in a
 * finally block.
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

import internal.StoryViewDao;

/**
 * An implementation of {@link StoryViewDao} that uses Room to persist data locally.
 */
public final class StoryViewDaoImpl implements StoryViewDao  {

	public final RoomDatabase database;
	public final EntityInsertionAdapter insertionAdapter;
	/**
	 * A single UPDATE statement reused across calls. Each updateSlideIndex call acquires it, binds
	 * all three arguments and releases it, so the binding order in that method must match the
	 * placeholder order in the query here.
	 */
	public final SharedSQLiteStatement updateStatement;

	public StoryViewDaoImpl(RoomDatabase database) {
		this.database = database;
		// Binds each StoryView's fields in the column order of the INSERT, writing NULL for any
		// null field.
		insertionAdapter = new EntityInsertionAdapter<StoryView>(database) {
			@Override
			public String createQuery() {
				return "INSERT OR ABORT INTO `storyview`(`storyId`,`last_viewed_slide_index`,`lastUpdated`) VALUES (?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, StoryView value) {
				if (value.storyId == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, value.storyId);
				}

				if (value.lastViewedSlideIndex == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindLong(2, value.lastViewedSlideIndex);
				}

				if (value.lastUpdated == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindLong(3, value.lastUpdated);
				}
			}
		};
		updateStatement = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				final String _query = "UPDATE storyview SET last_viewed_slide_index = ?, lastUpdated = ?  WHERE storyId = ?";
				return _query;
			}
		};
	}

	@Override
	public void insert(StoryView... storyView) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			// Under INSERT OR ABORT, a row that breaks a table constraint makes this call throw
			// before setTransactionSuccessful. Every row passed in the call is then rolled back
			// rather than replaced.
			insertionAdapter.insert(storyView);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	@Override
	public void updateSlideIndex(String storyId, Integer index, Long lastUpdated) {
		database.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = updateStatement.acquire();
		// Arguments are bound in query order: index at 1, lastUpdated at 2, and storyId, the WHERE
		// key, at 3.
		int _argIndex = 1;
		if (index == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindLong(_argIndex, index);
		}
		_argIndex = 2;
		if (lastUpdated == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindLong(_argIndex, lastUpdated);
		}
		_argIndex = 3;
		// This only changes an existing row. If no row has this storyId, or storyId is null (NULL
		// never equals anything), no rows change and nothing is inserted.
		if (storyId == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, storyId);
		}
		database.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
			// Releasing after endTransaction hands the shared statement back for the next call,
			// even when the update throws.
			updateStatement.release(_stmt);
		}
	}

	@Override
	public StoryView getStoryView(String storyId) {
		// LIMIT 1 keeps at most one row. When no row matches, moveToFirst fails and the method
		// returns null rather than an empty StoryView.
		final String _sql = "SELECT * FROM storyview where storyId = ? LIMIT 1";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (storyId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, storyId);
		}
		database.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(database, _statement, false);
		try {
			final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
			final int _cursorIndexOfLastViewedSlideIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "last_viewed_slide_index");
			final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
			final StoryView _result;
			if(_cursor.moveToFirst()) {
				_result = new StoryView();
				_result.storyId = _cursor.getString(_cursorIndexOfStoryId);
				// Nullable columns are checked with isNull first, because getInt and getLong
				// return primitives and cannot produce a null Integer or Long.
				if (_cursor.isNull(_cursorIndexOfLastViewedSlideIndex)) {
					_result.lastViewedSlideIndex = null;
				} else {
					_result.lastViewedSlideIndex = _cursor.getInt(_cursorIndexOfLastViewedSlideIndex);
				}
				if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
					_result.lastUpdated = null;
				} else {
					_result.lastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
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

	@Override
	public List<StoryView> getStoryViews(List<String> storyIds) {
		final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
		_stringBuilder.append("SELECT * FROM storyview where storyId IN (");
		final int _inputSize = storyIds.size();
		// For ["a", "b"] the SQL becomes "SELECT * FROM storyview where storyId IN (?,?)" with two
		// arguments: "a" bound at 1 and "b" at 2. A null id binds NULL and matches nothing.
		StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
		_stringBuilder.append(")");
		final String _sql = _stringBuilder.toString();
		final int _argCount = 0 + _inputSize;
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
		int _argIndex = 1;
		for (String _item : storyIds) {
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
			final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
			final int _cursorIndexOfLastViewedSlideIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "last_viewed_slide_index");
			final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
			// Rows come back in no guaranteed order because the query has no ORDER BY. An id
			// listed twice still yields its row only once, so the result can be shorter than
			// storyIds.
			final List<StoryView> _result = new ArrayList<StoryView>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final StoryView _item_1;
				_item_1 = new StoryView();
				_item_1.storyId = _cursor.getString(_cursorIndexOfStoryId);
				if (_cursor.isNull(_cursorIndexOfLastViewedSlideIndex)) {
					_item_1.lastViewedSlideIndex = null;
				} else {
					_item_1.lastViewedSlideIndex = _cursor.getInt(_cursorIndexOfLastViewedSlideIndex);
				}
				if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
					_item_1.lastUpdated = null;
				} else {
					_item_1.lastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
				}
				_result.add(_item_1);
			}
			return _result;
		} finally {
			// The cursor is closed and the pooled query released even if mapping a row throws.
			_cursor.close();
			_statement.release();
		}
	}
}
