// Stand-in for React Native (com.facebook.react.modules.core), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.modules.core;

/** Gets the answer to a permission request that a native module made; true when it is done listening. */
public interface PermissionListener {
  boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
