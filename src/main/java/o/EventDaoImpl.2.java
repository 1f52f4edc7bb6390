/*
 * Room-backed data access for an `events` table. insertEvents writes a list of rows with
 * insert-or-replace. getEvents reads the rows for one instance and event type that are not in an
 * exclusion list, oldest first. deleteEvents and deleteEventsWithStatus remove rows by instance,
 * id list and event type, and the latter also by status. The suspending methods hand their work to
 * CoroutinesRoom.execute along with the caller's Continuation, while getEvents blocks on the
 * calling thread. Each query is built with one placeholder per id, so bind indices must follow the
 * order in which placeholders appear in the SQL text.
 */
package o;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EventDaoImpl implements EventDao {

    /**
     * Shared by every adapter and statement below, and the target of each transaction these
     * methods open.
     */
    private final RoomDatabase database;

    /**
     * With OR IGNORE, a row that conflicts with a table constraint is skipped instead of failing
     * the insert.
     */
    private final EntityInsertionAdapter<EventEntity> insertAdapter;

    /**
     * With OR REPLACE, a conflicting row is removed and the new one inserted; insertEvents writes
     * through this adapter.
     */
    private final EntityInsertionAdapter<EventEntity> replaceAdapter;

    /**
     * A SharedSQLiteStatement reuses one compiled statement across calls; this one deletes every
     * row for a given instanceId.
     */
    private final SharedSQLiteStatement deleteByInstanceIdStatement;

    public EventDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<EventEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `events` (`payload`,`time_stamp`,`eventType`,`id`,`status`,`instanceId`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(
                    SupportSQLiteStatement stmt,
                    EventEntity entity) {
                // Bind indices 1 to 6 follow the column list in createQuery: payload, time_stamp,
                // eventType, id, status, instanceId.
                stmt.bindString(1, entity.getPayload());
                stmt.bindLong(2, entity.getTimeStamp());
                stmt.bindString(3, entity.getEventType());
                stmt.bindString(4, entity.getId());
                stmt.bindLong(5, entity.getStatus());
                stmt.bindString(6, entity.getInstanceId());
            }
        };
        this.replaceAdapter = new EntityInsertionAdapter<EventEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `events` (`payload`,`time_stamp`,`eventType`,`id`,`status`,`instanceId`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(
                    SupportSQLiteStatement stmt,
                    EventEntity entity) {
                // Same binding order as the insert-or-ignore adapter, so both adapters accept an
                // identical entity shape.
                stmt.bindString(1, entity.getPayload());
                stmt.bindLong(2, entity.getTimeStamp());
                stmt.bindString(3, entity.getEventType());
                stmt.bindString(4, entity.getId());
                stmt.bindLong(5, entity.getStatus());
                stmt.bindString(6, entity.getInstanceId());
            }
        };
        this.deleteByInstanceIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM events WHERE instanceId = ?";
            }
        };
    }

    @Override
    public Object insertEvents(final List<EventEntity> events,
                                                     Continuation<? super Unit> continuation) {
        // The true flag asks Room to run the callable under its transaction dispatcher; the result
        // reaches the caller through the continuation.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The explicit transaction makes the whole list atomic: if any row throws,
                // endTransaction runs without setTransactionSuccessful and every row in the batch
                // is rolled back.
                database.beginTransaction();
                try {
                    replaceAdapter.insert(events);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public List<EventEntity> getEvents(String instanceId, String eventType,
                                      ArrayList<String> excludeIds) {
        // With two exclusion ids the SQL becomes "SELECT * FROM events WHERE instanceId = ? AND
        // eventType == ? AND id not in (?,?) ORDER BY time_stamp ASC"; an empty list yields "not
        // in ()", which SQLite accepts and which excludes nothing.
        final StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("SELECT * FROM events WHERE instanceId = ");
        stringBuilder.append("?");
        stringBuilder.append(" AND eventType == ");
        stringBuilder.append("?");
        stringBuilder.append(" AND id not in (");
        final int excludeCount = excludeIds.size();
        StringUtil.appendPlaceholders(stringBuilder, excludeCount);
        stringBuilder.append(") ORDER BY time_stamp ASC");
        final String query = stringBuilder.toString();
        final int fixedArgCount = 2;
        // Two fixed arguments plus one per excluded id, so three exclusions need five bind slots.
        final int argCount = excludeCount + fixedArgCount;
        // The query object comes from Room's pool and must be handed back with release in the
        // finally block.
        final RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(query, argCount);

        stmt.bindString(1, instanceId);
        stmt.bindString(fixedArgCount, eventType);
        // Excluded ids fill slots 3 upward, after instanceId at 1 and eventType at 2.
        int index = 3;
        for (final String id : excludeIds) {
            stmt.bindString(index, id);
            index++;
        }
        // Room throws here if this thread is inside a suspending transaction, because a blocking
        // query there could deadlock it.
        database.assertNotSuspendingTransaction();
        // false keeps the cursor uncopied and null supplies no cancellation signal.
        final Cursor cursor = DBUtil.query(database, stmt, false, null);
        try {
            // Columns are looked up by name, so a missing column throws instead of reading the
            // wrong index.
            final int payloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
            final int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_stamp");
            final int eventTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventType");
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int instanceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "instanceId");
            final List<EventEntity> result = new ArrayList<EventEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                final String payload = cursor.getString(payloadIndex);
                final long time_stamp = cursor.getLong(timeStampIndex);
                final String eventType1 = cursor.getString(eventTypeIndex);
                final String id1 = cursor.getString(idIndex);
                final int status = cursor.getInt(statusIndex);
                final String instanceId1 = cursor.getString(instanceIdIndex);
                // Constructor arguments follow the same column order used by the insert adapters.
                result.add(new EventEntity(payload, time_stamp, eventType1, id1, status, instanceId1));
            }
            return result;
        } finally {
            // Both steps run even when mapping throws; the cursor is closed before the pooled
            // query is released.
            cursor.close();
            stmt.release();
        }
    }

    @Override
    public Object deleteEventsWithStatus(final String instanceId, final ArrayList<String> ids,
                                           final String eventType, final int status, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // With two ids the SQL becomes "DELETE FROM events WHERE  instanceId = ?  AND id
                // in (?,?) AND eventType == ? AND status == ?"; the doubled spaces have no effect.
                final StringBuilder stringBuilder = StringUtil.newStringBuilder();
                stringBuilder.append("DELETE FROM events WHERE ");
                stringBuilder.append(" ");
                stringBuilder.append("instanceId" + " = ");
                stringBuilder.append("?");
                stringBuilder.append(" ");
                stringBuilder.append(" AND id in (");
                final int stringCount = ids.size();
                StringUtil.appendPlaceholders(stringBuilder, stringCount);
                stringBuilder.append(") AND eventType == ");
                stringBuilder.append("?");
                stringBuilder.append(" AND status == ");
                stringBuilder.append("?");
                final String query = stringBuilder.toString();
                // The statement is compiled per call because its placeholder count depends on
                // ids.size().
                final SupportSQLiteStatement stmt = database.compileStatement(query);
                stmt.bindString(1, instanceId);
                // Ids fill slots 2 through stringCount + 1, right after instanceId.
                int position = 2;
                for (final String id : ids) {
                    stmt.bindString(position, id);
                    position++;
                }
                // eventType and status follow the ids, so with two ids they bind at slots 4 and 5.
                stmt.bindString(stringCount + 2, eventType);
                stmt.bindLong(stringCount + 3, status);
                database.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows removed, and that count is
                    // the coroutine result.
                    final int removed = stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return removed;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteEvents(final String instanceId, final ArrayList<String> ids, final String eventType,
                                         Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Same shape as deleteEventsWithStatus without the status filter; an empty ids
                // list yields "id in ()", which matches no row, so 0 is returned.
                final StringBuilder stringBuilder = StringUtil.newStringBuilder();
                stringBuilder.append("DELETE FROM events WHERE ");
                stringBuilder.append("instanceId" + " = ");
                stringBuilder.append("?");
                stringBuilder.append(" AND id in (");
                final int stringCount = ids.size();
                StringUtil.appendPlaceholders(stringBuilder, stringCount);
                stringBuilder.append(") AND eventType == ");
                stringBuilder.append("?");
                final String query = stringBuilder.toString();
                final SupportSQLiteStatement stmt = database.compileStatement(query);
                stmt.bindString(1, instanceId);
                int position = 2;
                for (final String id : ids) {
                    stmt.bindString(position, id);
                    position++;
                }
                // The position after the last id: with three ids, eventType binds at 5.
                stmt.bindString(stringCount + 2, eventType);
                database.beginTransaction();
                try {
                    final int removed = stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return removed;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * No type converters are needed, since every column maps to a String, long or int.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
