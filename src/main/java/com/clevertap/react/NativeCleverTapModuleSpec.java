/*
 * Declares the Android native-module contract that JavaScript reaches through the React Native
 * bridge under one fixed module name. Every bridged operation is an abstract method, so a concrete
 * subclass supplies all behaviour, while this class fixes the name, the exposed signatures and the
 * constant map. Calls arrive from JavaScript with bridge types: ReadableMap and ReadableArray for
 * objects and arrays, double for numbers, and Callback or Promise for returning results. Constants
 * come from the subclass through getTypedExportedConstants and pass through getConstants. In debug
 * or internal builds, getConstants checks that the key set matches the declared event names
 * exactly.
 */
package com.clevertap.react;

import com.facebook.react.bridge.Callback;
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
 * Extends the bridge base module so it gets the application context, and implements TurboModule so
 * the same class can also be registered as a TurboModule; a subclass must implement every abstract
 * method below before it can be instantiated.
 */
public abstract class NativeCleverTapModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * JavaScript looks the module up by this exact string, so changing it breaks the lookup on the
   * JavaScript side unless both sides change together.
   */
  public static final String NAME = "CleverTapReact";

  /**
   * Passes the context to the base module, which keeps it for the subclass to reach through the
   * base class accessors.
   */
  public NativeCleverTapModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    // Returns the shared constant rather than a literal, so the registered name and NAME cannot
    // drift apart.
    return NAME;
  }

  @ReactMethod
  public abstract void activate();

  /**
   * Together with removeListeners, this is the pair of methods a JavaScript NativeEventEmitter
   * calls when it subscribes and unsubscribes, so both must exist even if the implementation does
   * nothing with them.
   */
  @ReactMethod
  public abstract void addListener(String eventName);

  @ReactMethod
  public abstract void clearInAppResources(boolean expiredOnly);

  @ReactMethod
  public abstract void createNotification(ReadableMap extras);

  /**
   * Importance arrives as double because JavaScript numbers cross the bridge as doubles; an
   * implementation that needs an integer importance level has to convert it itself.
   */
  @ReactMethod
  public abstract void createNotificationChannel(String channelId, String channelName, String channelDescription, double importance, boolean showBadge);

  @ReactMethod
  public abstract void createNotificationChannelGroup(String groupId, String groupName);

  @ReactMethod
  public abstract void createNotificationChannelWithGroupId(String channelId, String channelName, String channelDescription, double importance, String groupId, boolean showBadge);

  @ReactMethod
  public abstract void createNotificationChannelWithGroupIdAndSound(String channelId, String channelName, String channelDescription, double importance, String groupId, boolean showBadge, String sound);

  @ReactMethod
  public abstract void createNotificationChannelWithSound(String channelId, String channelName, String channelDescription, double importance, boolean showBadge, String sound);

  /**
   * The customTemplate* methods resolve or reject a Promise instead of invoking a Callback, so
   * JavaScript can await them; each call should settle its promise exactly once.
   */
  @ReactMethod
  public abstract void customTemplateContextToString(String name, Promise promise);

  @ReactMethod
  public abstract void customTemplateGetBooleanArg(String name, String argName, Promise promise);

  @ReactMethod
  public abstract void customTemplateGetFileArg(String name, String argName, Promise promise);

  @ReactMethod
  public abstract void customTemplateGetNumberArg(String name, String argName, Promise promise);

  @ReactMethod
  public abstract void customTemplateGetObjectArg(String name, String argName, Promise promise);

  @ReactMethod
  public abstract void customTemplateGetStringArg(String name, String argName, Promise promise);

  @ReactMethod
  public abstract void customTemplateRunAction(String name, String argName, Promise promise);

  @ReactMethod
  public abstract void customTemplateSetDismissed(String name, Promise promise);

  @ReactMethod
  public abstract void customTemplateSetPresented(String name, Promise promise);

  @ReactMethod
  public abstract void defineFileVariable(String name);

  @ReactMethod
  public abstract void defineVariables(ReadableMap vars);

  @ReactMethod
  public abstract void deleteInboxMessageForId(String messageId);

  @ReactMethod
  public abstract void deleteInboxMessagesForIDs(ReadableArray messageIds);

  @ReactMethod
  public abstract void deleteNotificationChannel(String channelId);

  @ReactMethod
  public abstract void deleteNotificationChannelGroup(String groupId);

  @ReactMethod
  public abstract void disablePersonalization();

  @ReactMethod
  public abstract void discardInAppNotifications();

  @ReactMethod
  public abstract void dismissInbox();

  @ReactMethod
  public abstract void enableDeviceNetworkInfoReporting(boolean enabled);

  @ReactMethod
  public abstract void enablePersonalization();

  /**
   * The Callback-based getters hand their answer to the JavaScript function passed in; a bridge
   * Callback may be invoked only once, so an implementation must not call it on more than one
   * path.
   */
  @ReactMethod
  public abstract void eventGetDetail(String event, Callback callback);

  @ReactMethod
  public abstract void eventGetFirstTime(String event, Callback callback);

  @ReactMethod
  public abstract void eventGetLastTime(String event, Callback callback);

  @ReactMethod
  public abstract void eventGetOccurrences(String event, Callback callback);

  @ReactMethod
  public abstract void fetch();

  @ReactMethod
  public abstract void fetchAndActivate();

  @ReactMethod
  public abstract void fetchInApps(Callback callback);

  @ReactMethod
  public abstract void fetchVariables(Callback callback);

  /**
   * The interval is a double in seconds; JavaScript passes fractional values unchanged, so
   * truncation or rounding is up to the implementation.
   */
  @ReactMethod
  public abstract void fetchWithMinimumFetchIntervalInSeconds(double timeInSeconds);

  @ReactMethod
  public abstract void getAllDisplayUnits(Callback callback);

  @ReactMethod
  public abstract void getAllInboxMessages(Callback callback);

  @ReactMethod
  public abstract void getBoolean(String key, Callback callback);

  @ReactMethod
  public abstract void getCleverTapID(Callback callback);

  @ReactMethod
  public abstract void getDisplayUnitForId(String id, Callback callback);

  @ReactMethod
  public abstract void getDouble(String key, Callback callback);

  @ReactMethod
  public abstract void getEventHistory(Callback callback);

  @ReactMethod
  public abstract void getFeatureFlag(String key, boolean defaultValue, Callback callback);

  @ReactMethod
  public abstract void getInboxMessageCount(Callback callback);

  @ReactMethod
  public abstract void getInboxMessageForId(String id, Callback callback);

  @ReactMethod
  public abstract void getInboxMessageUnreadCount(Callback callback);

  @ReactMethod
  public abstract void getInitialUrl(Callback callback);

  @ReactMethod
  public abstract void getLastFetchTimeStampInMillis(Callback callback);

  @ReactMethod
  public abstract void getString(String key, Callback callback);

  @ReactMethod
  public abstract void getUnreadInboxMessages(Callback callback);

  @ReactMethod
  public abstract void getUserAppLaunchCount(Callback callback);

  @ReactMethod
  public abstract void getUserEventLog(String event, Callback callback);

  @ReactMethod
  public abstract void getUserEventLogCount(String event, Callback callback);

  @ReactMethod
  public abstract void getUserEventLogHistory(Callback callback);

  @ReactMethod
  public abstract void getUserLastVisitTs(Callback callback);

  @ReactMethod
  public abstract void getVariable(String varName, Callback callback);

  @ReactMethod
  public abstract void getVariables(Callback callback);

  @ReactMethod
  public abstract void initializeInbox();

  @ReactMethod
  public abstract void isPushPermissionGranted(Callback callback);

  @ReactMethod
  public abstract void markReadInboxMessageForId(String messageId);

  @ReactMethod
  public abstract void markReadInboxMessagesForIDs(ReadableArray messageIds);

  @ReactMethod
  public abstract void onEventListenerAdded(String eventName);

  @ReactMethod
  public abstract void onFileValueChanged(String varName);

  @ReactMethod
  public abstract void onOneTimeVariablesChanged();

  @ReactMethod
  public abstract void onUserLogin(ReadableMap profile);

  @ReactMethod
  public abstract void onValueChanged(String varName);

  @ReactMethod
  public abstract void onVariablesChanged();

  @ReactMethod
  public abstract void onVariablesChangedAndNoDownloadsPending();

  @ReactMethod
  public abstract void onceVariablesChangedAndNoDownloadsPending();

  @ReactMethod
  public abstract void profileAddMultiValue(String value, String key);

  @ReactMethod
  public abstract void profileAddMultiValues(ReadableArray values, String key);

  /**
   * Unlike the primitive double parameters elsewhere, this value is a boxed Double, which can hold
   * null when JavaScript sends null, so an implementation that unboxes it must handle that case;
   * the increment method below has the same type.
   */
  @ReactMethod
  public abstract void profileDecrementValueForKey(Double value, String key);

  @ReactMethod
  public abstract void profileGetCleverTapAttributionIdentifier(Callback callback);

  @ReactMethod
  public abstract void profileGetCleverTapID(Callback callback);

  @ReactMethod
  public abstract void profileGetProperty(String propertyName, Callback callback);

  @ReactMethod
  public abstract void profileIncrementValueForKey(Double value, String key);

  @ReactMethod
  public abstract void profileRemoveMultiValue(String value, String key);

  @ReactMethod
  public abstract void profileRemoveMultiValues(ReadableArray values, String key);

  @ReactMethod
  public abstract void profileRemoveValueForKey(String key);

  @ReactMethod
  public abstract void profileSet(ReadableMap profile);

  @ReactMethod
  public abstract void profileSetMultiValues(ReadableArray values, String key);

  @ReactMethod
  public abstract void promptForPushPermission(boolean showFallbackSettings);

  @ReactMethod
  public abstract void promptPushPrimer(ReadableMap jsonObject);

  @ReactMethod
  public abstract void pushDisplayUnitClickedEventForID(String unitId);

  @ReactMethod
  public abstract void pushDisplayUnitViewedEventForID(String unitId);

  @ReactMethod
  public abstract void pushInboxNotificationClickedEventForId(String id);

  @ReactMethod
  public abstract void pushInboxNotificationViewedEventForId(String id);

  @ReactMethod
  public abstract void pushInstallReferrer(String source, String medium, String campaign);

  /**
   * The region arrives as a map here, whereas setPushTokenAsStringWithRegion below takes region
   * and push type as plain strings.
   */
  @ReactMethod
  public abstract void pushRegistrationToken(String token, ReadableMap region);

  /**
   * Charged events take the event details as one map and the purchased items as an array, each
   * item being a map in its own right.
   */
  @ReactMethod
  public abstract void recordChargedEvent(ReadableMap details, ReadableArray items);

  @ReactMethod
  public abstract void recordEvent(String event, ReadableMap properties);

  @ReactMethod
  public abstract void recordScreenView(String screenName);

  @ReactMethod
  public abstract void registerForPush();

  /**
   * The count is a double because the event emitter sends a JavaScript number, namely how many
   * listeners were removed in one call.
   */
  @ReactMethod
  public abstract void removeListeners(double count);

  @ReactMethod
  public abstract void reset();

  @ReactMethod
  public abstract void resumeInAppNotifications();

  @ReactMethod
  public abstract void sessionGetPreviousVisitTime(Callback callback);

  @ReactMethod
  public abstract void sessionGetScreenCount(Callback callback);

  @ReactMethod
  public abstract void sessionGetTimeElapsed(Callback callback);

  @ReactMethod
  public abstract void sessionGetTotalVisits(Callback callback);

  @ReactMethod
  public abstract void sessionGetUTMDetails(Callback callback);

  /**
   * The level is a double as well; it has to be narrowed to an integer if the implementation
   * expects a whole-number level.
   */
  @ReactMethod
  public abstract void setDebugLevel(double level);

  @ReactMethod
  public abstract void setDefaultsMap(ReadableMap defaults);

  @ReactMethod
  public abstract void setFCMPushTokenAsString(String token);

  @ReactMethod
  public abstract void setInstanceWithAccountId(String accountId);

  /**
   * The SDK version crosses the bridge as a double, so a version such as 30000 arrives as 30000.0.
   */
  @ReactMethod
  public abstract void setLibrary(String library, double sdkVersion);

  @ReactMethod
  public abstract void setLocale(String locale);

  @ReactMethod
  public abstract void setLocation(double latitude, double longitude);

  @ReactMethod
  public abstract void setMinimumFetchIntervalInSeconds(double timeInSeconds);

  @ReactMethod
  public abstract void setOffline(boolean enabled);

  @ReactMethod
  public abstract void setOptOut(boolean enabled);

  @ReactMethod
  public abstract void setPushTokenAsStringWithRegion(String token, String region, String pushType);

  @ReactMethod
  public abstract void showInbox(ReadableMap styleConfig);

  @ReactMethod
  public abstract void suspendInAppNotifications();

  @ReactMethod
  public abstract void syncCustomTemplates();

  @ReactMethod
  public abstract void syncCustomTemplatesInProd(boolean isProductionMode);

  @ReactMethod
  public abstract void syncVariables();

  @ReactMethod
  public abstract void syncVariablesinProd(boolean isProductionMode);

  /**
   * Subclasses supply the constants here; the map they return is the exact object getConstants
   * hands to the bridge, with no copy made in between.
   */
  protected abstract Map<String, Object> getTypedExportedConstants();

  /**
   * Marked final so no subclass can skip the debug-time key check; subclasses customise the
   * constants only through getTypedExportedConstants.
   */
  @Override
  public final Map<String, Object> getConstants() {
    final Map<String, Object> constants = getTypedExportedConstants();
    // Both checks run only in debug or internal builds; a release build returns whatever the
    // subclass produced, unchecked.
    if (ReactBuildConfig.DEBUG || ReactBuildConfig.IS_INTERNAL_BUILD) {
      
      // These names are required keys: each must appear in the subclass map, and together with the
      // optional set they are the only keys allowed.
      Set<String> obligatoryFlowConstants = new HashSet<>(Arrays.asList(
        "CleverTapCustomFunctionPresent",
        "CleverTapCustomTemplateClose",
        "CleverTapCustomTemplatePresent",
        "CleverTapDisplayUnitsLoaded",
        "CleverTapFeatureFlagsDidUpdate",
        "CleverTapInAppNotificationButtonTapped",
        "CleverTapInAppNotificationDismissed",
        "CleverTapInAppNotificationShowed",
        "CleverTapInboxDidInitialize",
        "CleverTapInboxMessageButtonTapped",
        "CleverTapInboxMessageTapped",
        "CleverTapInboxMessagesDidUpdate",
        "CleverTapOnFileValueChanged",
        "CleverTapOnOneTimeVariablesChanged",
        "CleverTapOnValueChanged",
        "CleverTapOnVariablesChanged",
        "CleverTapOnVariablesChangedAndNoDownloadsPending",
        "CleverTapOnceVariablesChangedAndNoDownloadsPending",
        "CleverTapProductConfigDidActivate",
        "CleverTapProductConfigDidFetch",
        "CleverTapProductConfigDidInitialize",
        "CleverTapProfileDidInitialize",
        "CleverTapProfileSync",
        "CleverTapPushNotificationClicked",
        "CleverTapPushPermissionResponseReceived",
        "FCM"
      ));
      
      // Keys placed here may be present without being required, since they are excluded from the
      // extra-key check below but never added to the missing-key check.
      Set<String> optionalFlowConstants = new HashSet<>();
      
      // Copies the key set, because removeAll on the live keySet view would delete entries from
      // the constants map itself.
      Set<String> destructuredExportedConstants = new HashSet<>(constants.keySet());
      destructuredExportedConstants.removeAll(obligatoryFlowConstants);
      destructuredExportedConstants.removeAll(optionalFlowConstants);
      // Any key left over was not declared. For example, a map with every required name plus "Foo"
      // leaves {Foo} and throws "doesn't declare constants: [Foo]".
      if (!destructuredExportedConstants.isEmpty()) {
        throw new IllegalStateException(String.format("Native Module Flow doesn't declare constants: %s", destructuredExportedConstants));
      }

      // Mutating the obligatory set is harmless because it is rebuilt on every call; anything left
      // over is a required name the subclass failed to supply.
      obligatoryFlowConstants.removeAll(constants.keySet());
      // For example, a map that has every required name except "FCM" leaves {FCM} and throws
      // "doesn't fill in constants: [FCM]"; the extra-key check runs first, so a map that has both
      // problems reports only the extra keys.
      if (!obligatoryFlowConstants.isEmpty()) {
        throw new IllegalStateException(String.format("Native Module doesn't fill in constants: %s", obligatoryFlowConstants));
      }
    }
    // Returns the subclass map itself, so later changes to that map by the subclass are visible to
    // whoever holds the returned reference.
    return constants;
  }
}
