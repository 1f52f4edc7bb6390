/*
 * Creates, upgrades and configures the encrypted cache file with the same tables and upgrade steps
 * as PlainDatabaseHelper, but on SQLCipher's database classes. The DBInitHandler supplies the file
 * name and target version and is told about create, upgrade and open; SqlcipherDB supplies the
 * password, the corruption handler and the keying hook. A change to the schema or to the upgrade
 * steps here has to be mirrored in PlainDatabaseHelper, so that both caches keep one layout and
 * either can be read by the same DAO queries.
 */
package com.sendbird.android.internal.caching;

import android.content.Context;

import com.sendbird.android.channel.ChannelType;
import com.sendbird.android.internal.handler.DBInitHandler;
import com.sendbird.android.internal.log.Logger;
import com.sendbird.android.internal.log.PredefinedTag;
import com.sendbird.android.internal.pref.LocalCachePrefs;

import kotlin.jvm.internal.Intrinsics;

import net.zetetic.database.DatabaseErrorHandler;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

import org.jetbrains.annotations.NotNull;

public class SqlcipherDatabaseHelper extends SQLiteOpenHelper {
    @NotNull
    private final DBInitHandler handler;

    public SqlcipherDatabaseHelper(@NotNull Context context, @NotNull DBInitHandler handler, @NotNull String password, int minimumSupportedVersion, DatabaseErrorHandler errorHandler, SQLiteDatabaseHook hook, boolean enableWriteAheadLogging) {
        // This runs before the null checks, so a null context or handler fails inside this call
        // rather than with the Intrinsics message; the password keys the file and the cursor
        // factory is left null.
        super(
                context.getApplicationContext(),
                handler.getDbName(),
                password,
                null,
                handler.getDbVersion(),
                minimumSupportedVersion,
                errorHandler,
                hook,
                enableWriteAheadLogging
        );
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(password, "password");
        this.handler = handler;
    }

    public final DBInitHandler getHandler() {
        return handler;
    }

    public void onCreate(@NotNull SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onCreate()");
        handler.onCreate();
        // Same columns and keys as the plain cache: channel rows keyed by channel_url, message
        // rows by the channel_url, message_id and request_id triple.
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)");
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, notification_message_status TEXT DEFAULT 'NONE', parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))");
    }

    public void onUpgrade(@NotNull SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
        Logger.it(PredefinedTag.DB,
                ">> SendbirdDataBaseHelper::onUpgrade oldVersion=" + oldVersion + ", newVersion=" + newVersion);
        handler.onUpgrade(oldVersion, newVersion);
        // Example: a file at 4004 is rebuilt and the method returns, skipping the ALTER because
        // the rebuilt table already has notification_message_status; at 4005 the column is added
        // and feed rows are deleted; at 4006 or above nothing changes.
        if (oldVersion < 4005) {
            clearAndRecreateDataBase(db);
            return;
        }
        if (oldVersion < 4006) {
            addMessageStatus(db);
            deleteAllFeedNotifications(db);
        }
    }

    @Override
    public void onConfigure(@NotNull SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        super.onConfigure(db);
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onConfigure()");
        // Turns write-ahead logging off on each connection after base configuration, whatever
        // enable flag the constructor received.
        db.disableWriteAheadLogging();
    }

    @Override
    public void onOpen(@NotNull SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        super.onOpen(db);
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onOpen()");
        // Fires each time the helper opens a connection, after any create or upgrade has finished.
        handler.onOpened();
    }

    private final void clearAndRecreateDataBase(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS sendbird_channel_table");
        // Must stay identical to onCreate, so a rebuilt file matches a freshly created one.
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)");
        db.execSQL("DROP TABLE IF EXISTS sendbird_message_table;");
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, notification_message_status TEXT DEFAULT 'NONE', parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))");
        // Clears stored channel sync state together with the dropped tables.
        LocalCachePrefs.INSTANCE.removeChannelSyncData();
    }

    private final void addMessageStatus(SQLiteDatabase db) {
        // Existing rows take the 'NONE' default.
        db.execSQL("ALTER TABLE sendbird_message_table ADD notification_message_status TEXT DEFAULT 'NONE'");
    }

    private final void deleteAllFeedNotifications(SQLiteDatabase db) {
        // Deletes every message row whose channel_type equals the feed type's value, which is
        // quoted into the where clause with no bound arguments.
        db.delete(
                "sendbird_message_table",
                "channel_type = '" + ChannelType.FEED.getValue() + '\'',
                null
        );
    }
}
