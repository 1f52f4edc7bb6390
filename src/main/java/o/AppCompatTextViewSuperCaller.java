/*
 * Adapts an update client and a listener registry to the onSetCompoundDrawables interface, and
 * sends each client request under this app's package name. Info and completion requests return the
 * client's Tasks. Listener registration and removal go through the registry under a lock on this
 * instance. Starting an update checks the info against the options for the requested type, marks
 * the info used, then launches its pending intent through a wrapper around the activity.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

final class AppCompatTextViewSuperCaller implements onSetCompoundDrawables {
    private final clearAutoSizeConfiguration client;
    private final setPrecomputedText callback;
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    AppCompatTextViewSuperCaller(clearAutoSizeConfiguration client, setPrecomputedText callback, Context context) {
        this.client = client;
        this.callback = callback;
        this.context = context;
    }

    @Override // o.onSetCompoundDrawables
    public final Task<onSetTextAppearance> invoke() {
        return this.client.create(this.context.getPackageName());
    }

    @Override // o.onSetCompoundDrawables
    public final Task<Void> completeUpdate() {
        return this.client.invoke(this.context.getPackageName());
    }

    @Override // o.onSetCompoundDrawables
    public final void invoke(initTempTextPaint listener) {
        // Adding and removing listeners lock the same instance, so concurrent calls reach the
        // registry one at a time.
        synchronized (this) {
            this.callback.remove(listener);
        }
    }

    @Override // o.onSetCompoundDrawables
    public final void create(initTempTextPaint listener) {
        synchronized (this) {
            this.callback.create(listener);
        }
    }

    @Override // o.onSetCompoundDrawables
    public final boolean create(onSetTextAppearance appUpdateInfo, int appUpdateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        AppCompatTextHelperApi21Impl updateOptions = AppCompatTextHelperApi21Impl.ofType(appUpdateType);
        // With no activity there is nothing to launch from, so the method returns false; otherwise
        // the activity is wrapped for the shared launcher below.
        if (activity == null) {
            return false;
        }
        return invokeSuspend(appUpdateInfo, new AppCompatTextViewInspectionCompanion1(activity), updateOptions, requestCode);
    }

    public static boolean invokeSuspend(onSetTextAppearance updateInfo, AppCompatTextViewAutoSizeHelperApi23Impl bridge, AppCompatTextHelperApi21Impl updateOptions, int intentRequestCode) throws IntentSender.SendIntentException {
        // Returns false, with nothing launched, if any argument is null, if the info rejects these
        // options, or if its no-argument create() returns true.
        if (updateInfo == null || bridge == null || updateOptions == null || !updateInfo.create(updateOptions) || updateInfo.create()) {
            return false;
        }
        // The info is marked before the launch, so it stays marked even if
        // startIntentSenderForResult throws SendIntentException.
        updateInfo.markUsed();
        // A null fill-in intent and zero flag masks and values launch the pending intent
        // unchanged, under the caller's request code.
        bridge.startIntentSenderForResult(updateInfo.getPendingIntent(updateOptions).getIntentSender(), intentRequestCode, null, 0, 0, 0, null);
        return true;
    }
}
