/*
 * Returns the task from FirebaseRemoteConfig's static
 * FloatingActionButtonContentKtFloatingActionButtonContent41211 method after a successful task;
 * the incoming value is only cast to setInitialActivityWidthPx.
 */
package o;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class FetchContinuation implements SuccessContinuation {
    @Override
    public final Task then(Object obj) throws Exception {
        setInitialActivityWidthPx result = (setInitialActivityWidthPx) obj;
        return FirebaseRemoteConfig.FloatingActionButtonContentKtFloatingActionButtonContent41211();
    }
}
