// Stand-in for react-native-permissions' native module (com.zoontek.rnpermissions), which no registry serves.
// It answers as the library does: a permission is "granted" or "denied" when checked, and after a request
// "granted", "denied" (it may be asked again) or "blocked" (the system asks no more); asked through the React screen.
package com.zoontek.rnpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.PermissionAwareActivity;

public class RNPermissionsModule extends ReactContextBaseJavaModule {
  private static final String GRANTED = "granted";
  private static final String DENIED = "denied";
  private static final String BLOCKED = "blocked";
  private int nextRequestCode = 1;

  public RNPermissionsModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNPermissions";
  }

  @ReactMethod
  public void check(String permission, Promise promise) {
    promise.resolve(isGranted(permission) ? GRANTED : DENIED);
  }

  @ReactMethod
  public void request(String permission, Promise promise) {
    if (isGranted(permission)) {
      promise.resolve(GRANTED);
      return;
    }
    Activity activity = getCurrentActivity();
    if (!(activity instanceof PermissionAwareActivity)) {
      promise.reject("E_INVALID_ACTIVITY", "Tried to request permissions, but the host Activity is not a PermissionAwareActivity");
      return;
    }
    final int requestCode = nextRequestCode++;
    ((PermissionAwareActivity) activity).requestPermissions(new String[] {permission}, requestCode,
        (code, permissions, results) -> {
          if (code != requestCode) return false;
          if (results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
            promise.resolve(GRANTED);
          } else {
            promise.resolve(ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) ? DENIED : BLOCKED);
          }
          return true;
        });
  }

  private boolean isGranted(String permission) {
    return ContextCompat.checkSelfPermission(getReactApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED;
  }
}
