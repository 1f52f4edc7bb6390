/*
 * Runs one integrity-token request as a TaskRunnable. execute gets the bound service from the
 * manager's connection and builds the request from the hash and cloud project number. It then
 * hands an IntegrityTokenCallback the stored completion source. A RemoteException is logged and
 * fails that source with code -100. Exceptions given to setException go to the superclass, with af
 * wrapped first.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.integrity.IntegrityServiceException;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.integrity.internal.af;

final class IntegrityTokenTask extends TaskRunnable {
    final IntegrityTokenManager manager;
    final TaskCompletionSource taskCompletionSource;
    final byte[] requestHash;
    final IntegrityTokenRequest request;
    final Long cloudProjectNumber;

    IntegrityTokenTask(IntegrityTokenManager manager, TaskCompletionSource taskCompletionSource, byte[] requestHash, Long cloudProjectNumber, TaskCompletionSource taskCompletionSource2, IntegrityTokenRequest request2) {
        this.manager = manager;
        this.requestHash = requestHash;
        this.cloudProjectNumber = cloudProjectNumber;
        // The second completion source is the one execute and the callback complete; the first is
        // passed to the superclass.
        this.taskCompletionSource = taskCompletionSource2;
        this.request = request2;
        super(taskCompletionSource);
    }

    @Override
    public final void setException(Exception e) {
        // Internal failures of this kind are reported with error code -9.
        if (e instanceof af) {
            super.setException(new IntegrityServiceException(-9, e));
        } else {
            super.setException(e);
        }
    }

    @Override
    protected final void execute() {
        try {
            ((IntegrityService) manager.serviceConnection.getService())
                    .requestIntegrityToken(IntegrityTokenManager.buildTokenRequest(manager, requestHash, cloudProjectNumber),
                            new IntegrityTokenCallback(manager, taskCompletionSource));
        } catch (RemoteException e) {
            IntegrityTokenManager.getLogger(manager).error(e, "requestIntegrityToken(%s)", new Object[]{request});
            // trySetException leaves the task untouched if the callback has already completed it.
            taskCompletionSource.trySetException(new IntegrityServiceException(-100, e));
        }
    }
}
