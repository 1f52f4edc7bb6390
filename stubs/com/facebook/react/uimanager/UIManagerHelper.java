// Stand-in for React Native (com.facebook.react.uimanager), which no registry serves: the host of the app's JavaScript.
// There is no Fabric here; the legacy UI manager finds a view by its React tag, which the host sets as the view's id,
// in the current screen.
package com.facebook.react.uimanager;

import android.app.Activity;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.uimanager.common.UIManagerType;

public class UIManagerHelper {
  public static UIManager getUIManager(ReactContext context, int uiManagerType) {
    if (uiManagerType == UIManagerType.FABRIC) return null;
    return reactTag -> {
      Activity activity = context.getCurrentActivity();
      return activity == null ? null : activity.getWindow().getDecorView().findViewById(reactTag);
    };
  }

  /** The dispatcher of the view's events: each goes to the JavaScript as the view's event (RCTEventEmitter). */
  public static com.facebook.react.uimanager.events.EventDispatcher getEventDispatcherForReactTag(ReactContext context, int reactTag) {
    return event -> context.getJSModule(com.facebook.react.uimanager.events.RCTEventEmitter.class)
        .receiveEvent(event.getViewTag(), event.getEventName(), event.getEventData());
  }
}
