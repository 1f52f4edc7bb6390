// Stand-in for React Native (com.facebook.react.bridge), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.bridge;

import android.os.Handler;
import android.os.Looper;

/** The UI thread: what a module runs there is posted to the main looper, as the host does. */
public class UiThreadUtil {
  private static Handler mainHandler;

  public static synchronized void runOnUiThread(Runnable runnable) {
    if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
    mainHandler.post(runnable);
  }
}
