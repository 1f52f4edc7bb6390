/*
 * Adapts React Native's permission callback to PermissionRequester by handing each result to a
 * static handler together with the wrapped requester.
 */
package o;

import com.facebook.react.modules.core.PermissionListener;

public final class PermissionListenerWrapper implements PermissionListener {
    public final PermissionRequester delegate;

    public PermissionListenerWrapper(PermissionRequester delegate) {
        this.delegate = delegate;
    }

    @Override // com.facebook.react.modules.core.PermissionListener
    public final boolean onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // The request code is dropped; the handler's boolean is returned to React Native
        // unchanged.
        return PermissionRequester.onPermissionsResult(this.delegate, strArr, iArr);
    }
}
