// Stand-in for React Native (com.facebook.react.uimanager.util), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.uimanager.util;

import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Tells listeners when a React view with one of their native ids is rendered. The host stand-in
 * renders no React views, so the listeners are kept and none is told.
 */
public final class ReactFindViewUtil {
  /** Told of each view found among the native ids it waits for. */
  public interface OnMultipleViewsFoundListener {
    void onViewFound(View view, String nativeId);
  }

  private static final Map<OnMultipleViewsFoundListener, Set<String>> listeners = new HashMap<>();

  private ReactFindViewUtil() {}

  public static void addViewsListener(OnMultipleViewsFoundListener listener, Set<String> ids) {
    synchronized (listeners) {
      listeners.put(listener, ids);
    }
  }

  public static void removeViewsListener(OnMultipleViewsFoundListener listener) {
    synchronized (listeners) {
      listeners.remove(listener);
    }
  }
}
