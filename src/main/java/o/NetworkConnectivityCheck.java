/*
 * Reports whether the device is online by requiring the internet capability on the active network.
 */
package o;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

final class NetworkConnectivityCheck implements ConnectivityCheck {
    private final ConnectivityManager connectivityManager;

    public NetworkConnectivityCheck(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override // o.ConnectivityCheck
    public boolean isConnected() {
        Network activeNetwork = this.connectivityManager.getActiveNetwork();
        // A null capabilities result is treated as not connected instead of being dereferenced.
        NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(activeNetwork);
        // 12 is NET_CAPABILITY_INTERNET
        return networkCapabilities != null && networkCapabilities.hasCapability(12);
    }
}
