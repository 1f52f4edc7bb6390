/*
 * Completes a pending install-request task from a service result bundle. A nonzero status read
 * from the bundle fails the task with an InstallException carrying that code. A zero status
 * resolves the task with the value the service derives from the bundle and key.
 */
package app;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.install.InstallException;

final class RequestInstallCallback extends InstallCallbackBase {

    private final String key;
    final InstallService configuration;

    RequestInstallCallback(InstallService service, TaskCompletionSource taskCompletionSource, String key) {
        super(service, new TagLogger("OnRequestInstallCallback"), taskCompletionSource);
        this.configuration = service;
        this.key = key;
    }

    @Override
    public final void onResult(Bundle bundle) throws RemoteException {
        // The base handling runs first. The trySet calls leave an already completed task unchanged
        // instead of throwing.
        super.onResult(bundle);
        if (InstallService.access$19600(bundle) != 0) {
            this.taskSource.trySetException(new InstallException(InstallService.access$19600(bundle)));
        } else {
            this.taskSource.trySetResult(InstallService.access$23500(this.configuration, bundle, this.key));
        }
    }
}
