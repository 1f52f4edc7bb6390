package com.dorvero.ng.videohelper.videoAdHelper.companions;

import com.dorvero.ng.vasthelper.model.Companion;

import java.util.List;

/**
 * Receives the companion ads that came with a video ad.
 */
public interface VmaxCompanionReceivedListener {
    void onCompanionReceived(List<Companion> companionList);
}
