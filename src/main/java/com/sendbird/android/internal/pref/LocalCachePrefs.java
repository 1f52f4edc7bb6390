/*
 * Keeps the local-cache sync state in one private Android SharedPreferences file, held by a single
 * shared instance. init must succeed before any get or put has a store to work on: it opens the
 * file on a short-lived single-thread executor, blocks until that finishes, and keeps the handle
 * in the static field pref. Every typed get, put, remove and clearAll call hands this instance to
 * the BasePrefs default implementations. removeChannelSyncData drops a fixed set of channel sync
 * keys, and clearAllLocalCachePrefs empties the file but keeps the changelog base timestamp.
 */
package com.sendbird.android.internal.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.sendbird.android.internal.utils.NamedExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

public final class LocalCachePrefs implements BasePrefs {
    /**
     * Static and shared by every caller. It is null until loadPreferences assigns it, and init
     * checks it to decide whether any loading is needed.
     */
    private static SharedPreferences pref;
    public static final LocalCachePrefs INSTANCE = new LocalCachePrefs();

    private LocalCachePrefs() {
    }

    @Override
    public String getPREFERENCE_FILE_NAME() {
        return "com.sendbird.sdk.messaging.local_cache_preference";
    }

    @Override
    public SharedPreferences getPreferences() {
        // Before init has succeeded this returns null, so the delegated getters and putters have
        // no store to work on until then.
        SharedPreferences sharedPreferences = pref;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        return null;
    }

    @Override
    public void putInt(String key, int value) {
        BasePrefs.DefaultImpls.putInt(this, key, value);
    }

    @Override
    public void putLong(String key, long value) {
        BasePrefs.DefaultImpls.putLong(this, key, value);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        BasePrefs.DefaultImpls.putBoolean(this, key, value);
    }

    @Override
    public void putString(String key, String value) {
        BasePrefs.DefaultImpls.putString(this, key, value);
    }

    @Override
    public Integer getInt(String key) {
        return BasePrefs.DefaultImpls.getInt(this, key);
    }

    @Override
    public Long getLong(String key) {
        return BasePrefs.DefaultImpls.getLong(this, key);
    }

    @Override
    public Boolean getBoolean(String key) {
        return BasePrefs.DefaultImpls.getBoolean(this, key);
    }

    @Override
    public String getString(String key) {
        return BasePrefs.DefaultImpls.getString(this, key);
    }

    @Override
    public void remove(String key) {
        BasePrefs.DefaultImpls.remove(this, key);
    }

    @Override
    public void clearAll() {
        BasePrefs.DefaultImpls.clearAll(this);
    }

    // Loads the shared preferences on a dedicated thread and waits for it.
    @Override
    public boolean init(final Context context) {
        // Locking on the instance makes concurrent first calls load only once: the second caller
        // waits, then finds pref set and returns true.
        synchronized (this) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (pref == null) {
                ExecutorService newSingleThreadExecutor = NamedExecutors.INSTANCE.newSingleThreadExecutor("lcp_init");
                try {
                    // get() blocks the caller until loadPreferences returns. A failure inside the
                    // task arrives as an ExecutionException, and an interrupt while waiting as an
                    // InterruptedException, and the catch below handles both.
                    Boolean bool = (Boolean) newSingleThreadExecutor.submit(new Callable() {
                        @Override
                        public final Object call() {
                            return LocalCachePrefs.loadPreferences(context);
                        }
                    }).get();
                    // The executor is created for this one task and shut down on both paths, so
                    // its thread does not linger.
                    newSingleThreadExecutor.shutdown();
                    Intrinsics.checkNotNullExpressionValue(bool, "execute(context: Context…)\n        false\n    }\n}");
                    return bool.booleanValue();
                } catch (Throwable unused) {
                    newSingleThreadExecutor.shutdown();
                    return false;
                }
            }
            // Already loaded, so the passed context is only null-checked and not used.
            return true;
        }
    }

    private static final Boolean loadPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "$context");
        LocalCachePrefs localCachePrefs = INSTANCE;
        // Mode 0 is Context.MODE_PRIVATE. The file is looked up through the application context
        // under the name from getPREFERENCE_FILE_NAME.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(localCachePrefs.getPREFERENCE_FILE_NAME(), 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.applicationConte…PRIVATE\n                )");
        // This runs on the executor thread. Future.get gives a happens-before edge, so the waiting
        // caller in init sees the assigned value.
        LocalCachePrefs.pref = sharedPreferences;
        return true;
    }

    /**
     * Removes thirteen keys through separate remove calls: the sync tokens, changelog tokens,
     * sync-complete flag, fastest order, changelog timestamp and synced channel URL lists.
     */
    public final void removeChannelSyncData() {
        remove("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE");
        remove("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL");
        remove("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL");
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE");
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL");
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL");
        remove("KEY_CHANNEL_SYNC_COMPLETE");
        remove("KEY_FASTEST_COMPLETED_ORDER");
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN");
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS");
        remove("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE");
        remove("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL");
        remove("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL");
    }

    // Clears everything except the changelog base timestamp.
    public final void clearAllLocalCachePrefs() {
        // The value is read before clearAll wipes it. For example, a stored 1000 is written back,
        // so only KEY_CHANGELOG_BASE_TS=1000 remains; if the key is absent, the file is left
        // empty.
        Long l = getLong("KEY_CHANGELOG_BASE_TS");
        clearAll();
        if (l != null) {
            long longValue = ((Number) l).longValue();
            INSTANCE.putLong("KEY_CHANGELOG_BASE_TS", longValue);
        }
    }
}
