/*
 * Holds the unencrypted local cache: open builds a PlainDatabaseHelper, gets its writable and
 * readable databases, and wraps them in channel and message DAOs that callers fetch through the
 * getters. The handler sees onStarted first and onCompleted last, with the helper's create,
 * upgrade and open callbacks in between when the database is first opened. open and close share
 * this object's lock and the isOpened flag, so a repeated open only reports completion and keeps
 * the existing DAOs. clearAll empties both tables only while the flag is set.
 */
package com.sendbird.android.internal.caching;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.sendbird.android.internal.caching.db.BaseChannelDao;
import com.sendbird.android.internal.caching.db.MessageDao;
import com.sendbird.android.internal.channel.BaseChannelDaoImpl;
import com.sendbird.android.internal.handler.DBInitHandler;
import com.sendbird.android.internal.log.Logger;
import com.sendbird.android.internal.log.PredefinedTag;
import com.sendbird.android.internal.message.MessageDaoImpl;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PlainDB implements DB {
    @Nullable
    private PlainDatabaseHelper helper;

    @Nullable
    private BaseChannelDao channelDao;
    @Nullable
    private MessageDao messageDao;

    /**
     * Set only after both DAOs exist and cleared by close; open and clearAll both branch on it.
     */
    private boolean isOpened;

    @Override
    public boolean isOpened() {
        return isOpened;
    }

    public void setOpened$sendbird_release(boolean isOpened) {
        this.isOpened = isOpened;
    }

    @Override
    @Nullable
    public BaseChannelDao getChannelDao() {
        return channelDao;
    }

    public void setChannelDao$sendbird_release(@Nullable BaseChannelDao dao) {
        channelDao = dao;
    }

    @Override
    @Nullable
    public MessageDao getMessageDao() {
        return messageDao;
    }

    public void setMessageDao$sendbird_release(@Nullable MessageDao dao) {
        messageDao = dao;
    }

    @Override
    @Nullable
    public DB open(@NotNull Context context, @NotNull DBInitHandler handler) throws SQLException {
        synchronized (this) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(handler, "handler");
            Logger.it(PredefinedTag.DB, ">> DB::open(), isOpened: " + isOpened());
            handler.onStarted();

            // If getWritableDatabase throws, the flag, helper and DAOs keep their old values and
            // the handler gets no onCompleted, so a later call starts again from scratch.
            if (!isOpened()) {
                PlainDatabaseHelper dbHelper = createDatabaseHelper(context, handler);
                SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();

                Intrinsics.checkNotNullExpressionValue(writableDatabase, "writer");
                Intrinsics.checkNotNullExpressionValue(readableDatabase, "reader");
                setChannelDao$sendbird_release(new BaseChannelDaoImpl(writableDatabase, readableDatabase));
                setMessageDao$sendbird_release(new MessageDaoImpl(writableDatabase, readableDatabase));
                helper = dbHelper;
                setOpened$sendbird_release(true);
                handler.onCompleted();
                return this;
            }
            Logger.it(PredefinedTag.DB, "++ database is already opened");
            handler.onCompleted();
            return this;
        }
    }

    @Override
    public void close() {
        synchronized (this) {
            Logger.it(PredefinedTag.DB, ">> DB::close()");
            // Closing does not null out the DAOs; they stay reachable through the getters, and the
            // next open replaces them with ones over new connections.
            PlainDatabaseHelper plainDatabaseHelper = helper;
            if (plainDatabaseHelper != null) {
                plainDatabaseHelper.close();
            }
            setOpened$sendbird_release(false);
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

    /**
     * Because open gets its helper only through this public method and the class is not final, a
     * subclass can supply a different helper.
     */
    @NotNull
    public PlainDatabaseHelper createDatabaseHelper(@NotNull Context context, @NotNull DBInitHandler handler) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(handler, "handler");
        return new PlainDatabaseHelper(context, handler);
    }
}
