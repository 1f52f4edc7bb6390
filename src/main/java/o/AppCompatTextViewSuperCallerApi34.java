/*
 * Runs the remote completeUpdate call for a package. execute gets the bound service from the
 * client and sends the client's package name and extras, with a callback built from the client and
 * the result source. A RemoteException is logged with the package name and set on the result
 * source, so anyone waiting on its Task sees the failure.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

final class AppCompatTextViewSuperCallerApi34 extends access701 {
    final clearAutoSizeConfiguration client;
    final TaskCompletionSource completionSource;
    final String packageName;

    AppCompatTextViewSuperCallerApi34(clearAutoSizeConfiguration appUpdateServiceClient, TaskCompletionSource taskCompletionSource, TaskCompletionSource resultSource, String packageName) {
        // The first source goes to the superclass, while the second one is kept here and completed
        // on failure.
        super(taskCompletionSource);
        this.client = appUpdateServiceClient;
        this.completionSource = resultSource;
        this.packageName = packageName;
    }

    @Override // o.access701
    protected final void execute() {
        try {
            ((AppCompatTextView) this.client.invoke.getService()).completeUpdate(clearAutoSizeConfiguration.packageNameOf(this.client), clearAutoSizeConfiguration.buildExtras(), new invokeAndReturnWithDefault(this.client, this.completionSource));
        } catch (RemoteException e) {
            clearAutoSizeConfiguration.create().error(e, "completeUpdate(%s)", new Object[]{this.packageName});
            this.completionSource.trySetException(new RuntimeException(e));
        }
    }
}
