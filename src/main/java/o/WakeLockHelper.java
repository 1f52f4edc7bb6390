/*
 * Keeps the device awake while an intent is passed to a service or task queue, using one shared
 * reference-counted wake lock created on first use. A boolean extra on the intent marks that it
 * holds a reference; starting or enqueuing sets the mark and acquires a reference unless the
 * intent was already marked. completeWakefulIntent clears the mark and releases once. Every path
 * synchronizes on LOCK.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.stats.WakeLock;

import java.util.concurrent.TimeUnit;

final class WakeLockHelper {
    /**
     * Each acquire expires after one minute even if the intent is never completed.
     */
    static final long TIMEOUT_MS = TimeUnit.MINUTES.toMillis(1);
    private static WakeLock wakeLock;
    private static final Object LOCK = new Object();
    static boolean isWakeful(Intent intent) {
        return intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
    }

    private static void setWakeful(Intent intent, boolean wakeful) {
        intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", wakeful);
    }

    private static void initWakeLock(Context context) {
        if (wakeLock == null) {
            WakeLock created = new WakeLock(context, 1, "wake:com.google.firebase.iid.WakeLockHolder");
            wakeLock = created;
            created.setReferenceCounted(true);
        }
    }

    static ComponentName startWakefulService(Context context, Intent intent) {
        synchronized (LOCK) {
            initWakeLock(context);
            boolean wakefulIntent = isWakeful(intent);
            setWakeful(intent, true);
            ComponentName startService = context.startService(intent);
            // No wake-lock reference is taken when the service could not be started.
            if (startService == null) {
                return null;
            }
            // An intent that is already marked already holds a reference, so acquiring again would
            // leave one more reference than releases.
            if (!wakefulIntent) {
                wakeLock.acquire(TIMEOUT_MS);
            }
            return startService;
        }
    }

    static void enqueueWakefulTask(Context context, IntentTaskQueue queue, Intent intent) {
        synchronized (LOCK) {
            initWakeLock(context);
            boolean wakefulIntent = isWakeful(intent);
            setWakeful(intent, true);
            if (!wakefulIntent) {
                wakeLock.acquire(TIMEOUT_MS);
            }
            queue.enqueue(intent).addOnCompleteListener(new IntentCompleteListener(intent));
        }
    }

    static void completeWakefulIntent(Intent intent) {
        synchronized (LOCK) {
            // Clearing the mark before releasing makes a second call with the same intent do
            // nothing.
            if (wakeLock != null && isWakeful(intent)) {
                setWakeful(intent, false);
                wakeLock.release();
            }
        }
    }
}
