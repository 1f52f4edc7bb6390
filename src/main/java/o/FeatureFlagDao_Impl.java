/*
 * Reads and writes feature_flags rows for FeatureFlagData through Room: insert writes whole rows
 * in a transaction, update rewrites five columns of the row matched by featureFlagId, and findById
 * reads at most one row back. The nullable Boolean inTargetGroup is stored as 1, 0 or NULL and
 * read back with any non-zero value as true. Both statements are prepared in the constructor and
 * reused by the methods.
 */
package o;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import internal.FeatureFlagDao;
import so.plotline.insights.Database.FeatureFlagData;

public final class FeatureFlagDao_Impl implements FeatureFlagDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfFeatureFlag;

  public final SharedSQLiteStatement __preparedStmtOfUpdate;

  public FeatureFlagDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeatureFlag = new EntityInsertionAdapter<FeatureFlagData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row that breaks a table constraint abort the statement, so insert fails
        // instead of replacing the stored row.
        return "INSERT OR ABORT INTO `feature_flags`(`featureFlagId`,`key`,`inTargetGroup`,`experimentType`,`variantId`,`payload`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeatureFlagData value) {
        if (value.featureFlagId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.featureFlagId);
        }
        if (value.key == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.key);
        }
        final Integer _tmp;
        // SQLite has no boolean type, so true becomes 1, false becomes 0 and null stays NULL.
        if (value.inTargetGroup == null) {
          _tmp = null;
        } else {
          _tmp = value.inTargetGroup ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.experimentType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.experimentType);
        }
        if (value.variantId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.variantId);
        }
        if (value.payload == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.payload);
        }
      }
    };
    // The UPDATE is compiled once and shared; update must pair each acquire with a release.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The five SET values take positions 1 to 5 and the WHERE argument featureFlagId takes 6,
        // so update binds the id last.
        final String _query = "UPDATE feature_flags SET `key` = ?, inTargetGroup = ?, experimentType = ?, variantId = ?, payload = ? WHERE featureFlagId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FeatureFlagData... flags) {
    __db.assertNotSuspendingTransaction();
    // All flags go in one transaction: if any row fails, setTransactionSuccessful is skipped and
    // endTransaction rolls back the whole call, so of two flags where the second fails, neither is
    // kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeatureFlag.insert(flags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final String featureFlagId, final String key, final Boolean inTargetGroup,
      final String experimentType, final String variantId, final String payload) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    _argIndex = 2;
    final Integer _tmp;
    if (inTargetGroup == null) {
      _tmp = null;
    } else {
      _tmp = inTargetGroup ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    if (experimentType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, experimentType);
    }
    _argIndex = 4;
    if (variantId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, variantId);
    }
    _argIndex = 5;
    if (payload == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, payload);
    }
    _argIndex = 6;
    if (featureFlagId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, featureFlagId);
    }
    // Binding happens before the transaction opens; an id that matches no row changes nothing and
    // raises no error.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is released in finally, after endTransaction, so it is handed back
      // even when the update throws.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public FeatureFlagData findById(final String id) {
    final String _sql = "SELECT * FROM feature_flags where featureFlagId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and featureFlagId = NULL is never true in SQL, so the method then
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each lookup throws if the column is missing from the result set.
      final int _cursorIndexOfFeatureFlagId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureFlagId");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfInTargetGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "inTargetGroup");
      final int _cursorIndexOfExperimentType = CursorUtil.getColumnIndexOrThrow(_cursor, "experimentType");
      final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantId");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final FeatureFlagData _result;
      // With no matching row, moveToFirst is false and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new FeatureFlagData();
        _result.featureFlagId = _cursor.getString(_cursorIndexOfFeatureFlagId);
        _result.key = _cursor.getString(_cursorIndexOfKey);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfInTargetGroup)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfInTargetGroup);
        }
        // For example, a stored 2 reads as true, 0 as false, and NULL stays null.
        _result.inTargetGroup = _tmp == null ? null : _tmp != 0;
        _result.experimentType = _cursor.getString(_cursorIndexOfExperimentType);
        _result.variantId = _cursor.getString(_cursorIndexOfVariantId);
        _result.payload = _cursor.getString(_cursorIndexOfPayload);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, even when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
