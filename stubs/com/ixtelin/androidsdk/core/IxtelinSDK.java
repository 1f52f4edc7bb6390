package com.ixtelin.androidsdk.core;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Ixtelin engagement SDK (not served by any registry): app events logged through it
 * are kept in order in memory; there is no Ixtelin server to send them to.
 */
public final class IxtelinSDK {
    private static final List<Pair<String, Attributes>> events = Collections.synchronizedList(new ArrayList<>());

    private IxtelinSDK() {
    }

    public static void logAppEvent(String name, Attributes attributes) {
        events.add(new Pair<>(name, attributes));
    }

    public static List<Pair<String, Attributes>> getLoggedEvents() {
        return events;
    }
}
