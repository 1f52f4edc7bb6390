/*
 * Tracks whether the device is online and tells registered listeners when that changes. After
 * register is called, either a default-network callback (Android N and later) or a connectivity
 * broadcast receiver feeds updateNetworkState. That method stores the new state and notifies
 * listeners only when it differs from the current one. The state starts as offline and stays so
 * until an event reports otherwise. getConnectionType separately polls the active network and
 * reports online only for Wi-Fi, cellular or Ethernet.
 */
package com.alneren.video.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// This is a singleton network util class
public class NetworkUtil {

    /**
     * Created lazily on the first getInstance call.
     */
    private static NetworkUtil instance = null;
    private int networkState = ConnectionType.TYPE_OFFLINE;
    /**
     * Copy-on-write storage lets updateNetworkState iterate while listeners are added or removed,
     * without a ConcurrentModificationException.
     */
    private List<NetworkListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Registered only on devices below Android N.
     */
    private NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver();
    /**
     * Only availability, loss and unavailability change the state; the other events are received
     * and ignored.
     */
    private final ConnectivityManager.NetworkCallback networkCallback =
            new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable (Network network) {
                    updateNetworkState(ConnectionType.TYPE_ONLINE);

                }

                @Override
                public void onLosing (Network network, int maxMsToLive) {
                }

                @Override
                public void onLost (Network network) {
                    updateNetworkState(ConnectionType.TYPE_OFFLINE);
                }

                @Override
                public void onUnavailable () {
                    updateNetworkState(ConnectionType.TYPE_OFFLINE);
                }

                @Override
                public void onCapabilitiesChanged (Network network, NetworkCapabilities networkCapabilities) {
                }

                @Override
                public void onLinkPropertiesChanged (Network network, LinkProperties linkProperties) {
                }

                @Override
                public void onBlockedStatusChanged (Network network, boolean blocked) {
                }
            };

    /**
     * Public, so instances can also be built directly, each with its own state and listener list
     * separate from the one getInstance returns.
     */
    public NetworkUtil() {
    }

    public static NetworkUtil getInstance() {
        if (instance == null) {
            instance = new NetworkUtil();
        }
        return instance;
    }

    /**
     * Does not compute the state right away; it only starts receiving events, so networkState
     * keeps its value until the first callback or broadcast arrives.
     */
    public void register(Context context) {
        // Register as listener with Android network framework
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            cm.registerDefaultNetworkCallback(networkCallback);
        } else {
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(networkChangeReceiver, intentFilter);
        }
    }

    public int getNetworkState() {
        return networkState;
    }

    public void addListener(NetworkListener listener) {
        // contains uses equals, so adding the same listener twice leaves one entry, which is
        // notified once per change.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Behaves exactly like addListener.
     */
    public void addListenerCallback(NetworkListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(NetworkListener listener) {
        listeners.remove(listener);
    }

    private void updateNetworkState(int state) {
        // Repeated reports of the same state are dropped, so listeners see only transitions. For
        // example, offline, offline, online notifies once, with TYPE_ONLINE.
        if (state != networkState) {
            networkState = state;
            for (NetworkListener listener : listeners) {
                // Listeners run on whichever thread delivered the network callback or broadcast.
                listener.onNetworkStateChanged(networkState);
            }
        }
    }
    /*
       Check internet is connected or not.
    */
    public int getConnectionType(final Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (connectivityManager.getActiveNetwork() != null) {
                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                    if (capabilities != null) {
                        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                            return ConnectionType.TYPE_ONLINE;
                        }
                    }
                }
            } else {
                // check for pre Marshmallow Build.VERSION_CODES
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                // A network that exists but is not yet connected counts as offline.
                if (activeNetwork != null && activeNetwork.isConnected()) {
                    if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                        return ConnectionType.TYPE_ONLINE;
                    }
                    if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                        return ConnectionType.TYPE_ONLINE;
                    }
                    if (activeNetwork.getType() == ConnectivityManager.TYPE_ETHERNET) {
                        return ConnectionType.TYPE_ONLINE;
                    }
                }
            }
        } catch (Exception e) {
            // treated as offline
        }
        // 0 is ConnectionType.TYPE_OFFLINE.
        return 0;
    }

    public interface NetworkListener {

        void onNetworkStateChanged(int state);
    }

    /**
     * Inner rather than static, so it updates the state of the enclosing NetworkUtil.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                // Polls the current connection instead of reading the intent extras, then maps the
                // result onto the two states.
                if (getConnectionType(context) == ConnectionType.TYPE_OFFLINE) {
                    updateNetworkState(ConnectionType.TYPE_OFFLINE);
                } else {
                    updateNetworkState(ConnectionType.TYPE_ONLINE);
                }
            }
        }
    }
}

/**
 * Source-retention IntDef lets Android lint flag values other than these two wherever an int is
 * annotated with ConnectionType.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        ConnectionType.TYPE_OFFLINE
        , ConnectionType.TYPE_ONLINE
})
@interface ConnectionType {

    int TYPE_OFFLINE = 0;
    int TYPE_ONLINE = 1;
}
