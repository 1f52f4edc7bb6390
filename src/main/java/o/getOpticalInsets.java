/*
 * Client proxy for the integrity service. Lo_ writes the bundle, then the callback as a strong
 * binder, into the parcel from KZ_, and passes it to La_ with code 2.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class getOpticalInsets extends getVisibility implements parseTintMode {
    @Override // o.parseTintMode
    public final void Lo_(Bundle bundle, positionSelectorCompat positionselectorcompat) throws RemoteException {
        Parcel parcel = KZ_();
        fixDrawable.Ll_(parcel, bundle);
        // The callback is cast to IBinder, so an argument that is not a binder fails here with a
        // ClassCastException.
        parcel.writeStrongBinder((IBinder) positionselectorcompat);
        La_(2, parcel);
    }

    getOpticalInsets(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.integrity.protocol.IIntegrityService");
    }
}
