// Stand-in for React Native (com.facebook.react.bridge), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.bridge;

import android.view.View;

/** The host's UI manager: finds a native view by its React tag. */
public interface UIManager {
  View resolveView(int reactTag);
}
