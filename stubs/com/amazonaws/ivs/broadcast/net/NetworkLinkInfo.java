// Stand-in for the IVS broadcast SDK (com.amazonaws.ivs:ivs-broadcast), which no registry serves: a device-level SDK
// whose work runs in its native library. The SDK's own Java layer of the tree runs over these classes.
package com.amazonaws.ivs.broadcast.net;

import android.content.Context;
import android.net.ConnectivityManager;

/** What the device's network link is, from the connectivity service. */
public class NetworkLinkInfo {
    private final ConnectivityManager connectivity;

    public NetworkLinkInfo(Context context) {
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
