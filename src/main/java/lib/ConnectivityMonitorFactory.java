/*
 * Chooses a connectivity monitor: a DefaultConnectivityMonitor when the app holds the
 * network-state permission, otherwise a NullConnectivityMonitor that the caller can use the same
 * way.
 */
package lib;

import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;

public class ConnectivityMonitorFactory implements MonitorFactory {
    @Override // lib.MonitorFactory
    public ConnectivityMonitor build(Context context, ConnectivityMonitor.Listener listener) {
        // ContextCompat.checkSelfPermission returns 0 (PackageManager.PERMISSION_GRANTED) when the
        // permission is granted.
        boolean hasPermission = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0;
        Log.isLoggable("ConnectivityMonitor", 3);
        if (hasPermission) {
            return new DefaultConnectivityMonitor(context, listener);
        }
        return new NullConnectivityMonitor();
    }
}
