/*
 * Runs a block inside one transaction on a platform SQLite database and returns the block's
 * result, committing only when the block finishes without throwing.
 */
package com.sendbird.android.internal.caching;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DBUtilKt {

    public static final <T> T transaction(@NotNull SQLiteDatabase db, @NotNull Function0<? extends T> runnable) {
        Intrinsics.checkNotNullParameter(db, "<this>");
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        try {
            db.beginTransaction();
            T result = runnable.invoke();
            // This is skipped when the block throws, so endTransaction rolls back and the
            // exception propagates.
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
