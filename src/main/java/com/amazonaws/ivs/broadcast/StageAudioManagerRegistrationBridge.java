package com.amazonaws.ivs.broadcast;

import android.content.Context;

/**
 * A class that exists only to expose access to specific members of StageAudioManager that are otherwise hidden.
 */
class StageAudioManagerRegistrationBridge {
    /**
     * Each call looks up the StageAudioManager through getInstance(context). Pass the same
     * DeviceDiscovery to unregisterStageObject that was registered here.
     */
    public static void registerStageObject(Context context, DeviceDiscovery deviceDiscovery) {
        StageAudioManager.getInstance(context).registerStageObject(deviceDiscovery);
    }

    public static void unregisterStageObject(Context context, DeviceDiscovery deviceDiscovery) {
        StageAudioManager.getInstance(context).unregisterStageObject(deviceDiscovery);
    }
}
