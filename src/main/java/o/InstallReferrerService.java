/*
 * Binder interface for a remote service that returns install-referrer data as a Bundle.
 * Stub.asInterface returns a same-process implementation when the binder has one, and otherwise
 * wraps the binder in a Proxy. The Proxy writes the request Bundle into a parcel and sends it. The
 * Stub's onTransact decodes transaction code 1 in the same way, calls getInstallReferrer and
 * writes the result into the reply.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {

  Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

  abstract class Stub extends BaseStub
      implements InstallReferrerService {

    public static InstallReferrerService asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      // queryLocalInterface finds a same-process implementation only when this descriptor string
      // matches the one the service registered.
      IInterface iInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
      if (iInterface instanceof InstallReferrerService) {
        return (InstallReferrerService) iInterface;
      }
      return new Proxy(binder);
    }

    @Override protected final boolean onTransact(int code, Parcel data, Parcel reply)
        throws RemoteException {
      // Only transaction code 1 is handled; any other code returns false, so the binder reports it
      // as unknown.
      if (code == 1) {
        Bundle bundle = getInstallReferrer(ParcelCodec.readParcelable(data, Bundle.CREATOR));
        // The no-exception marker goes before the Bundle, following the standard AIDL reply
        // layout.
        reply.writeNoException();
        ParcelCodec.writeReply(reply, bundle);
        return true;
      } else {
        return false;
      }
    }

    public static class Proxy extends BaseProxy
        implements InstallReferrerService {
      Proxy(IBinder binder) {
        super(binder);
      }

      @Override
      public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelCodec.writeParcelable(data, bundle);
        Parcel reply = sendRequest(data);
        Bundle bundle2 = ParcelCodec.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle2;
      }
    }
  }
}
