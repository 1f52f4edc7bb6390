package com.facebook.react;

import android.app.Application;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's React packages, as React Native's autolinking lists them (it writes this class at build time; here it
 * is kept by hand). Each package of the app that is in the build is listed.
 */
public class PackageList {
  private final Application application;

  public PackageList(ReactNativeHost reactNativeHost) {
    this(reactNativeHost.getApplication());
  }

  public PackageList(Application application) {
    this.application = application;
  }

  public Application getApplication() {
    return application;
  }

  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>(Arrays.<ReactPackage>asList(
      new expo.modules.ExpoModulesPackage(),
      new com.app.dream11.react.D11ReactPackage(),
      new o.PersistPackage(),
      new o.TimerReactPackage(),
      new app.FlagshipReactPackage(),
      new o.PermissionsReactPackage(),
      new o.RNGoogleSigninPackage(),
      new o.KeyboardControllerPackage(),
      new o.SmsUserConsentPackage(),
      new o.WebRTCPackage(),
      new o.NativeModulesPackage(),
      new o.ReactNativeOmidPackage(),
      new o.SelveRioPackage(),
      new app.CallModulesPackage(),
      new o.ShimmerPackage(),
      new jp.alneren.FCPlayerPackage()
    ));
  }
}
