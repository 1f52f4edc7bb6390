// Stand-in for React Native (com.facebook.react.modules.core), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.modules.core;

/** A host that asks for permissions on a native module's behalf and hands it the answer. */
public interface PermissionAwareActivity {
  void requestPermissions(String[] permissions, int requestCode, PermissionListener listener);
}
