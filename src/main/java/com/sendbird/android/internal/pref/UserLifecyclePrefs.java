/*
 * Keeps user lifecycle values in a separate private SharedPreferences file, using the same
 * single-instance pattern as the local-cache preferences. init opens the file on a one-off
 * executor thread and waits for it, storing the handle in a static field. Every get, put, remove
 * and clearAll call forwards this instance to the BasePrefs default implementations, so none of
 * them has a store until init has succeeded.
 */
package com.sendbird.android.internal.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.sendbird.android.internal.utils.NamedExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

public final class UserLifecyclePrefs implements BasePrefs {
    /**
     * Null until loadPreferences runs, and shared by every caller. init reads it to skip loading
     * when the file is already open.
     */
    private static SharedPreferences pref;
    public static final UserLifecyclePrefs INSTANCE = new UserLifecyclePrefs();

    private UserLifecyclePrefs() {
    }

    @Override
    public String getPREFERENCE_FILE_NAME() {
        return "com.sendbird.sdk.messaging.user_lifecycle_preference";
    }

    @Override
    public SharedPreferences getPreferences() {
        // Returns null before a successful init.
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
        // The lock on this instance ensures that only one caller creates the executor and loads
        // the file; later callers see pref set and return true at once.
        synchronized (this) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (pref == null) {
                ExecutorService newSingleThreadExecutor = NamedExecutors.INSTANCE.newSingleThreadExecutor("lcp_init");
                try {
                    // The caller blocks on get() until the file is opened. Task failures come back
                    // wrapped in ExecutionException and are caught below, together with
                    // interrupts.
                    Boolean bool = (Boolean) newSingleThreadExecutor.submit(new Callable() {
                        @Override
                        public final Object call() {
                            return UserLifecyclePrefs.loadPreferences(context);
                        }
                    }).get();
                    newSingleThreadExecutor.shutdown();
                    Intrinsics.checkNotNullExpressionValue(bool, "execute(context: Context…)\n        false\n    }\n}");
                    return bool.booleanValue();
                } catch (Throwable unused) {
                    newSingleThreadExecutor.shutdown();
                    return false;
                }
            }
            return true;
        }
    }

    private static final Boolean loadPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "$context");
        UserLifecyclePrefs userLifecyclePrefs = INSTANCE;
        // Opens the file named by getPREFERENCE_FILE_NAME through the application context with
        // mode 0, which is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(userLifecyclePrefs.getPREFERENCE_FILE_NAME(), 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.applicationConte…PRIVATE\n                )");
        // Assigned on the executor thread and made visible to init's caller by the happens-before
        // edge that Future.get provides.
        pref = sharedPreferences;
        return true;
    }
}
