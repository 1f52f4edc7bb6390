// Stand-in for React Native (com.facebook.react.uimanager.events), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.uimanager.events;

/** Hands views' events on to the JavaScript. */
public interface EventDispatcher {
  void dispatchEvent(Event<?> event);
}
