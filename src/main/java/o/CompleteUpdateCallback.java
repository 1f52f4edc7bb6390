/*
 * Completes a Task with the outcome of a complete-update request. The base TaskCallback handles
 * the result Bundle first. A status code read from the Bundle then decides between failure and
 * success.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.install.InstallException;

final class CompleteUpdateCallback extends TaskCallback {
    CompleteUpdateCallback(AppUpdateClient client, TaskCompletionSource taskCompletionSource) {
        super(client, new CallbackLabel("OnCompleteUpdateCallback"), taskCompletionSource);
    }

    @Override
    public final void onResult(Bundle state) throws RemoteException {
        super.onResult(state);
        // A nonzero status fails the task with an InstallException carrying that code. Zero
        // completes it with a null result. trySet ignores any later attempt to complete the same
        // task.
        if (AppUpdateClient.access$19600(state) != 0) {
            this.completionSource.trySetException(new InstallException(AppUpdateClient.access$19600(state)));
        } else {
            this.completionSource.trySetResult(null);
        }
    }
}
