/*
 * Sets up and queries an experiments plugin that is registered with QuateLioModule, as a React
 * Native native module. install loads a native library and passes it the JavaScript context
 * pointer and the app files directory. getExperimentPlugin (promise-based) or
 * getExperimentPluginSync reads the stored plugin config and converts its defaultValues to Gson
 * JSON trees. Either method then builds an HTTP config with buildHttpConfig or falls back to the
 * shared one, and registers a PluginEntry. The flag getters and the fetch, refresh and variable
 * methods look the plugin up on every call and forward to its client, so registration must happen
 * first; if the lookup returns null, the client() call throws and they fall back to false, null or
 * a rejected promise.
 */
package com.zensavel;

import com.dream.sports.pluggermodule.config.RetryPolicy;
import com.dream.sports.pluggermodule.playground.Plugins;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.quatelio.QuateLioModule;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import o.ExperimentCallback;
import o.ExperimentPlugin;
import o.NativeModuleName;
import o.PluginConfig;
import o.PluginEntry;
import o.PluginProvider;
import o.PluginProviders;
import o.PluggerRetryConfig;
import o.RetryDelay;
import o.TimeoutConfig;
import o.PluggerHttpConfig;
import o.ExperimentVariant;

@NativeModuleName(InstrumentAction = "ZensaVel")
@SuppressWarnings("ConstantConditions")
public class ZensaVelModule
  extends ReactContextBaseJavaModule
  implements ExperimentCallback {

  public static final String NAME = "ZensaVel";

  /**
   * Shared static state written by both setup paths: the promise-based setup copies the config's
   * shouldFetchOnInit (default true), while the synchronous setup always sets it to false.
   */
  public static boolean fetchOnInit = true;

  public ZensaVelModule(
    ReactApplicationContext reactContext
  ) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  private native void nativeInstall(long jsContextPointer, String docPath);

  /**
   * Blocking synchronous, so JavaScript receives the boolean directly. UnsatisfiedLinkError is an
   * Error rather than an Exception, which is why it is listed in the catch; a failed library load
   * therefore returns false instead of crashing.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public boolean install() {
    try {
      // The library has to be loaded before nativeInstall is called, because that native method is
      // resolved from it.
      System.loadLibrary("plugexperimentscpp");
      ReactApplicationContext context = getReactApplicationContext();
      nativeInstall(
        context.getJavaScriptContextHolder().get(),
        context.getFilesDir().getAbsolutePath()
      );
      return true;
    } catch (Exception | UnsatisfiedLinkError exception) {
      return false;
    }
  }

  // Returns null when the supplied config cannot be read.
  public static PluggerHttpConfig buildHttpConfig(HashMap<String, Object> httpConfig) {
    // These locals start at the defaults used when a section is absent: zero attempts, a 500 ms
    // LINEAR delay, no omitted codes and a 5000 ms call timeout. A missing apiBaseUrl simply stays
    // null, but a missing shouldRetry unboxes null and throws. That exception, like any
    // wrong-typed value, makes the whole method return null.
    try {
      HashSet<Integer> omittedCodes;
      HashMap<String, Object> retrialConfig = null;
      HashMap<String, Object> timeoutConfig = null;
      int attempts = 0;
      long interval = 500;
      RetryPolicy retryPolicy = RetryPolicy.LINEAR;
      long callTimeout = 5000;

      String apiBaseUrl = (String) httpConfig.get("apiBaseUrl");
      boolean shouldRetry = (boolean) httpConfig.get("shouldRetry");
      HashMap<String, String> headers = httpConfig.containsKey(
          "headers"
        ) ? (HashMap<String, String>) httpConfig.get("headers") : null;
      retrialConfig =
        httpConfig.containsKey("retrialConfig")
          ? (HashMap<String, Object>) httpConfig.get("retrialConfig")
          : null;
      timeoutConfig =
        httpConfig.containsKey("timeoutConfig")
          ? (HashMap<String, Object>) httpConfig.get("timeoutConfig")
          : null;
      omittedCodes = new HashSet<>();

      if (retrialConfig != null) {
        // The (int) cast needs a boxed Integer; any other numeric type throws and the method
        // returns null. The time and callTimeout values are read through Number, so any numeric
        // type works for those.
        attempts = (int) retrialConfig.get("attempts");

        HashMap<String, Object> delayConfig =
          retrialConfig.containsKey("delay")
            ? (HashMap<String, Object>) retrialConfig.get("delay")
            : null;

        if (delayConfig != null) {
          interval = ((Number) delayConfig.get("time")).longValue();
          String policy = (String) delayConfig.get("policy");
          // The policy string is compared with each enum constant's toString. Anything that
          // matches neither INCREMENTAL nor QUADRATIC, including a null policy, keeps LINEAR.
          if (Objects.equals(policy, RetryPolicy.INCREMENTAL.toString())) {
            retryPolicy = RetryPolicy.INCREMENTAL;
          } else if (
            Objects.equals(policy, RetryPolicy.QUADRATIC.toString())
          ) {
            retryPolicy = RetryPolicy.QUADRATIC;
          }
        }

        if (retrialConfig.containsKey("omittedRetrialCodes")) {
          // The stored value must already be a HashSet<Integer>; another collection type throws
          // ClassCastException.
          omittedCodes =
            (HashSet<Integer>) retrialConfig.get("omittedRetrialCodes");
        }
      }

      if (timeoutConfig != null) {
        callTimeout = ((Number) timeoutConfig.get("callTimeout")).longValue();
      }

      PluggerRetryConfig retrial = new PluggerRetryConfig(
        attempts,
        new RetryDelay(interval, retryPolicy),
        omittedCodes
      );
      TimeoutConfig timeout = new TimeoutConfig(callTimeout, true);
      return new PluggerHttpConfig(
        headers,
        apiBaseUrl,
        shouldRetry,
        200L,
        timeout,
        retrial
      );
    } catch (Exception e) {
      e.getMessage();
      return null;
    }
  }

  @ReactMethod
  public void getExperimentPlugin(Promise promise) {
    try {
      HashMap<String, Object> config = new HashMap<>();
      ExperimentPlugin plugin = (ExperimentPlugin) QuateLioModule.getPlugin(
        Plugins.EXPERIMENTS
      );
      // If a plugin is already registered, the promise resolves without re-registering, so a
      // config changed after the first registration is not applied.
      if (plugin != null) {
        promise.resolve(null);
        return;
      }

      Object plugExperimentsConfig = QuateLioModule.getPluginConfig(
        Plugins.EXPERIMENTS
      );
      // With no stored config the map stays empty and the two flags take their defaults.
      // defaultValues is then null, so the loop below throws and the promise is rejected.
      if (plugExperimentsConfig != null) {
        config = (HashMap<String, Object>) plugExperimentsConfig;
      }

      boolean fetchOnInit =
        config.containsKey("shouldFetchOnInit")
          ? (boolean) config.get("shouldFetchOnInit")
          : true;

      boolean refreshOnForeground =
        config.containsKey("shouldRefreshDRSOnForeground")
          ? (boolean) config.get("shouldRefreshDRSOnForeground")
          : false;

      ZensaVelModule.fetchOnInit = fetchOnInit;

      HashMap<String, Object> httpConfigHash =
        (config.containsKey("httpConfig"))
          ? (HashMap<String, Object>) config.get("httpConfig")
          : null;

      // With no httpConfig the shared QuateLioModule config is used. A malformed one reaches the
      // builder as null, because buildHttpConfig returns null on any read error.
      PluggerHttpConfig builtHttpConfig =
        (httpConfigHash == null)
          ? QuateLioModule.sharedHttpConfig
          : buildHttpConfig(httpConfigHash);

      HashMap<String, Object> defaultValuesRead = (HashMap<
        String,
        Object
      >) config.get("defaultValues");

      HashMap<String, JsonElement> defaultValues = new HashMap<>();
      // Each default is turned into a Gson tree before it goes to the builder. For example, true
      // becomes a JsonPrimitive and a nested map becomes a JsonObject.
      for (String key : defaultValuesRead.keySet()) {
        defaultValues.put(
          key,
          (JsonElement) new Gson().toJsonTree(defaultValuesRead.get(key))
        );
      }

      // Passing this registers the module's own ExperimentCallback, whose handlers at the end of
      // the class do nothing observable.
      PluginConfig pluginConfig = new PluginConfig.Builder(this)
        .defaultValues(defaultValues)
        .httpConfig(builtHttpConfig)
        .fetchOnInit(fetchOnInit)
        .refreshOnForeground(refreshOnForeground)
        .build();

      PluginProvider provider =
        (PluginProvider) PluginProviders.instance.create();

      PluginEntry plugEntry = new PluginEntry(
        provider,
        Plugins.EXPERIMENTS.getPluginName(),
        pluginConfig
      );

      QuateLioModule.addPlugin(plugEntry);
      // The returned plugin is discarded here, whereas the synchronous variant uses the same
      // lookup to decide its result.
      QuateLioModule.getPlugin(Plugins.EXPERIMENTS);

      promise.resolve(null);
    } catch (Exception e) {
      e.getMessage();
      promise.reject(e.getMessage(), e);
    }
  }

  /**
   * Not exposed to JavaScript. Mirrors getExperimentPlugin but reports the outcome as a Boolean:
   * true if a plugin already exists or the lookup after addPlugin returns non-null, false on any
   * exception.
   */
  public Boolean getExperimentPluginSync() {
    try {
      HashMap<String, Object> config = new HashMap<>();
      ExperimentPlugin plugin = (ExperimentPlugin) QuateLioModule.getPlugin(
        Plugins.EXPERIMENTS
      );
      if (plugin != null) {
        return true;
      }

      Object plugExperimentsConfig = QuateLioModule.getPluginConfig(
        Plugins.EXPERIMENTS
      );
      if (plugExperimentsConfig != null) {
        config = (HashMap<String, Object>) plugExperimentsConfig;
      }

      boolean refreshOnForeground =
        config.containsKey("shouldRefreshDRSOnForeground")
          ? (boolean) config.get("shouldRefreshDRSOnForeground")
          : false;

      // The synchronous setup never fetches on init.
      ZensaVelModule.fetchOnInit = false;

      HashMap<String, Object> httpConfigHash =
        (config.containsKey("httpConfig"))
          ? (HashMap<String, Object>) config.get("httpConfig")
          : null;

      PluggerHttpConfig builtHttpConfig =
        (httpConfigHash == null)
          ? QuateLioModule.sharedHttpConfig
          : buildHttpConfig(httpConfigHash);

      HashMap<String, Object> defaultValuesRead = (HashMap<
        String,
        Object
      >) config.get("defaultValues");

      HashMap<String, JsonElement> defaultValues = new HashMap<>();
      for (String key : defaultValuesRead.keySet()) {
        defaultValues.put(
          key,
          (JsonElement) new Gson().toJsonTree(defaultValuesRead.get(key))
        );
      }

      PluginConfig pluginConfig = new PluginConfig.Builder(this)
        .defaultValues(defaultValues)
        .httpConfig(builtHttpConfig)
        .fetchOnInit(false)
        .refreshOnForeground(refreshOnForeground)
        .build();

      PluginProvider provider =
        (PluginProvider) PluginProviders.instance.create();

      PluginEntry plugEntry = new PluginEntry(
        provider,
        Plugins.EXPERIMENTS.getPluginName(),
        pluginConfig
      );

      QuateLioModule.addPlugin(plugEntry);
      Object readPlugin = QuateLioModule.getPlugin(
        Plugins.EXPERIMENTS
      );

      // A null lookup after registration is reported as failure instead of being thrown.
      if(readPlugin == null) return false;

      return true;
    } catch (Exception e) {
      e.getMessage();
      return false;
    }
  }

  /**
   * On any exception this returns false, not defaultValue. For example, with no registered plugin
   * and defaultValue true, the caller still gets false.
   */
  public Boolean getBooleanFlag(
    String variable,
    String key,
    Boolean defaultValue
  ) {
    try {
      boolean fetchedRead = ((ExperimentPlugin) QuateLioModule.getPlugin(
        Plugins.EXPERIMENTS
      )).client().getBoolean(
        variable,
        key,
        defaultValue
      );
      return fetchedRead;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * The Boolean defaultValue is forwarded unchanged to the client's getNumber. Any exception
   * yields null.
   */
  public Long getNumberFlag(
    String variable,
    String key,
    Boolean defaultValue
  ) {
    try {
      Long fetchedRead = ((ExperimentPlugin) QuateLioModule.getPlugin(
        Plugins.EXPERIMENTS
      )).client().getNumber(
        variable,
        key,
        defaultValue
      );
      return fetchedRead;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  public String getStringFlag(
    String variable,
    String key,
    Boolean defaultValue
  ) {
    try {
      // defaultValue is unboxed before the call, so a null defaultValue throws inside the try and
      // the method returns null.
      String fetchedRead = ((ExperimentPlugin) QuateLioModule.getPlugin(
        Plugins.EXPERIMENTS
      )).client().getString(
        variable,
        key,
        defaultValue.booleanValue()
      );
      return fetchedRead;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  @ReactMethod
  public Promise fetchExperiments(ReadableMap args, Promise promise) {
    // The defaults are converted outside the try block. An exception during toHashMap or the Gson
    // conversion therefore propagates out of the method instead of rejecting the promise.
    HashMap<String, Object> defaultValuesRead = (HashMap<
      String,
      Object
    >) args.toHashMap();

    HashMap<String, JsonElement> defaultValues = new HashMap<>();
    for (String key : defaultValuesRead.keySet()) {
      defaultValues.put(
        key,
        (JsonElement) new Gson().toJsonTree(defaultValuesRead.get(key))
      );
    }

    // The promise is settled later by the anonymous callback, or rejected immediately if the
    // lookup or the fetchAll call throws. The returned value is the same promise object that was
    // passed in.
    try {
      ((ExperimentPlugin) QuateLioModule.getPlugin(
        Plugins.EXPERIMENTS
      )).client()
        .fetchAll(
          defaultValues,
          new ExperimentCallback() {
            @Override
            public void onSuccess() {
              promise.resolve(null);
            }

            @Override
            public void onFailure(Throwable error) {
              promise.reject(error.getMessage(), error);
            }
          }
        );
    } catch (Exception e) {
      e.printStackTrace();
      promise.reject(e.getMessage(), e);
    }

    return promise;
  }

  @ReactMethod
  public Promise refreshExperiments(Promise promise) {
    // Same flow as fetchExperiments without defaults: the callback resolves or rejects the promise
    // once the client's refresh finishes.
    try {
      ((ExperimentPlugin) QuateLioModule.getPlugin(
        Plugins.EXPERIMENTS
      )).client()
        .refresh(
          new ExperimentCallback() {
            @Override
            public void onSuccess() {
              promise.resolve(null);
            }

            @Override
            public void onFailure(Throwable error) {
              promise.reject(error.getMessage(), error);
            }
          }
        );
    } catch (Exception e) {
      e.printStackTrace();
      promise.reject(e.getMessage(), e);
    }

    return promise;
  }

  @ReactMethod
  public Promise getAllVariables(String key, Promise promise) {
    try {
      JsonElement variables = ((ExperimentPlugin) QuateLioModule.getPlugin(
        Plugins.EXPERIMENTS
      )).client().getAllVariables(key);
      // Variables are resolved as their JSON text. A null result resolves the promise with null
      // rather than rejecting it.
      if (variables != null) {
        promise.resolve(variables.toString());
      } else {
        promise.resolve(null);
      }
    } catch (Exception e) {
      e.printStackTrace();
      promise.reject(e.getMessage(), e);
    }

    return promise;
  }

  @ReactMethod
  public Promise getExperimentVariants(Promise promise) {
    try {
      HashMap<String, ExperimentVariant> variant = ((ExperimentPlugin) QuateLioModule.getPlugin(
        Plugins.EXPERIMENTS
      )).client().getVariants();
      // The variants map is serialised to a JSON string with Gson, so JavaScript receives text and
      // must parse it itself.
      promise.resolve(new Gson().toJson(variant));
    } catch (Exception e) {
      e.printStackTrace();
      promise.reject(e.getMessage(), e);
    }

    return promise;
  }

  /**
   * The module's own callback, given to PluginConfig.Builder during setup. Neither handler changes
   * state or reports anything to JavaScript.
   */
  @Override
  public void onSuccess() {}

  @Override
  public void onFailure(Throwable throwable) {
    throwable.getMessage();
  }
}
