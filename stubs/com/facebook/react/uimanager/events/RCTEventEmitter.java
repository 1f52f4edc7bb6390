// Stand-in for React Native (com.facebook.react.uimanager.events), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.WritableMap;

/** The JavaScript side's receiver of a view's events: the view's tag, the event's name and its data. */
public interface RCTEventEmitter extends JavaScriptModule {
  void receiveEvent(int targetTag, String eventName, WritableMap event);
}
