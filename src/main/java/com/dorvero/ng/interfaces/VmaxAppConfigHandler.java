package com.dorvero.ng.interfaces;

import org.json.JSONObject;

/**
 * Receives its section of the app config, registered under the section's key.
 */
public interface VmaxAppConfigHandler {
    void onConfigReceived(JSONObject config);
}
