/*
 * Holds the encrypted local cache under the same contract as PlainDB: open builds a
 * SqlcipherDatabaseHelper keyed with the stored password, wraps its writable and readable
 * databases in SQLCipher channel and message DAOs, and reports onStarted then onCompleted to the
 * handler. open and close share this object's lock and the isOpened flag, so a repeated open
 * returns at once after reporting completion. A failure inside open escapes unchanged and leaves
 * the object unopened, with no onCompleted call.
 */
package com.sendbird.android.internal.caching;

import android.content.Context;

import com.sendbird.android.internal.caching.db.BaseChannelDao;
import com.sendbird.android.internal.caching.db.MessageDao;
import com.sendbird.android.internal.channel.SqlcipherBaseChannelDaoImpl;
import com.sendbird.android.internal.handler.DBInitHandler;
import com.sendbird.android.internal.log.Logger;
import com.sendbird.android.internal.log.PredefinedTag;
import com.sendbird.android.internal.message.SqlcipherMessageDaoImpl;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import net.zetetic.database.DatabaseErrorHandler;
import net.zetetic.database.SQLException;
import net.zetetic.database.sqlcipher.SQLiteConnection;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SqlcipherDB implements DB {
    @NotNull
    private final String password;
    @Nullable
    private final String licenseCode;
    @Nullable
    private SqlcipherDatabaseHelper helper;

    @Nullable
    private BaseChannelDao channelDao;
    @Nullable
    private MessageDao messageDao;
    private boolean isOpened;

    public SqlcipherDB(@NotNull String password, @Nullable String licenseCode) {
        Intrinsics.checkNotNullParameter(password, "password");
        this.password = password;
        this.licenseCode = licenseCode;
    }

    @Override
    public boolean isOpened() {
        return isOpened;
    }

    @Override
    @Nullable
    public BaseChannelDao getChannelDao() {
        return channelDao;
    }

    @Override
    @Nullable
    public MessageDao getMessageDao() {
        return messageDao;
    }

    @Override
    @Nullable
    public DB open(@NotNull Context context, @NotNull DBInitHandler handler) throws SQLException {
        // Catching Throwable lets checked exceptions from the body, such as InterruptedException
        // from Thread.sleep, leave unchanged even though open declares only SQLException.
        try {
            synchronized (this) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(handler, "handler");
                Logger.it(PredefinedTag.DB, ">> DB::open()");
                handler.onStarted();

                if (!isOpened()) {

                    // Loads the native SQLCipher library before any helper or database uses it; a
                    // failure here ends the open before any state changes.
                    System.loadLibrary("sqlcipher");
                    // Only logs; it takes no other action on the damaged file.
                    DatabaseErrorHandler errorHandler = dbObj ->
                            Logger.dt(PredefinedTag.DB, "Database corruption detected");

                    SqlcipherDatabaseHelper dbHelper = new SqlcipherDatabaseHelper(
                            context.getApplicationContext(),
                            handler,
                            password,
                            1,
                            errorHandler,
                            new SQLiteDatabaseHook() {
                                public void preKey(@NotNull SQLiteConnection connection) {
                                    Intrinsics.checkNotNullParameter(connection, "connection");
                                    if (licenseCode != null) {
                                        String format = String.format("PRAGMA cipher_license = '%s';", Arrays.copyOf(new Object[]{licenseCode}, 1));
                                        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                                        connection.executeForString(format, new Object[0], null);
                                    }
                                }

                                // Nothing runs after keying.
                                public void postKey(@NotNull SQLiteConnection connection) {
                                    Intrinsics.checkNotNullParameter(connection, "connection");
                                }
                            },
                            true
                    );

                    Thread.sleep(3000);
                    // Getting the first database triggers the helper's configure, create or
                    // upgrade, and open callbacks, so a schema failure surfaces from this call.
                    SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                    SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();

                    channelDao = new SqlcipherBaseChannelDaoImpl(writableDatabase, readableDatabase);
                    messageDao = new SqlcipherMessageDaoImpl(writableDatabase, readableDatabase);
                    helper = dbHelper;
                    isOpened = true;
                    handler.onCompleted();
                    return this;
                }
                Logger.it(PredefinedTag.DB, "++ database is already opened");
                handler.onCompleted();
                return this;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only gives this branch a terminating statement.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void close() {
        synchronized (this) {
            Logger.it(PredefinedTag.DB, ">> DB::close()");
            // The DAOs are kept after close; clearAll checks isOpened before it touches them.
            SqlcipherDatabaseHelper sqlcipherDatabaseHelper = helper;
            if (sqlcipherDatabaseHelper != null) {
                sqlcipherDatabaseHelper.close();
            }
            isOpened = false;
        }
    }

    @Override
    public void clearAll() {
        if (!isOpened()) {
            return;
        }
        BaseChannelDao channelDao = getChannelDao();
        if (channelDao != null) {
            channelDao.clear();
        }
        MessageDao messageDao = getMessageDao();
        if (messageDao != null) {
            messageDao.clear();
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
