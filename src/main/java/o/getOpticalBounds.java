/*
 * Turns an IBinder for the integrity service into a parseTintMode. A null binder gives null. A
 * local object implementing the interface is returned directly, and any other binder is wrapped in
 * the getOpticalInsets proxy.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class getOpticalBounds extends DrawableUtils implements parseTintMode {
    public static parseTintMode asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.integrity.protocol.IIntegrityService");
        if (queryLocalInterface instanceof parseTintMode) {
            return (parseTintMode) queryLocalInterface;
        }
        return new getOpticalInsets(iBinder);
    }

    protected getOpticalBounds() {
        super(null);
    }
}
