/*
 * Stores and reads configuration snapshots in the config_snapshots table through Room, each public
 * method being a suspending call that completes through its Continuation. The constructor prepares
 * an insert adapter that binds a snapshot's seven fields by position, and insert runs it on a
 * write connection. The read, update and delete methods prepare their own SQL, bind the namespace
 * (a null becomes SQL NULL) and close the statement in a finally block. replaceActive runs the
 * interface's default implementation inside one transaction.
 */
package app;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SnapshotDao implements ConfigSnapshotDao {
    private final RoomDatabase database;
    private final EntityInsertAdapter<ConfigSnapshot> insertAdapter;

    public SnapshotDao(RoomDatabase __db) {
        this.database = __db;
        // Binds values in the same column order as the INSERT from createQuery; changing one
        // without the other misaligns columns.
        this.insertAdapter = new EntityInsertAdapter<ConfigSnapshot>() {
            @Override
            public void bind(SQLiteStatement statement, ConfigSnapshot entity) {
                // The SQL wraps this placeholder in nullif(?, 0), so an id of 0 is written as
                // NULL.
                statement.bindLong(1, entity.getId());
                if (entity.getNamespace() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getNamespace());
                }
                if (entity.getVersion() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getVersion());
                }
                if (entity.getEtag() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getEtag());
                }
                statement.bindLong(5, entity.getCreatedAt());
                // Stored as 1 or 0, the form getActive selects on and deactivateAll writes.
                statement.bindLong(6, entity.isActive() ? 1L : 0L);
                if (entity.getJson() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getJson());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail this insert instead of replacing or
                // skipping the existing row.
                return "INSERT OR ABORT INTO `config_snapshots` (`id`,`namespace`,`version`,`etag`,`createdAt`,`isActive`,`json`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }
        };
    }

    @Override
    public Object insert(final ConfigSnapshot snapshot, Continuation<? super Long> $completion) {
        // The flags ask Room for a write connection (not read-only) inside a transaction.
        return DBUtil.performSuspending(this.database, false, true, (connection) -> {
            return this.insertOnConnection(snapshot, connection);
        }, $completion);
    }

    private Long insertOnConnection(ConfigSnapshot snapshot, SQLiteConnection _connection) {
        // Returns the row id the adapter reports for the inserted row.
        return this.insertAdapter.insertAndReturnId(_connection, snapshot);
    }

    @Override
    public Object replaceActive(final String namespace, final ConfigSnapshot snapshot, final int keepCount, Continuation<? super Long> $completion) {
        // Everything the default body does runs in a single transaction, so a failure partway
        // rolls back what it already wrote.
        return DBUtil.performInTransactionSuspending(this.database, (__cont) -> {
            return this.insertInTransaction(namespace, snapshot, keepCount, __cont);
        }, $completion);
    }

    private Object insertInTransaction(String namespace, ConfigSnapshot snapshot, int keepCount, Continuation continuation) {
        // Passes this DAO to the interface's default method, so the calls it makes run within the
        // transaction opened in replaceActive.
        return ConfigSnapshotDao.DefaultImpls.replaceActive(this, namespace, snapshot, keepCount, continuation);
    }

    @Override
    public Object getActive(final String namespace, Continuation<? super ConfigSnapshot> $completion) {
        // LIMIT 1 yields one row even if several in the namespace are marked active; which one is
        // left to SQLite.
        final String _sql = "SELECT * FROM config_snapshots WHERE namespace = ? AND isActive = 1 LIMIT 1";
        // The flags ask for a read-only connection without an explicit transaction.
        return DBUtil.performSuspending(this.database, true, false, (connection) -> {
            SQLiteStatement _stmt = connection.prepare(_sql);

            ConfigSnapshot _result = null;
            try {
                int _argIndex = 1;
                // In SQL, namespace = NULL is never true, so a null namespace matches no rows and
                // the result is null.
                if (namespace == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, namespace);
                }

                // Columns are located by name so SELECT * keeps working if the table's column
                // order changes; a missing column throws.
                int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _cursorIndexOfNamespace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "namespace");
                int _cursorIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
                int _cursorIndexOfEtag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etag");
                int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
                int _cursorIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
                int _cursorIndexOfJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "json");
                // A false step means no active row, and the method returns null.
                if (_stmt.step()) {
                    long _tmpId = _stmt.getLong(_cursorIndexOfId);
                    String _tmpNamespace;
                    if (_stmt.isNull(_cursorIndexOfNamespace)) {
                        _tmpNamespace = null;
                    } else {
                        _tmpNamespace = _stmt.getText(_cursorIndexOfNamespace);
                    }

                    String _tmpVersion;
                    if (_stmt.isNull(_cursorIndexOfVersion)) {
                        _tmpVersion = null;
                    } else {
                        _tmpVersion = _stmt.getText(_cursorIndexOfVersion);
                    }

                    String _tmpEtag;
                    if (_stmt.isNull(_cursorIndexOfEtag)) {
                        _tmpEtag = null;
                    } else {
                        _tmpEtag = _stmt.getText(_cursorIndexOfEtag);
                    }

                    long _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                    // Any nonzero stored value reads as active.
                    boolean _tmpIsActive = (int) _stmt.getLong(_cursorIndexOfIsActive) != 0;
                    String _tmpJson;
                    if (_stmt.isNull(_cursorIndexOfJson)) {
                        _tmpJson = null;
                    } else {
                        _tmpJson = _stmt.getText(_cursorIndexOfJson);
                    }

                    _result = new ConfigSnapshot(_tmpId, _tmpNamespace, _tmpVersion, _tmpEtag, _tmpCreatedAt, _tmpIsActive, _tmpJson);
                }
            } finally {
                // The statement is closed whether or not reading the row throws.
                _stmt.close();
            }

            return _result;
        }, $completion);
    }

    @Override
    public Object deactivateAll(final String namespace, Continuation<? super Unit> $completion) {
        final String _sql = "UPDATE config_snapshots SET isActive = 0 WHERE namespace = ?";
        return DBUtil.performSuspending(this.database, false, true, (connection) -> {
            SQLiteStatement _stmt = connection.prepare(_sql);

            Unit _unit;
            try {
                int _argIndex = 1;
                if (namespace == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, namespace);
                }

                // Runs the update once; it clears the active flag on every row of the namespace,
                // and the count of changed rows is not returned.
                _stmt.step();
                _unit = Unit.INSTANCE;
            } finally {
                _stmt.close();
            }

            return _unit;
        }, $completion);
    }

    @Override
    public Object pruneOld(final String namespace, final int keepCount, Continuation<? super Unit> $completion) {
        // Keeps the keepCount rows with the newest createdAt and deletes every other row of the
        // namespace; with 5 rows and keepCount 3 the two oldest go. The namespace appears twice
        // because the subquery needs its own parameter.
        final String _sql = "\n        DELETE FROM config_snapshots \n        WHERE namespace = ? AND id NOT IN (\n            SELECT id FROM config_snapshots WHERE namespace = ? ORDER BY createdAt DESC LIMIT ?\n        )\n    ";
        return DBUtil.performSuspending(this.database, false, true, (connection) -> {
            SQLiteStatement _stmt = connection.prepare(_sql);

            Unit _unit;
            try {
                int _argIndex = 1;
                if (namespace == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, namespace);
                }

                _argIndex = 2;
                if (namespace == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, namespace);
                }

                _argIndex = 3;
                // A keepCount of 0 empties the subquery and deletes every row of the namespace,
                // while a negative LIMIT means no limit in SQLite, so nothing is deleted.
                _stmt.bindLong(_argIndex, (long) keepCount);
                _stmt.step();
                _unit = Unit.INSTANCE;
            } finally {
                _stmt.close();
            }

            return _unit;
        }, $completion);
    }

    /**
     * Returns the shared immutable empty list from Collections.
     */
    public static List<Class<?>> emptyClasses() {
        return Collections.emptyList();
    }
}
