/*
 * Treats a network as online only when it offers internet access and the system has also validated
 * that access, so a connected but unvalidated network counts as offline.
 */
package com.sendbird.android.internal;

import android.net.NetworkCapabilities;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkReceiverKt {

    public static final boolean isOnline(NetworkCapabilities capabilities) {
        Intrinsics.checkNotNullParameter(capabilities, "<this>");
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }
}
