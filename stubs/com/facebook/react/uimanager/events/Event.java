// Stand-in for React Native (com.facebook.react.uimanager.events), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.WritableMap;

/** A view's event for the JavaScript: the view's tag, the event's name and its data. */
public abstract class Event<T extends Event<T>> {
  private final int viewTag;

  protected Event(int surfaceId, int viewTag) {
    this.viewTag = viewTag;
  }

  protected Event(int viewTag) {
    this(-1, viewTag);
  }

  public final int getViewTag() {
    return viewTag;
  }

  public abstract String getEventName();

  public WritableMap getEventData() {
    return null;
  }
}
