package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface, so onResult may cross a process boundary and throw RemoteException.
 */
public interface positionSelectorCompat extends IInterface {

    /**
     * Delivers a result bundle to the remote side.
     * @param data the result data.
     * @throws RemoteException RPC exception
     */
    public void onResult(Bundle data) throws RemoteException;
}
