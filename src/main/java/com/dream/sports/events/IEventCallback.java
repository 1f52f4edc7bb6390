/*
 * Serializable callback that receives a String-keyed map of PluginEvent objects to deliver, or a
 * Throwable on failure.
 */
package com.dream.sports.events;

import java.io.Serializable;
import java.util.HashMap;

import o.PluginEvent;

public interface IEventCallback extends Serializable {
    void sendEventToDestinations(HashMap<String, PluginEvent> branchEventsHashMap);
    void error(Throwable error);
}
