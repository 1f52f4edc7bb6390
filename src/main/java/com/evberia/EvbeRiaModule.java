/*
 * Connects a feature-flag plugin to React Native. On first use it registers that plugin with the
 * shared Plugger instance, and afterwards it reads flag values and starts fetches through the
 * plugin's client. getFeatureFlagsPluginSync reads the feature-flag config that QuateLioModule
 * stored, so QuateLio initialization must run first. The static fields keep the last settings read
 * from that config and are shared by every instance. Each lookup and fetch finds the plugin again
 * through QuateLioModule.getPlugin, so these calls fail until registration has happened.
 */
package com.evberia;

import com.dream.sports.feature.constants.FlagSource;
import com.dream.sports.pluggermodule.config.RetryPolicy;
import com.dream.sports.pluggermodule.playground.Plugins;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.quatelio.QuateLioModule;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import o.FeatureFlagsPluginProvider;
import o.FeatureFlagsPlugin;
import o.NativeModuleName;
import o.PluggerHttpConfig;
import o.FeatureFlagsAccess;
import o.RetryDelay;
import o.PluggerRetryConfig;
import o.TimeoutConfig;
import o.PluginEntry;
import o.FeatureFlagConfig;
import o.FeatureFlagFetchCallback;
import o.FeatureFlagResult;

/**
 * Registered with React Native as "EvbeRia". The module is its own
 * FeatureFlagFetchCallback: it passes itself as `this` when building the fetch config, so onSuccess
 * and onFailure below receive the outcome of that setup.
 */
@NativeModuleName(InstrumentAction = "EvbeRia")
public class EvbeRiaModule extends ReactContextBaseJavaModule implements FeatureFlagFetchCallback {
  public static final String NAME = "EvbeRia";

  public static boolean plugFeatureFlagsInitialized = false;
  /**
   * The starting values 120, true and false hold until getFeatureFlagsPluginSync finds the
   * matching keys in the stored config. Because these fields are static, a value read once applies
   * to every later registration in the process.
   */
  public static long fetchInterval = 120;
  public static boolean fetchOnInit = true;
  public static boolean shouldFetchOnForeground = false;
  public static HashMap<String, HashMap<String, Object>> ffDefaultValues = null;

  public EvbeRiaModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  private native void nativeInstall(long jsiPtr, String documentDirectory);

  @ReactMethod(isBlockingSynchronousMethod = true)
  public boolean install() {
    try {
      System.loadLibrary("plugfeatureflagscpp");
      ReactApplicationContext context = getReactApplicationContext();
      // Gives native code the raw JSI runtime pointer and the path of the app's files directory.
      nativeInstall(context.getJavaScriptContextHolder().get(), context.getFilesDir().getAbsolutePath());
      return true;
    } catch (Exception | UnsatisfiedLinkError e) {
      return false;
    }
  }

  /**
   * Builds HTTP settings from a plain map, such as a stored feature-flag config, and returns null
   * if any cast or unboxing fails. For example, {apiBaseUrl, shouldRetry: true, retrialConfig:
   * {attempts: 3}} gives 3 retries with delay 500 and the LINEAR policy, a call timeout of 5000
   * and an empty omitted-codes set.
   */
  public static PluggerHttpConfig buildHttpConfig(HashMap<String, Object> config) {
    try {
      RetryPolicy policy = RetryPolicy.LINEAR;
      String apiBaseUrl = (String) config.get("apiBaseUrl");
      boolean shouldRetry = (boolean) config.get("shouldRetry");
      HashMap<String, Object> headers = config.containsKey("headers") ? (HashMap<String, Object>) config.get("headers") : new HashMap<String, Object>();
      HashMap<String, Object> retrialConfig = config.containsKey("retrialConfig") ? (HashMap<String, Object>) config.get("retrialConfig") : null;
      HashMap<String, Object> timeoutConfig = config.containsKey("timeoutConfig") ? (HashMap<String, Object>) config.get("timeoutConfig") : null;
      int retryCount = 0;
      long retryTimeout = 500;
      if (retrialConfig != null) {
        // attempts must be boxed as an Integer, because a Double or a Long makes this cast throw.
        // time and callTimeout are read through Number and accept any numeric type.
        retryCount = (int) retrialConfig.get("attempts");
        HashMap<String, Object> delay = retrialConfig.containsKey("delay") ?
                (HashMap<String, Object>) retrialConfig.get("delay") :
                null;
        if (delay != null) {
          retryTimeout = ((Number) delay.get("time")).longValue();
          String delayPolicy = (String) delay.get("policy");
          if (Objects.equals(delayPolicy, RetryPolicy.INCREMENTAL.toString())) {
            policy = RetryPolicy.INCREMENTAL;
          } else if (Objects.equals(delayPolicy, RetryPolicy.QUADRATIC.toString())) {
            policy = RetryPolicy.QUADRATIC;
          }
        }
      }
      long callTimeout = timeoutConfig != null ? ((Number) timeoutConfig.get("callTimeout")).longValue() : 5000;
      Set<Integer> omittedRetrialCodes = new HashSet<>();
      PluggerRetryConfig retryPolicy = new PluggerRetryConfig(retryCount, new RetryDelay(retryTimeout, policy), omittedRetrialCodes);
      TimeoutConfig timeoutPolicy = new TimeoutConfig(callTimeout, true);
      return new PluggerHttpConfig(headers, apiBaseUrl, shouldRetry, 120, timeoutPolicy, retryPolicy);
    } catch (Exception e) {
      return null;
    }
  }

  @ReactMethod
  public void fetchFeatureFlags(Promise promise) {
    try {
      // If the plugin is not registered, getPlugin returns null and client() throws, so the catch
      // rejects the promise.
      FeatureFlagsPlugin plugfeatureflags = QuateLioModule.getPlugin(Plugins.FEATURE_FLAG);
      // The promise settles only when the client calls back: onSuccess resolves it with no value,
      // and onFailure rejects it with the throwable's message as the code.
      plugfeatureflags.client().fetch(new FeatureFlagFetchCallback() {
        @Override
        public void onSuccess() {
          promise.resolve(null);
        }

        @Override
        public void onFailure(Throwable throwable) {
          promise.reject(throwable.getMessage(), throwable);
        }
      });
    } catch (Exception ex) {
      ex.printStackTrace();
      promise.reject(ex.getMessage(), ex);
    }
  }

  @Override
  public void onFailure(Throwable throwable) {
    String s = throwable.getMessage();
    // Failure also sets the flag, so the flag records that the setup fetch ended, not that it
    // succeeded.
    plugFeatureFlagsInitialized = true;
  }

  @Override
  public void onSuccess() {
    plugFeatureFlagsInitialized = true;
  }

  public Boolean isEnabled(String key) {
    return true;
  }

  /**
   * Returns the client's value, or the string "null" rather than a Java null when the plugin is
   * missing or the lookup throws.
   */
  public String getFeatureFlagValueSync(String key, String defaultValue) {
    try {
      FeatureFlagsPlugin plugfeatureflags = QuateLioModule.getPlugin(Plugins.FEATURE_FLAG);
      return plugfeatureflags.client().getValue(key, defaultValue);
    } catch (Exception e) {
      return "null";
    }
  }

  /**
   * Always returns a map with value and source entries. On any failure, value is the string "null"
   * and source is the text of FlagSource.NULL.
   */
  public HashMap<String, String> getFeatureFlagValueWithSourceSync(String key) {
    HashMap<String, String> response = new HashMap<>();
    try {
      FeatureFlagsPlugin plugfeatureflags = QuateLioModule.getPlugin(Plugins.FEATURE_FLAG);
      FeatureFlagResult v = plugfeatureflags.client().getFlag(key);
      response.put("value", v.value());
      response.put("source", v.source().toString());
    } catch (Exception e) {
      response.put("value", "null");
      response.put("source", FlagSource.NULL.toString());
    }
    return response;
  }

  /**
   * Returns true at once if the plugin is already registered, leaving the static fields untouched.
   * Otherwise it builds the plugin from the config that QuateLio initialization stored, registers
   * it and reports whether it is present afterwards.
   */
  public Boolean getFeatureFlagsPluginSync() {
    try {
      FeatureFlagsPlugin plugfeatureflags = QuateLioModule.getPlugin(Plugins.FEATURE_FLAG);
      if (plugfeatureflags != null) {
        return true;
      }
      // If no config was stored, getPluginConfig returns a plain Object, this cast throws, and the
      // method returns false.
      HashMap<String, Object> pluginConfig = (HashMap<String, Object>) QuateLioModule.getPluginConfig(Plugins.FEATURE_FLAG);
      // shouldFetchOnInit defaults to true and always overwrites fetchOnInit. The three keys below
      // replace their fields only when present, so earlier values survive a config that leaves
      // them out.
      boolean localfetchOnInit = pluginConfig.containsKey("shouldFetchOnInit") ? (boolean) pluginConfig.get("shouldFetchOnInit") : true;
      if (pluginConfig.containsKey("defaultValues")) {
        ffDefaultValues = (HashMap<String, HashMap<String, Object>>) pluginConfig.get("defaultValues");
      }
      if (pluginConfig.containsKey("shouldFetchOnForeground")) {
        shouldFetchOnForeground = (boolean) pluginConfig.get("shouldFetchOnForeground");
      }
      if (pluginConfig.containsKey("fetchInterval")) {
        // The value is parsed through toString, so 300 or "300" works. A value of 300.0 makes
        // Long.valueOf throw, and the method returns false.
        fetchInterval = Long.valueOf(pluginConfig.get("fetchInterval").toString());
      }

      fetchOnInit = localfetchOnInit;
      HashMap<String, Object> httpMap = pluginConfig.containsKey("httpConfig") ? (HashMap<String, Object>) pluginConfig.get("httpConfig") : null;
      // If the plugin has no httpConfig of its own, it reuses the settings QuateLioModule built at
      // initialization. If the build here fails, null is passed to the builder.
      PluggerHttpConfig httpConfig = httpMap == null ? QuateLioModule.sharedHttpConfig : buildHttpConfig(httpMap);
      FeatureFlagConfig fetchFlagConfig = new FeatureFlagConfig.Builder(this).httpConfig(httpConfig).fetchInterval(fetchInterval).fetchOnInit(fetchOnInit).defaultValues(ffDefaultValues).fetchOnForeground(shouldFetchOnForeground).build();
      FeatureFlagsAccess.AccessManager accesmanager = FeatureFlagsAccess.ACCESS_MANAGER;
      FeatureFlagsPluginProvider accessTokenRepository = accesmanager.provider();
      // addPlugin swallows its own exceptions, so success is judged by looking the plugin up
      // again.
      QuateLioModule.addPlugin(new PluginEntry(accessTokenRepository, Plugins.FEATURE_FLAG.getPluginName(), fetchFlagConfig));
      plugfeatureflags = QuateLioModule.getPlugin(Plugins.FEATURE_FLAG);
      if (plugfeatureflags != null) {
        return true;
      }
    } catch (Exception e) {
      return false;
    }

    return false;
  }
}
