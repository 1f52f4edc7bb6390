/*
 * Initializes the shared Plugger instance from a map supplied by JavaScript and keeps each
 * plugin's raw config for registration later. Both initialization paths build the HTTP and client
 * settings, publish the HTTP settings in sharedHttpConfig and file each recognized plugin's config
 * in pluginConfigMap. They then initialize Plugger with an empty plugin list. Other modules, such
 * as EvbeRiaModule, later read that config back through getPluginConfig, may reuse
 * sharedHttpConfig, and register their plugin with addPlugin. Plugin, user and initialization
 * calls all go through the static Plugger.values_4 instance, so this state is shared across the
 * process.
 */
package com.quatelio;

import com.dream.sports.pluggermodule.config.RetryPolicy;
import com.dream.sports.pluggermodule.playground.Plugins;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import o.PluggerUser;
import com.dream.sports.pluggermodule.playground.Plugger;
import o.NativeModuleName;
import o.PluggerConfig;
import o.PluggerClientConfig;
import o.PluggerHttpConfig;
import o.ReactBridgeMaps;
import o.RetryDelay;
import o.ReactBridgeArrays;
import o.PluggerRetryConfig;
import o.TimeoutConfig;
import o.PluginEntry;

@NativeModuleName(InstrumentAction = "QuateLio")
public class QuateLioModule extends ReactContextBaseJavaModule {
  public static final String NAME = "QuateLio";
  /**
   * Both initialization paths write this field before Plugger is initialized. It is null before
   * that, or if buildHttpConfig failed. EvbeRiaModule reads it when the feature-flag config has no
   * httpConfig.
   */
  public static PluggerHttpConfig sharedHttpConfig = null;
  /**
   * Holds the raw config for each plugin, filled during initialization and read through
   * getPluginConfig. ConcurrentHashMap accepts no null values, so putting a null config throws
   * inside the initialization try block and fails it.
   */
  private static final ConcurrentHashMap<Plugins, Object> pluginConfigMap = new ConcurrentHashMap<>();

  public QuateLioModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  /**
   * Exceptions from register are swallowed, so callers must use getPlugin to check whether the
   * plugin was actually added.
   */
  public static void addPlugin(PluginEntry plugin) {
    try {
      Plugger.Instrument instance = Plugger.values_4;
      instance.register(plugin);
    } catch (Exception e) {
      String ex = e.getMessage();
    }
  }

  /**
   * The result is cast to whatever type the caller assigns it to, so a wrong type fails at the
   * call site. Any exception from the lookup gives null.
   */
  public static <T> T getPlugin(final Plugins plugin) {
    try {
      Plugger.Instrument instance = Plugger.values_4;
      return instance.getPlugin(plugin);
    } catch (Exception e) {
      String ex = e.getMessage();
      return null;
    }
  }

  /**
   * When the plugin has no stored config, this returns a new plain Object, never null. Callers
   * that cast the result to a map then throw.
   */
  public static Object getPluginConfig(final Plugins plugin) {
    if (pluginConfigMap.containsKey(plugin)) {
      return pluginConfigMap.get(plugin);
    } else {
      return new Object();
    }
  }

  /**
   * Follows the same rules as EvbeRiaModule.buildHttpConfig but reads a ReadableMap, and it also
   * collects omittedRetrialCodes. A null map throws and gives null. Example: retrialConfig
   * {attempts: 2, delay: {time: 1000, policy: QUADRATIC's text}, omittedRetrialCodes: [401, 404]}
   * gives 2 retries, delay 1000 with QUADRATIC, the set {401, 404}, and a call timeout of 5000
   * because timeoutConfig is absent.
   */
  public static PluggerHttpConfig buildHttpConfig(ReadableMap map) {
    try {
      RetryPolicy policy = RetryPolicy.LINEAR;
      String apiBaseUrl = map.getString("apiBaseUrl");
      boolean shouldRetry = map.getBoolean("shouldRetry");
      HashMap<String, Object> headers = map.hasKey("headers") ? ReactBridgeMaps.copy(map.getMap("headers").toHashMap()) : new HashMap<String, Object>();
      ReadableMap retrialConfig = map.hasKey("retrialConfig") ? map.getMap("retrialConfig") : null;
      ReadableMap timeoutConfig = map.hasKey("timeoutConfig") ? map.getMap("timeoutConfig") : null;
      int retryCount = 0;
      long retryTimeout = 500;
      Set<Integer> omittedRetrialCodes = new HashSet<>();

      if (retrialConfig != null) {
        retryCount = retrialConfig.getInt("attempts");
        ReadableMap delay = retrialConfig.hasKey("delay") ? retrialConfig.getMap("delay") : null;
        if (delay != null) {
          retryTimeout = Integer.valueOf(delay.getInt("time")).longValue();
          String delayPolicy = delay.getString("policy");
          // Any other policy string keeps LINEAR, and a missing delay also keeps the delay at 500.
          if (Objects.equals(delayPolicy, RetryPolicy.INCREMENTAL.toString())) {
            policy = RetryPolicy.INCREMENTAL;
          } else if (Objects.equals(delayPolicy, RetryPolicy.QUADRATIC.toString())) {
            policy = RetryPolicy.QUADRATIC;
          }
        }
        if (retrialConfig.hasKey("omittedRetrialCodes")) {
          ReadableArray codes = retrialConfig.getArray("omittedRetrialCodes");
          // Codes go into a set, so duplicates collapse into one entry, and an empty array leaves
          // the set empty.
          for (int i = 0; i < codes.size(); i++) {
            omittedRetrialCodes.add(codes.getInt(i));
          }
        }
      }
      long callTimeout = timeoutConfig != null ? Integer.valueOf(timeoutConfig.getInt("callTimeout")).longValue() : 5000;
      PluggerRetryConfig retryPolicy = new PluggerRetryConfig(retryCount, new RetryDelay(retryTimeout, policy), omittedRetrialCodes);
      TimeoutConfig timeoutPolicy = new TimeoutConfig(callTimeout, true);
      return new PluggerHttpConfig(headers, apiBaseUrl, shouldRetry, 200, timeoutPolicy, retryPolicy);
    } catch (Exception e) {
      String ex = e.getMessage();
      return null;
    }
  }

  /**
   * Returns null when apiKey is absent, and the callers pass that null into PluggerConfig. Their
   * fallback applies only when clientConfig is missing entirely.
   */
  static PluggerClientConfig buildClientConfig(ReadableMap map) {
    PluggerClientConfig clientConfig = null;
    HashMap<String, Object> clientConfigMap = map.toHashMap();
    if (clientConfigMap.containsKey("apiKey")) {
      String apiKey = (String) clientConfigMap.get("apiKey");
      clientConfig = new PluggerClientConfig(apiKey);
    }
    return clientConfig;
  }

  /**
   * Synchronous form of initializePlugger that takes plain Java maps. It returns true if Plugger
   * is already initialized, instead of rejecting, and false if any step throws.
   */
  public Boolean initializePluggerInSync(HashMap map) {
    try {
      Plugger.Instrument sharedPlugger = Plugger.values_4;
      if (sharedPlugger.isInitialized()) {
        return true;
      }

      ReactApplicationContext context = getReactApplicationContext();
      HashMap<String, Object> httpMap = map.containsKey("httpConfig") ? (HashMap<String, Object>) map.get("httpConfig") : null;
      HashMap<String, Object> clientMap = map.containsKey("clientConfig") ? (HashMap<String, Object>) map.get("clientConfig") : null;
      // The plain httpConfig map is converted to a ReadableMap, so one buildHttpConfig serves both
      // initialization paths.
      ReadableMap httpReactMap = ReactBridgeMaps.toReadableMap(httpMap);

      PluggerHttpConfig httpConfig = buildHttpConfig(httpReactMap);
      PluggerClientConfig clientConfig = clientMap != null ? buildClientConfig(ReactBridgeMaps.toReadableMap(clientMap)) : new PluggerClientConfig("");
      // This is published before the plugin loop and before Plugger initialization, so it stays
      // set even if a later step throws.
      QuateLioModule.sharedHttpConfig = httpConfig;
      ArrayList<HashMap<String, Object>> plugList = map.containsKey("plugins") ? (ArrayList<HashMap<String, Object>>) map.get("plugins") : new ArrayList<>();

      Object[] plugins = plugList.toArray();

      // Each entry is a map with a name and a config. Unknown names are skipped, and a later entry
      // with the same name and a stored config replaces the earlier one.
      for (Object plugin : plugins) {
        HashMap<String, Object> pluginReactMap = (HashMap<String, Object>) plugin;
        String name = (String) pluginReactMap.get("name");
        Object config = pluginReactMap.get("config");
        HashMap<String, Object> pluginConfig = new HashMap<>();
        // For EXPERIMENTS, only defaultValues, shouldFetchOnInit and shouldRefreshDRSOnForeground
        // are kept. Each default value becomes a Gson JsonElement, so "red" is stored as a JSON
        // string primitive and a nested map as a JSON object. A null config stores nothing, and a
        // config without defaultValues throws at keySet and fails initialization.
        if (Objects.equals(name, Plugins.EXPERIMENTS.toString())) {
          Plugins expPlugin = Plugins.EXPERIMENTS;
          HashMap<String, Object> defaultValueHashMap = new HashMap<>();
          HashMap<String, Object> defaultJsonObjectValueHashMap = new HashMap<>();
          if (config != null) {
            HashMap<String, Object> jsonConfig = (HashMap<String, Object>) config;
            HashMap<String, Object> expDefaultValueHashMap = (HashMap<String, Object>) jsonConfig.get("defaultValues");
            for (String key : expDefaultValueHashMap.keySet()) {
              defaultJsonObjectValueHashMap.put(key, new Gson().toJsonTree(expDefaultValueHashMap.get(key)));
            }
            pluginConfig.put("defaultValues", defaultJsonObjectValueHashMap);
            if (jsonConfig.containsKey("shouldFetchOnInit")) {
              pluginConfig.put("shouldFetchOnInit", jsonConfig.get("shouldFetchOnInit"));
            }
            if (jsonConfig.containsKey("shouldRefreshDRSOnForeground")) {
              pluginConfig.put("shouldRefreshDRSOnForeground", jsonConfig.get("shouldRefreshDRSOnForeground"));
            }
            pluginConfigMap.put(expPlugin, pluginConfig);
          }
        } else if (Objects.equals(name, "FEATURE_FLAGS")) {
          Plugins pluggerPlugin = Plugins.FEATURE_FLAG;
          pluginConfigMap.put(pluggerPlugin, config);
        } else if (Objects.equals(name, Plugins.EVENTS.toString())) {
          Plugins eventsPlugin = Plugins.EVENTS;
          // A null events config is skipped, so no entry is created for it.
          if (config != null) {
            pluginConfigMap.put(eventsPlugin, config);
          }
        } else if (Objects.equals(name, Plugins.AUTH_CONSUMER.toString())) {
          Plugins valuesantsPlugin = Plugins.AUTH_CONSUMER;
          pluginConfigMap.put(valuesantsPlugin, config);
        }
      }
      // Plugger starts with no plugins, and they are registered later through addPlugin.
      PluggerConfig plugConfig = new PluggerConfig(httpConfig, new ArrayList<>(), clientConfig);

      Plugger.Instrument sharedInstance = Plugger.values_4;
      sharedInstance.initialize(plugConfig, context.getApplicationContext());
    } catch (Exception e) {
      String ex = e.getMessage();
      return false;
    }
    return true;
  }

  /**
   * If Plugger is already initialized, this rejects the promise, whereas initializePluggerInSync
   * returns true. Otherwise it follows the same steps and resolves with no value once initialize
   * returns. The promise passed in is also the one returned.
   */
  @ReactMethod
  public Promise initializePlugger(ReadableMap map, Promise promise) {
    try {
      Plugger.Instrument sharedPlugger = Plugger.values_4;
      if (sharedPlugger.isInitialized()) {
        promise.reject("Plugger already initialized!!", new Exception("Plugger already initialized!!"));
        return promise;
      }

      ReactApplicationContext context = getReactApplicationContext();
      ReadableMap httpMap = map.hasKey("httpConfig") ? map.getMap("httpConfig") : null;
      ReadableMap clientMap = map.hasKey("clientConfig") ? map.getMap("clientConfig") : null;
      // With no httpConfig key, buildHttpConfig receives null, throws internally and returns null.
      // sharedHttpConfig and Plugger then both get null HTTP settings.
      PluggerHttpConfig httpConfig = buildHttpConfig(httpMap);
      PluggerClientConfig clientConfig = clientMap != null ? buildClientConfig(clientMap) : new PluggerClientConfig("");
      QuateLioModule.sharedHttpConfig = httpConfig;
      ReadableArray plugList = map.hasKey("plugins") ? map.getArray("plugins") : null;

      Object[] plugins = ReactBridgeArrays.toArray(plugList);

      for (Object plugin : plugins) {
        HashMap<String, Object> pluginReactMap = (HashMap<String, Object>) plugin;
        String name = (String) pluginReactMap.get("name");
        Object config = pluginReactMap.get("config");
        HashMap<String, Object> pluginConfig = new HashMap<>();
        if (Objects.equals(name, Plugins.EXPERIMENTS.toString())) {
          Plugins expPlugin = Plugins.EXPERIMENTS;
          HashMap<String, Object> defaultValueHashMap = new HashMap<>();
          HashMap<String, Object> defaultJsonObjectValueHashMap = new HashMap<>();
          if (config != null) {
            HashMap<String, Object> jsonConfig = (HashMap<String, Object>) config;
            HashMap<String, Object> expDefaultValueHashMap = (HashMap<String, Object>) jsonConfig.get("defaultValues");
            for (String key : expDefaultValueHashMap.keySet()) {
              defaultJsonObjectValueHashMap.put(key, new Gson().toJsonTree(expDefaultValueHashMap.get(key)));
            }
            pluginConfig.put("defaultValues", defaultJsonObjectValueHashMap);
            if (jsonConfig.containsKey("shouldFetchOnInit")) {
              pluginConfig.put("shouldFetchOnInit", jsonConfig.get("shouldFetchOnInit"));
            }
            if (jsonConfig.containsKey("shouldRefreshDRSOnForeground")) {
              pluginConfig.put("shouldRefreshDRSOnForeground", jsonConfig.get("shouldRefreshDRSOnForeground"));
            }
            pluginConfigMap.put(expPlugin, pluginConfig);
          }
        } else if (Objects.equals(name, "FEATURE_FLAGS")) {
          Plugins pluggerPlugin = Plugins.FEATURE_FLAG;
          pluginConfigMap.put(pluggerPlugin, config);
        } else if (Objects.equals(name, Plugins.EVENTS.toString())) {
          Plugins eventsPlugin = Plugins.EVENTS;
          if (config != null) {
            pluginConfigMap.put(eventsPlugin, config);
          }
        } else if (Objects.equals(name, Plugins.AUTH_CONSUMER.toString())) {
          Plugins valuesantsPlugin = Plugins.AUTH_CONSUMER;
          pluginConfigMap.put(valuesantsPlugin, config);
        }
      }
      PluggerConfig plugConfig = new PluggerConfig(httpConfig, new ArrayList<>(), clientConfig);
      Plugger.Instrument sharedInstance = Plugger.values_4;
      sharedInstance.initialize(plugConfig, context.getApplicationContext());
      promise.resolve(null);
    } catch (Exception e) {
      String ex = e.getMessage();
      // The rejection code is the exception's message, and any config already put into
      // pluginConfigMap stays there.
      promise.reject(e.getMessage(), e);
    }
    return promise;
  }

  public Boolean isPluggerInitialized() {
    Plugger.Instrument sharedInstance = Plugger.values_4;
    return sharedInstance.isInitialized();
  }

  /**
   * Passes the payload unchanged to the shared instance's user object; the later user() calls
   * discard their results.
   */
  public void setUser(String globalPayload) {
    Plugger.Instrument instanceInstrument = Plugger.values_4;
    PluggerUser instanceInstrumentInstance = instanceInstrument.user();
    instanceInstrumentInstance.setUser(globalPayload);

    Plugger.Instrument instance = Plugger.values_4;
    instance.user();

    Plugger.Instrument instance2 = Plugger.values_4;
    instance2.user();
  }

  /**
   * This calls user() on the shared instance once after handing over the payload, where setUser
   * calls it twice.
   */
  public void setGuest(String globalPayload) {
    Plugger.Instrument instanceInstrument = Plugger.values_4;
    PluggerUser instanceInstrumentInstance = instanceInstrument.user();
    instanceInstrumentInstance.setGuest(globalPayload);

    Plugger.Instrument instance = Plugger.values_4;
    instance.user();
  }

  @Override
  public String getName() {
    return NAME;
  }

  private native void nativeInstall(long jsiPtr, String documentDirectory);

  /**
   * The library must be loaded before nativeInstall; false is returned if either step throws an
   * Exception or a link error.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public boolean install() {
    try {
      System.loadLibrary("pluggercpp");
      ReactApplicationContext context = getReactApplicationContext();
      nativeInstall(context.getJavaScriptContextHolder().get(), context.getFilesDir().getAbsolutePath());
      return true;
    } catch (Exception | UnsatisfiedLinkError e) {
      return false;
    }
  }
}
