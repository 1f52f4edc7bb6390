/*
 * Declares the native attribution and analytics methods that React Native's JavaScript can call,
 * leaving each to a subclass. Methods taking a Promise hand their answer back asynchronously
 * through it, such as the install's campaign values, the referral link or the device and analytics
 * ids. The others send events and screen names, set up tracking, or log out of the services named
 * in the array.
 */
package com.garmeza.react.bridge;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

/**
 * Abstract React Native bridge for attribution and analytics: the install's campaign (UTM) values, events and screens
 * sent to the named analytics services, the referral link and the ids; implemented by subclasses.
 */
public abstract class D11ReactNativeAttributionModule extends ReactContextBaseJavaModule {
   @ReactMethod
   public abstract void utmSource(Promise callback);

   @ReactMethod
   public abstract void utmCampaign(Promise callback);

   @ReactMethod
   public abstract void utmContent(Promise callback);

   @ReactMethod
   public abstract void utmTerm(Promise callback);

   @ReactMethod
   public abstract void utmMedium(Promise callback);

   @ReactMethod
   public abstract void utmRetarget(Promise callback);

   @ReactMethod
   public abstract void utmRetargetContent(Promise callback);

   @ReactMethod
   public abstract void trackEvent(String name, ReadableMap properties, ReadableArray array);

   @ReactMethod
   public abstract void performSetup();

   @ReactMethod
   public abstract void performLogoutOn(ReadableArray services);

   @ReactMethod
   public abstract void appsFlyereferralLink(Promise callback);

   @ReactMethod
   public abstract void logScreenName(String screenName, ReadableArray services);

   @ReactMethod
   public abstract void getUTMParamsdictionaryValue(Promise callback);

   @ReactMethod
   public abstract void getUTMParamsdictionaryValueForLogin(Promise callback);

   @ReactMethod
   public abstract void getAppsFlyerUID(Promise callback);

   @ReactMethod
   public abstract void uniqueDeviceID(Promise callback);

   /**
    * Passes the React context up so getReactApplicationContext can return it in subclasses.
    */
   public D11ReactNativeAttributionModule(ReactApplicationContext reactContext) {
      super(reactContext);
   }
}
