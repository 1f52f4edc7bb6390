/*
 * Defines the abstract Android side of the React Native module named "AppLovinMAX": a subclass
 * supplies the constants map and implements every abstract bridge method declared here.
 * getConstants wraps the subclass's getTypedExportedConstants and, in debug or internal builds,
 * checks that the map's keys match a fixed list of error codes and event names exactly. Query
 * methods such as isTablet or isAppOpenAdReady take a Promise that carries the answer back to
 * JavaScript, while setters and commands such as setMuted or showBanner return nothing. Numbers
 * arrive as double because JavaScript numbers cross the bridge that way.
 */
package com.applovin.reactnative;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.common.build.ReactBuildConfig;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Extending ReactContextBaseJavaModule and implementing the TurboModule marker interface lets a
 * concrete subclass be registered with either the classic bridge or the TurboModule system under
 * the same name.
 */
public abstract class NativeAppLovinMAXModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * getName returns this value, so it is the name the module is registered under on the React
   * Native side.
   */
  public static final String NAME = "AppLovinMAX";

  /**
   * The context is handed to the base class, which keeps it for the subclass to use.
   */
  public NativeAppLovinMAXModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /**
   * Declared final so a subclass cannot skip the key check; subclasses supply their map through
   * getTypedExportedConstants instead.
   */
  public final Map<String, Object> getConstants() {
    final Map<String, Object> constants = getTypedExportedConstants();
    // The check runs only in debug or internal builds; release builds return the subclass's map
    // without checking it.
    if (ReactBuildConfig.DEBUG || ReactBuildConfig.IS_INTERNAL_BUILD) {
      Set<String> obtainedKeys = constants.keySet();
      // The list holds 48 names: 12 MAX_ERROR_CODE_* values and 36 event names across the app
      // open, banner, interstitial, MREC, native UI component and rewarded formats. Adding or
      // removing a constant means changing both this list and the subclass's map, or debug builds
      // throw.
      Set<String> expectedKeys = new HashSet<>(Arrays.asList("MAX_ERROR_CODE_AD_DISPLAY_FAILED", "MAX_ERROR_CODE_AD_LOAD_FAILED", "MAX_ERROR_CODE_DONT_KEEP_ACTIVITIES_ENABLED", "MAX_ERROR_CODE_FULLSCREEN_AD_ALREADY_SHOWING", "MAX_ERROR_CODE_FULLSCREEN_AD_INVALID_VIEW_CONTROLLER", "MAX_ERROR_CODE_FULLSCREEN_AD_NOT_READY", "MAX_ERROR_CODE_INVALID_AD_UNIT_ID", "MAX_ERROR_CODE_NETWORK_ERROR", "MAX_ERROR_CODE_NETWORK_TIMEOUT", "MAX_ERROR_CODE_NO_FILL", "MAX_ERROR_CODE_NO_NETWORK", "MAX_ERROR_CODE_UNSPECIFIED", "ON_APPOPEN_AD_CLICKED_EVENT", "ON_APPOPEN_AD_DISPLAYED_EVENT", "ON_APPOPEN_AD_FAILED_TO_DISPLAY_EVENT", "ON_APPOPEN_AD_HIDDEN_EVENT", "ON_APPOPEN_AD_LOADED_EVENT", "ON_APPOPEN_AD_LOAD_FAILED_EVENT", "ON_APPOPEN_AD_REVENUE_PAID", "ON_BANNER_AD_CLICKED_EVENT", "ON_BANNER_AD_COLLAPSED_EVENT", "ON_BANNER_AD_EXPANDED_EVENT", "ON_BANNER_AD_LOADED_EVENT", "ON_BANNER_AD_LOAD_FAILED_EVENT", "ON_BANNER_AD_REVENUE_PAID", "ON_INTERSTITIAL_AD_FAILED_TO_DISPLAY_EVENT", "ON_INTERSTITIAL_AD_REVENUE_PAID", "ON_INTERSTITIAL_CLICKED_EVENT", "ON_INTERSTITIAL_DISPLAYED_EVENT", "ON_INTERSTITIAL_HIDDEN_EVENT", "ON_INTERSTITIAL_LOADED_EVENT", "ON_INTERSTITIAL_LOAD_FAILED_EVENT", "ON_MREC_AD_CLICKED_EVENT", "ON_MREC_AD_COLLAPSED_EVENT", "ON_MREC_AD_EXPANDED_EVENT", "ON_MREC_AD_LOADED_EVENT", "ON_MREC_AD_LOAD_FAILED_EVENT", "ON_MREC_AD_REVENUE_PAID", "ON_NATIVE_UI_COMPONENT_ADVIEW_AD_LOADED_EVENT", "ON_NATIVE_UI_COMPONENT_ADVIEW_AD_LOAD_FAILED_EVENT", "ON_REWARDED_AD_CLICKED_EVENT", "ON_REWARDED_AD_DISPLAYED_EVENT", "ON_REWARDED_AD_FAILED_TO_DISPLAY_EVENT", "ON_REWARDED_AD_HIDDEN_EVENT", "ON_REWARDED_AD_LOADED_EVENT", "ON_REWARDED_AD_LOAD_FAILED_EVENT", "ON_REWARDED_AD_RECEIVED_REWARD_EVENT", "ON_REWARDED_AD_REVENUE_PAID"));
      // keySet is a live view of the constants map, so it is copied before removeAll; removing
      // from the view itself would delete entries from the map that is returned.
      Set<String> diff1 = new HashSet<>(obtainedKeys);
      diff1.removeAll(expectedKeys);
      // Catches keys the subclass supplies that are not in the list; for example, an extra "FOO"
      // entry leaves diff1 = {FOO} and the call throws.
      if (!diff1.isEmpty()) {
        throw new IllegalStateException(String.format("Native Module Flow doesn't declare constants: %s", diff1));
      }
      // The reverse check: copying expectedKeys and removing the supplied keys leaves the listed
      // names the subclass forgot, such as a missing "MAX_ERROR_CODE_NO_FILL".
      Set<String> diff2 = new HashSet<>(expectedKeys);
      diff2.removeAll(obtainedKeys);
      if (!diff2.isEmpty()) {
        throw new IllegalStateException(String.format("Native Module doesn't fill in constants: %s", diff2));
      }
    }
    // The same map object the subclass returned is handed back; nothing here copies or changes it.
    return constants;
  }

  /**
   * Use this instead of "getConstants()"
   */
  protected abstract Map<String, Object> getTypedExportedConstants();

  /**
   * Takes the SDK key and an ad unit ID, and reports the outcome through the promise rather than a
   * return value.
   */
  @ReactMethod
  public abstract void initialize(String sdkKey, String adUnitId, Promise promise);

  @ReactMethod
  public abstract void isTablet(Promise promise);

  @ReactMethod
  public abstract void isInitialized(Promise promise);

  @ReactMethod
  public abstract void isDoNotSell(Promise promise);

  @ReactMethod
  public abstract void setDoNotSell(boolean doNotSell);

  @ReactMethod
  public abstract void setHasUserConsent(boolean hasUserConsent);

  @ReactMethod
  public abstract void hasUserConsent(Promise promise);

  @ReactMethod
  public abstract void hasSupportedCmp(Promise promise);

  /**
   * The IDs arrive as a bridge ReadableArray, not a Java list.
   */
  @ReactMethod
  public abstract void setInitializationAdUnitIds(ReadableArray adUnitIdsArray);

  @ReactMethod
  public abstract void setUserId(String userId);

  @ReactMethod
  public abstract void setMuted(boolean muted);

  @ReactMethod
  public abstract void isMuted(Promise promise);

  @ReactMethod
  public abstract void setVerboseLogging(boolean enabled);

  @ReactMethod
  public abstract void setCreativeDebuggerEnabled(boolean enabled);

  @ReactMethod
  public abstract void setTestDeviceAdvertisingIds(ReadableArray advertisingIdentifiers);

  @ReactMethod
  public abstract void setTermsAndPrivacyPolicyFlowEnabled(boolean enabled);

  @ReactMethod
  public abstract void setPrivacyPolicyUrl(String urlString);

  @ReactMethod
  public abstract void setTermsOfServiceUrl(String urlString);

  @ReactMethod
  public abstract void setConsentFlowDebugUserGeography(String userGeography);

  @ReactMethod
  public abstract void showCmpForExistingUser(Promise promise);

  @ReactMethod
  public abstract void loadAppOpenAd(String adUnitId);

  @ReactMethod
  public abstract void isAppOpenAdReady(String adUnitId, Promise promise);

  @ReactMethod
  public abstract void showAppOpenAd(String adUnitId, String placement, String customData);

  @ReactMethod
  public abstract void setAppOpenAdExtraParameter(String adUnitId, String key, String value);

  /**
   * Unlike the extra-parameter setter above, which takes one key and value, this takes a whole
   * ReadableMap in a single call.
   */
  @ReactMethod
  public abstract void setAppOpenAdLocalExtraParameter(String adUnitId, ReadableMap key);

  /**
   * The banner is addressed by its adUnitId, and the later banner calls take that same ID to
   * select which banner to act on.
   */
  @ReactMethod
  public abstract void createBanner(String adUnitId, String bannerPosition, boolean useTls12);

  /**
   * Offsets come in as doubles, the type JavaScript numbers have on the bridge.
   */
  @ReactMethod
  public abstract void createBannerWithOffsets(String adUnitId, String bannerPosition, double xOffset, double yOffset, boolean useTls12);

  @ReactMethod
  public abstract void setBannerPlacement(String adUnitId, String placement);

  @ReactMethod
  public abstract void updateBannerPosition(String adUnitId, String bannerPosition);

  @ReactMethod
  public abstract void updateBannerOffsets(String adUnitId, double xOffset, double yOffset);

  @ReactMethod
  public abstract void showBanner(String adUnitId);

  @ReactMethod
  public abstract void hideBanner(String adUnitId);

  @ReactMethod
  public abstract void destroyBanner(String adUnitId);

  @ReactMethod
  public abstract void setBannerBackgroundColor(String adUnitId, String hexColorCode);

  @ReactMethod
  public abstract void setBannerExtraParameter(String adUnitId, String key, String value);

  @ReactMethod
  public abstract void setBannerLocalExtraParameter(String adUnitId, ReadableMap key);

  @ReactMethod
  public abstract void setBannerCustomData(String adUnitId, String customData);

  @ReactMethod
  public abstract void startBannerAutoRefresh(String adUnitId);

  @ReactMethod
  public abstract void stopBannerAutoRefresh(String adUnitId);

  /**
   * The width arrives as a double despite its parameter name, because of how JavaScript numbers
   * cross the bridge.
   */
  @ReactMethod
  public abstract void setBannerWidth(String adUnitId, double widthInt);

  /**
   * The height is computed for the given width and delivered through the promise.
   */
  @ReactMethod
  public abstract void getAdaptiveBannerHeightForWidth(double widthInt, Promise promise);

  /**
   * As with banners, later MRec calls select the ad by this adUnitId.
   */
  @ReactMethod
  public abstract void createMRec(String adUnitId, String mrecPosition);

  @ReactMethod
  public abstract void setMRecPlacement(String adUnitId, String placement);

  @ReactMethod
  public abstract void updateMRecPosition(String adUnitId, String mrecPosition);

  @ReactMethod
  public abstract void showMRec(String adUnitId);

  @ReactMethod
  public abstract void hideMRec(String adUnitId);

  @ReactMethod
  public abstract void destroyMRec(String adUnitId);

  @ReactMethod
  public abstract void setMRecExtraParameter(String adUnitId, String key, String value);

  @ReactMethod
  public abstract void setMRecLocalExtraParameter(String adUnitId, ReadableMap key);

  @ReactMethod
  public abstract void setMRecCustomData(String adUnitId, String customData);

  @ReactMethod
  public abstract void startMRecAutoRefresh(String adUnitId);

  @ReactMethod
  public abstract void stopMRecAutoRefresh(String adUnitId);

  @ReactMethod
  public abstract void showMediationDebugger();

  /**
   * The adaptive banner height and width are passed as strings, while position and size come as
   * bridge maps; the result is returned through the promise.
   */
  @ReactMethod
  public abstract void preloadNativeUIComponentAdView(String adUnitId, String adViewAdFormat, boolean useTls12, String adaptiveBannerHeightString, String width, ReadableMap positionParams, ReadableMap sizeParams, Promise promise);

  /**
   * The identifier for the view to destroy arrives as a double, so any integer handle on the
   * JavaScript side comes through as a floating-point number.
   */
  @ReactMethod
  public abstract void destroyNativeUIComponentAdView(double nativeAdLoader, Promise promise);

  @ReactMethod
  public abstract void loadInterstitial(String adUnitId);

  @ReactMethod
  public abstract void isInterstitialReady(String adUnitId, Promise promise);

  @ReactMethod
  public abstract void showInterstitial(String adUnitId, String placement, String customData);

  @ReactMethod
  public abstract void setInterstitialExtraParameter(String adUnitId, String key, String value);

  @ReactMethod
  public abstract void setInterstitialLocalExtraParameter(String adUnitId, ReadableMap key);

  @ReactMethod
  public abstract void loadRewardedAd(String adUnitId);

  @ReactMethod
  public abstract void isRewardedAdReady(String adUnitId, Promise promise);

  @ReactMethod
  public abstract void showRewardedAd(String adUnitId, String placement, String customData);

  @ReactMethod
  public abstract void setRewardedAdExtraParameter(String adUnitId, String key, String value);

  @ReactMethod
  public abstract void setRewardedAdLocalExtraParameter(String adUnitId, ReadableMap key);

  @ReactMethod
  public abstract void setExtraParameter(String key, String value);

  /**
   * The key is a double because it is a JavaScript number; the values come as a ReadableArray, and
   * completion is reported through the promise.
   */
  @ReactMethod
  public abstract void addSegment(double key, ReadableArray values, Promise promise);

  @ReactMethod
  public abstract void getSegments(Promise promise);

  /**
   * React Native's NativeEventEmitter calls addListener and removeListeners on modules that emit
   * events, so these two must exist even when the subclass does nothing in them.
   */
  @ReactMethod
  public abstract void addListener(String eventName);

  /**
   * The count of removed listeners arrives as a double, the bridge type for JavaScript numbers.
   */
  @ReactMethod
  public abstract void removeListeners(double count);
}
