/*
 * Callback contract for named messages with JSON payloads, plus a notice when web messaging is
 * unsupported.
 */
package com.iab.omid.library.dream11.messagelistener;

import org.json.JSONObject;

public interface MessageListener {

    public String getListenerName();

    public void onMessageReceived(String message, JSONObject data);

    public void onWebMessageListenerUnsupported();
}
