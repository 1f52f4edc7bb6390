// Stand-in for React Native (com.facebook.react.turbomodule), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.turbomodule.core.interfaces;

/** Marks a native module that the new architecture's JavaScript calls directly. */
public interface TurboModule {}
