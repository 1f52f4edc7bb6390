/*
 * Exposes location-permission and location-settings operations to React Native JavaScript under
 * the name returned by getName, passing checks to PermissionHelper and answering through promises.
 * The constructor registers the module as an activity event listener so that activity results
 * reach onActivityResult. onActivityResult forwards them to the handler stored in
 * locationSettingActivityResult. LocationSettingsPromiseCallback sets that handler when a settings
 * check fails, so requestLocationSettingPopUp must run first for a result to settle anything.
 * onCatalystInstanceDestroy clears the handler and unregisters the listener.
 */
package com.gallaria;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import o.LocationSettingsCallback;
import o.PermissionHelper;
import o.ResultHandler;

public final class GeoLocationModule
  extends ReactContextBaseJavaModule
  implements ActivityEventListener
{

  private final ReactApplicationContext context;

  @Override
  public String getName() {
    return "D11Geolocation";
  }

  public GeoLocationModule(ReactApplicationContext context) {
    super(context);
    this.context = context;
    this.context.addActivityEventListener((ActivityEventListener) this);
  }

  @ReactMethod
  public final void fetchGpsState(Promise promise) {
    // Checks with the application context, so it resolves even when no activity is attached.
    promise.resolve(PermissionHelper.INSTANCE.hasLocationPermission(this.context));
  }

  @ReactMethod
  public final void getLocationPermissionStatus(Promise promise) {
    Activity currentActivity = this.context.getCurrentActivity();
    if (currentActivity != null) {
      // The permanent-denial check runs before the granted check, so a permanently denied
      // permission reports RejectedNeverAskAgain.
      if (PermissionHelper.INSTANCE.isPermissionPermanentlyDenied(
        currentActivity
      )) promise.resolve("RejectedNeverAskAgain"); else if (
        PermissionHelper.INSTANCE.hasLocationPermission(currentActivity)
      ) promise.resolve("Granted"); else promise.resolve("Rejected");
    } else {
      // With no current activity the status falls back to RejectedNeverAskAgain, so the promise
      // still settles.
      promise.resolve("RejectedNeverAskAgain");
    }
  }

  @ReactMethod
  public final void requestLocationSettingPopUp(Promise promise) {
    try {
      Activity currentActivity = this.getCurrentActivity();
      if (currentActivity != null) {
        PermissionHelper.INSTANCE.requestLocationSettings(
          currentActivity,
          (LocationSettingsCallback) new LocationSettingsPromiseCallback(
            promise,
            this,
            currentActivity
          )
        );
      } else {
        // With no activity attached, the promise is rejected with a generic exception instead of
        // being left pending.
        promise.reject((Throwable) (new Exception("error")));
      }
    } catch (Exception e) {
      // Exceptions thrown synchronously while starting the settings request reject the promise.
      promise.reject((Throwable) e);
    }
  }

  @ReactMethod
  public final void performAction(String actionType, ReadableMap args) {
    // Only MARK_PERMISSION is handled; any other action type is ignored without a reply.
    if (Intrinsics.areEqual(actionType, "MARK_PERMISSION")) {
      ReadableArray permission = args.getArray("permission");
      Activity currentActivity = this.context.getCurrentActivity();
      if (currentActivity != null && permission != null) {
        ArrayList<Object> array = permission.toArrayList();
        if (array != null) {
          Iterator<Object> iterator = array.iterator();

          while (iterator.hasNext()) {
            Object it = iterator.next();
            PermissionHelper helper = PermissionHelper.INSTANCE;
            Context activityContext = (Context) currentActivity;
            // Non-string entries are marked under an empty name; for example, an entry of 5 leads
            // to markPermission(activity, "").
            String permissionName = it instanceof String ? (String) it : null;
            if (permissionName == null) {
              permissionName = "";
            }

            helper.markPermission(activityContext, permissionName);
          }
        }
      }
    }
  }

  public void onActivityResult(
    Activity activity,
    int requestCode,
    int resultCode,
    Intent data
  ) {
    // The handler stays null until a settings check fails, so results that arrive earlier are
    // dropped.
    ResultHandler<? super Integer, ? super Integer, ? super Intent, Unit> handler = this.locationSettingActivityResult;
    if (handler != null) {
      handler.invoke(requestCode, resultCode, data);
    }
  }

  public void onNewIntent(Intent intent) {}

  public void onCatalystInstanceDestroy() {
    super.onCatalystInstanceDestroy();
    // Clearing the handler drops the reference to any pending promise before the listener is
    // removed.
    this.locationSettingActivityResult = null;
    this.getReactApplicationContext().removeActivityEventListener((ActivityEventListener) this);
  }

  /**
   * This field is package-private so that LocationSettingsPromiseCallback can install the listener
   * that settles its promise.
   */
  ResultHandler<? super Integer, ? super Integer, ? super Intent, Unit> locationSettingActivityResult;
}
