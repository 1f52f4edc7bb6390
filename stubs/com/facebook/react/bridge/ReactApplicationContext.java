// Stand-in for React Native (com.facebook.react.bridge), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.bridge;

import android.content.Context;

/** The React context of the application, handed to the native modules. */
public class ReactApplicationContext extends ReactContext {
  public ReactApplicationContext(Context context) {
    super(context.getApplicationContext() != null ? context.getApplicationContext() : context);
  }
}
