/*
 * A continuation that ignores the completed task passed to then and returns
 * FirebaseRemoteConfig.invokeSuspend applied to the task captured at construction.
 */
package o;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigContinuation implements Continuation {
    public final Task task;

    public RemoteConfigContinuation(Task task) {
        this.task = task;
    }

    @Override
    public final Object then(Task completed) throws Exception {
        return FirebaseRemoteConfig.invokeSuspend(this.task);
    }
}
