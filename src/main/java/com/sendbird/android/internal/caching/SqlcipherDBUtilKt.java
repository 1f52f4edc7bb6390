/*
 * Runs a block inside one transaction on a SQLCipher database and returns its result;
 * endTransaction always runs, committing only if the block returned without throwing and otherwise
 * rolling back while the exception propagates.
 */
package com.sendbird.android.internal.caching;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.jetbrains.annotations.NotNull;

public final class SqlcipherDBUtilKt {

    public static final <T> T cipherTransaction(@NotNull SQLiteDatabase db, @NotNull Function0<? extends T> runnable) {
        Intrinsics.checkNotNullParameter(db, "<this>");
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        try {
            db.beginTransaction();
            T result = runnable.invoke();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
