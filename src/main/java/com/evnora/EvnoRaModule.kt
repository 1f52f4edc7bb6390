/*
 * Bridges a React Native JS side to an events plugin held by QuateLioModule. It turns loosely
 * typed maps into event and HTTP configs, registers the plugin once, and dispatches events to it.
 * Either getEventsPlugin variant reads the stored plugin config and builds an EventConfig through
 * buildEventConfig or buildEventConfigSync, both of which call buildHttpConfig, then adds the
 * plugin. fireEvent converts a JS map through JSON and Gson into a map, shapes it with buildEvent
 * and hands it to the plugin's events manager. fireEvent and addProps need the plugin to be
 * registered first, while install separately loads a native library and binds it to the JS
 * runtime.
 */
package com.evnora

import com.dream.sports.events.IEventCallback
import com.dream.sports.events.filters.EventDestinations
import com.dream.sports.pluggermodule.config.RetryPolicy
import com.dream.sports.pluggermodule.playground.Plugins
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.google.gson.Gson
import com.google.gson.ToNumberPolicy
import com.google.gson.internal.LinkedTreeMap
import com.quatelio.QuateLioModule

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Objects

import o.EventConfig
import o.BatchingConfig
import o.EventsPlugin
import o.BlacklistConfig
import com.facebook.react.module.annotations.ReactModule as ReactModuleName
import o.PluggerHttpConfig as HttpConfig
import o.PluggerRetryConfig as RetryConfig
import o.RetryDelay
import o.TimeoutConfig
import o.PluginEntry as PluginHolder
import o.PluginEvent as EventPayload
import com.google.gson.GsonBuilder
import o.PluginFactory
import o.GlobalPropsConfig
import o.SubmitHandler
import o.EventsFlushTimer

import org.json.JSONObject

@ReactModuleName(name = EvnoRaModule.NAME)
class EvnoRaModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {

  /**
   * Turns the stored events-plugin config map into an EventConfig. The defaults are batching and
   * global props on, blacklisting off, the shared HTTP config, no batching config and an empty
   * GlobalPropsConfig. Each sub-config is read only when its switch ends up on. Flag values must
   * be real Booleans, so a string such as "true" throws and the method yields null.
   */
  fun buildEventConfig(map: HashMap<String, Any?>?): EventConfig? {
    try {
      var enableBatching = true
      var shouldAddGlobalProps = true
      var enableBlacklisting = false
      var httpConfig: HttpConfig = QuateLioModule.sharedHttpConfig
      var batchingConfig: BatchingConfig? = null
      var globalPropsConfig = GlobalPropsConfig()
      // A new flush timer is created on every call and handed to the builder through withHelper.
      val flushTimer = EventsFlushTimer(5000L)
      var blackListingConfig = BlacklistConfig("")
      if (map!!.containsKey("enableBatching")) {
        enableBatching = map["enableBatching"] as Boolean
      }
      if (map.containsKey("enableEventsPersistence")) {
        // the persistence flag takes over the batching switch
        enableBatching = map["enableEventsPersistence"] as Boolean
      }
      if (map.containsKey("shouldAddGlobalProps")) {
        shouldAddGlobalProps = map["shouldAddGlobalProps"] as Boolean
      }
      if (map.containsKey("enableBlacklisting")) {
        enableBlacklisting = map["enableBlacklisting"] as Boolean
      }
      val httpConfigMap =
        if (map.containsKey("httpConfig")) map["httpConfig"] as HashMap<String, Any?>? else null
      // A nested httpConfig goes through buildHttpConfig, which falls back to the shared config on
      // its own failures, so a bad httpConfig does not null the whole result.
      httpConfig =
        if (httpConfigMap == null) QuateLioModule.sharedHttpConfig else buildHttpConfig(
          httpConfigMap
        )
      val batchingConfigMap = if (map.containsKey("batchingConfig")) map["batchingConfig"] as HashMap<String, Any?>? else null
      val globalPropsConfigMap = if (map.containsKey("globalPropsConfig")) map["globalPropsConfig"] as HashMap<String, Any?>? else null
      if (map.containsKey("persistEventsConfig")) {
        map["persistEventsConfig"]
      }
      val blackListingConfigMap = if (map.containsKey("blackListingConfig")) map["blackListingConfig"] as HashMap<String, Any?>? else null
      // With enableBatching false, for example when enableEventsPersistence is false,
      // batchingConfig stays null even if a batchingConfig map was given.
      if (enableBatching && batchingConfigMap != null) {
        // batchSize and batchInterval may be any Number; a non-numeric value throws,
        // and the whole method returns null. toInt truncates, so 2.7 becomes a batch size of 2.
        val batchSize = (batchingConfigMap["batchSize"] as Number).toInt()
        val batchInterval = (batchingConfigMap["batchInterval"] as Number).toLong()
        batchingConfig = BatchingConfig(batchSize, batchInterval)
      }
      // commonProps and transformMap may each be absent, in which case GlobalPropsConfig receives
      // null for that slot.
      if (shouldAddGlobalProps && globalPropsConfigMap != null) {
        val commonProps = if (globalPropsConfigMap.containsKey("commonProps")) globalPropsConfigMap["commonProps"] as HashMap<String?, Any?>? else null
        val transformMap = if (globalPropsConfigMap.containsKey("transformMap")) globalPropsConfigMap["transformMap"] as HashMap<String?, Any?>? else null
        globalPropsConfig = GlobalPropsConfig(false, commonProps, transformMap)
      }
      // The blacklist URL is read only when blacklisting is on; a map without a url key gives
      // BlacklistConfig(null).
      if (enableBlacklisting && blackListingConfigMap != null) {
        val url = if (blackListingConfigMap.containsKey("url")) blackListingConfigMap["url"] as String? else null
        blackListingConfig = BlacklistConfig(url)
      }
      // Persistence is always passed to the builder as false, whatever the enableEventsPersistence
      // key held.
      return EventConfig.Builder(httpConfig, blackListingConfig)
        .withFlag(shouldAddGlobalProps)
        .withBatchingConfig(batchingConfig)
        .withEventsPersistence(false)
        .withHelper(flushTimer)
        .withBlacklisting(enableBlacklisting)
        .withGlobalPropsConfig(globalPropsConfig)
        .build()
    } catch (e: Exception) {
      e.message
    }
    // Reached after any caught failure, including a null map hitting the !! above or a value of
    // the wrong type.
    return null
  }

  /**
   * Same parsing and defaults as buildEventConfig; the blocking getEventsPlugin calls this one,
   * while the promise-based getEventsPlugin calls buildEventConfig.
   */
  fun buildEventConfigSync(map: HashMap<String, Any?>?): EventConfig? {
    try {
      var enableBatching = true
      var shouldAddGlobalProps = true
      var enableBlacklisting = false
      var httpConfig: HttpConfig = QuateLioModule.sharedHttpConfig
      var batchingConfig: BatchingConfig? = null
      var globalPropsConfig = GlobalPropsConfig()
      val flushTimer = EventsFlushTimer(5000L)
      var blackListingConfig = BlacklistConfig("")
      if (map!!.containsKey("enableBatching")) {
        enableBatching = map["enableBatching"] as Boolean
      }
      if (map.containsKey("enableEventsPersistence")) {
        // the persistence flag takes over the batching switch
        enableBatching = map["enableEventsPersistence"] as Boolean
      }
      if (map.containsKey("shouldAddGlobalProps")) {
        shouldAddGlobalProps = map["shouldAddGlobalProps"] as Boolean
      }
      if (map.containsKey("enableBlacklisting")) {
        enableBlacklisting = map["enableBlacklisting"] as Boolean
      }
      val httpConfigMap =
        if (map.containsKey("httpConfig")) map["httpConfig"] as HashMap<String, Any?>? else null
      httpConfig =
        if (httpConfigMap == null) QuateLioModule.sharedHttpConfig else buildHttpConfig(
          httpConfigMap
        )
      val batchingConfigMap = if (map.containsKey("batchingConfig")) map["batchingConfig"] as HashMap<String, Any?>? else null
      val globalPropsConfigMap = if (map.containsKey("globalPropsConfig")) map["globalPropsConfig"] as HashMap<String, Any?>? else null
      if (map.containsKey("persistEventsConfig")) {
        map["persistEventsConfig"]
      }
      val blackListingConfigMap = if (map.containsKey("blackListingConfig")) map["blackListingConfig"] as HashMap<String, Any?>? else null
      if (enableBatching && batchingConfigMap != null) {
        // As in buildEventConfig, any Number is accepted here; a non-numeric value throws and the
        // method returns null.
        val batchSize = (batchingConfigMap["batchSize"] as Number).toInt()
        val batchInterval = (batchingConfigMap["batchInterval"] as Number).toLong()
        batchingConfig = BatchingConfig(batchSize, batchInterval)
      }
      if (shouldAddGlobalProps && globalPropsConfigMap != null) {
        val commonProps = if (globalPropsConfigMap.containsKey("commonProps")) globalPropsConfigMap["commonProps"] as HashMap<String?, Any?>? else null
        val transformMap = if (globalPropsConfigMap.containsKey("transformMap")) globalPropsConfigMap["transformMap"] as HashMap<String?, Any?>? else null
        globalPropsConfig = GlobalPropsConfig(false, commonProps, transformMap)
      }
      if (enableBlacklisting && blackListingConfigMap != null) {
        val url = if (blackListingConfigMap.containsKey("url")) blackListingConfigMap["url"] as String? else null
        blackListingConfig = BlacklistConfig(url)
      }
      // As above, persistence is fixed at false and the batching config may be null.
      return EventConfig.Builder(httpConfig, blackListingConfig)
        .withFlag(shouldAddGlobalProps)
        .withBatchingConfig(batchingConfig)
        .withEventsPersistence(false)
        .withHelper(flushTimer)
        .withBlacklisting(enableBlacklisting)
        .withGlobalPropsConfig(globalPropsConfig)
        .build()
    } catch (e: Exception) {
      e.message
    }
    return null
  }

  companion object {
    /**
     * Module name used by the ReactModule annotation and returned from getName.
     */
    const val NAME = "EvnoRa"
    @JvmField
    var plugEventsPromise: Promise? = null
    /**
     * A key missing from the map falls back to the matching default of the shared HTTP config,
     * while a key present with a null value passes null on for apiBaseUrl and headers. Any cast or
     * parse failure returns the shared config itself, so callers never see an exception from here.
     */
    @JvmStatic
    fun buildHttpConfig(map: HashMap<String, Any?>): HttpConfig {
      val sharedHttpConfig = QuateLioModule.sharedHttpConfig
      return try {
        // LINEAR is kept unless the delay map names another policy.
        var retryPolicy: RetryPolicy = RetryPolicy.LINEAR
        val apiBaseUrl =
          if (map.containsKey("apiBaseUrl")) map["apiBaseUrl"] as String? else sharedHttpConfig.defaultBaseUrl()
        val shouldRetry = if (map.containsKey("shouldRetry")) map["shouldRetry"] as Boolean else sharedHttpConfig.defaultShouldRetry()
        val headers = if (map.containsKey("headers")) map["headers"] as HashMap<*, *>? else sharedHttpConfig.defaultHeaders()
        var retrialConfig: RetryConfig? = null
        var timeOutConfig: TimeoutConfig? = null
        val retrialConfigMap =
          if (map.containsKey("retrialConfig")) map["retrialConfig"] as HashMap<String?, Any?>? else null
        val timeoutConfigMap =
          if (map.containsKey("timeoutConfig")) map["timeoutConfig"] as HashMap<String?, Any?>? else null
        retrialConfig =
          if (retrialConfigMap != null) {
            // attempts must arrive as a boxed Int; any other type throws, and the whole method
            // falls back to the shared config.
            val attempts = retrialConfigMap["attempts"] as Int
            val delayConfigMap =
              if (retrialConfigMap.containsKey("delay")) retrialConfigMap["delay"] as HashMap<String?, Any?>? else null
            // Used when retrialConfig has no delay map, which also keeps the LINEAR policy.
            var delayTimeMs = 500L
            if (delayConfigMap != null) {
              delayTimeMs = (delayConfigMap["time"] as Number).toLong()
              // The policy string is compared with the enum's string form. A null value, or one
              // matching neither INCREMENTAL nor QUADRATIC, leaves LINEAR. A delay map of time
              // 1000 and the QUADRATIC string yields RetryDelay(1000, QUADRATIC).
              val delayPolicy = delayConfigMap["policy"] as String?
              if (Objects.equals(
                  delayPolicy,
                  RetryPolicy.INCREMENTAL.toString()
                )
              ) retryPolicy =
                RetryPolicy.INCREMENTAL else if (Objects.equals(
                  delayPolicy,
                  RetryPolicy.QUADRATIC.toString()
                )
              ) retryPolicy = RetryPolicy.QUADRATIC
            }
            // The third RetryConfig argument is always a new empty set here.
            RetryConfig(attempts, RetryDelay(delayTimeMs, retryPolicy), HashSet())
          } else {
            sharedHttpConfig.defaultRetryConfig()
          }
        timeOutConfig =
          if (timeoutConfigMap != null) {
            // Any Number is accepted and truncated to Long; the second TimeoutConfig argument is
            // always true on this path.
            val callTimeout = (timeoutConfigMap["callTimeout"] as Number).toLong()
            TimeoutConfig(callTimeout, true)
          } else {
            sharedHttpConfig.defaultTimeoutConfig()
          }
        HttpConfig(
          headers,
          apiBaseUrl,
          shouldRetry,
          200L,
          timeOutConfig,
          retrialConfig
        )
      } catch (e: Exception) {
        e.message
        sharedHttpConfig
      }
    }

    /**
     * Reads name, props, isPriority and destinations from a map produced by Gson parsing. A real
     * event is returned only when props is present and non-empty. Otherwise, or if any cast fails,
     * the result is a placeholder with an empty name, empty props, no destinations and priority
     * true.
     */
    private fun buildEvent(map: HashMap<String, Any?>): EventPayload {
      var name: String? = ""
      var props: HashMap<String, Any>? = null
      val destinations = ArrayList<EventDestinations>()
      var isPriority: Boolean? = false
      try {
        if (map.containsKey("name")) {
          name = map["name"] as String?
        }
        if (map.containsKey("props")) {
          // props must be a Gson LinkedTreeMap or null, and it is copied into a new HashMap for
          // the payload.
          val properties = map["props"] as LinkedTreeMap<String, Any>?
          props = properties?.let { HashMap(it) }
        }
        if (map.containsKey("isPriority")) {
          isPriority = map["isPriority"] as Boolean?
        }
        // Each string is matched against the enum constants' string forms. Unknown strings are
        // dropped, and a matching string that repeats adds the same destination twice.
        if (map.containsKey("destinations")) {
          val destinationsArray = map["destinations"] as ArrayList<String>
          for (destination in destinationsArray) {
            if (Objects.equals(destination, EventDestinations.APPSFLYER.toString())) destinations.add(
              EventDestinations.APPSFLYER
            ) else if (Objects.equals(
                destination,
                EventDestinations.FIREBASE.toString()
              )
            ) {
              destinations.add(EventDestinations.FIREBASE)
            } else if (Objects.equals(
                destination,
                EventDestinations.FIREBASE_CRASHLYTICS.toString()
              )
            ) {
              destinations.add(EventDestinations.FIREBASE_CRASHLYTICS)
            } else if (Objects.equals(
                destination,
                EventDestinations.CLEVERTAP.toString()
              )
            ) {
              destinations.add(EventDestinations.CLEVERTAP)
            } else if (Objects.equals(
                destination,
                EventDestinations.IN_HOUSE.toString()
              )
            ) {
              destinations.add(EventDestinations.IN_HOUSE)
            } else if (Objects.equals(
                destination,
                EventDestinations.APPTIMIZE.toString()
              )
            ) {
              destinations.add(EventDestinations.APPTIMIZE)
            } else if (Objects.equals(
                destination,
                EventDestinations.IXTELIN.toString()
              )
            ) {
              destinations.add(EventDestinations.IXTELIN)
            } else if (Objects.equals(
                destination,
                EventDestinations.DATADOG.toString()
              )
            ) {
              destinations.add(EventDestinations.DATADOG)
            }
          }
        }
        // A missing or empty props map replaces the whole event, so the name, destinations and
        // priority read above are discarded in that case.
        return if (props != null && !props.isEmpty()) EventPayload(
          name,
          props,
          destinations,
          isPriority
        ) else EventPayload("", HashMap(), ArrayList(), true)
      } catch (e: Exception) {
        e.message
      }
      return EventPayload("", HashMap(), ArrayList(), true)
    }
  }

  /**
   * Resolves with null both when the plugin already exists and when it is registered now. It
   * rejects when a stored config fails to parse or a step throws. A missing stored config is not
   * an error: eventsConfig is then null, and the plugin is added with a null config.
   */
  @ReactMethod
  fun getEventsPlugin(promise: Promise): Promise {
    try {
      val eventsPlugin = QuateLioModule.getPlugin<EventsPlugin>(Plugins.EVENTS)
      if (eventsPlugin != null) {
        promise.resolve(null)
        return promise
      }
      val eventsConfigMap = QuateLioModule.getPluginConfig(Plugins.EVENTS) as HashMap<String, Any?>?
      val eventsConfig = buildEventConfig(eventsConfigMap)
      if (eventsConfigMap != null && eventsConfig == null) {
        promise.reject("EVENTS_CONFIG", "Events plugin config could not be parsed")
        return promise
      }
      // The factory result is cast to SubmitHandler; any other type throws, and the promise is
      // rejected.
      val submitHandler = PluginFactory.createSubmit() as SubmitHandler
      val pluginName = Plugins.EVENTS.pluginName
      val plugin = PluginHolder(
        submitHandler,
        pluginName,
        eventsConfig
      )
      QuateLioModule.addPlugin(plugin)
      QuateLioModule.getPlugin<EventsPlugin>(Plugins.EVENTS)
      promise.resolve(null)
    } catch (e: Exception) {
      promise.reject(e.message, e)
    }
    return promise
  }

  /**
   * Blocking counterpart of the promise version. It returns true when the plugin already exists or
   * is found after adding it. It returns false when config parsing fails, when the lookup after
   * adding yields null, or when anything throws.
   */
  fun getEventsPlugin(): Boolean? {
    try {
      val eventsPlugin = QuateLioModule.getPlugin<EventsPlugin>(Plugins.EVENTS)
      if (eventsPlugin != null) {
        return true
      }
      val eventsConfigMap = QuateLioModule.getPluginConfig(Plugins.EVENTS) as HashMap<String, Any?>?
      val eventsConfig = buildEventConfigSync(eventsConfigMap)
      if (eventsConfigMap != null && eventsConfig == null) return false
      val submitHandler = PluginFactory.createSubmit() as SubmitHandler
      val pluginName = Plugins.EVENTS.pluginName
      val plugin = PluginHolder(
        submitHandler,
        pluginName,
        eventsConfig
      )
      QuateLioModule.addPlugin(plugin)
      val registeredPlugin = QuateLioModule.getPlugin<EventsPlugin>(Plugins.EVENTS)
      if(registeredPlugin == null) return false
    } catch (e: Exception) {
      return false
    }
    return true
  }

  /**
   * The Gson instance passed to PluginFactory.parse is set to LONG_OR_DOUBLE, under which Gson
   * reads 3 as a Long and 3.5 as a Double. The promise settles from the dispatch callback, not
   * when this method returns.
   */
  @ReactMethod
  fun fireEvent(map: ReadableMap, promise: Promise): Promise {
    try {
      val eventHashMap = map.toHashMap()
      val mapJsonObject = JSONObject(eventHashMap)
      val jsonDeserializer = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
      val eventsPayload = PluginFactory.parse(jsonDeserializer, mapJsonObject)
      val eventPayloadMain = buildEvent(eventsPayload)

       // The !! throws when no events plugin is registered, and the catch below turns that into a
       // rejection, so getEventsPlugin has to run first.
       QuateLioModule.getPlugin<EventsPlugin>(Plugins.EVENTS)!!.eventsManager().dispatch(eventPayloadMain, object: IEventCallback{
         // Resolves with the per-destination events serialized to a single JSON string.
         override fun sendEventToDestinations(eventsByDestination: HashMap<String, EventPayload>) {
           promise.resolve(
             Gson().toJson(eventsByDestination)
           )
         }

         override fun error(throwable: Throwable) {
           throwable.message
           promise.reject(throwable.message, throwable)
         }
       })
    } catch (e: Exception) {
      e.printStackTrace()
      promise.reject(e.message, e)
    }
    return promise
  }

  /**
   * Nothing here catches the !!, so calling this before the plugin is registered throws straight
   * to the caller.
   */
  fun addProps(map: HashMap<String, Any>) {
    QuateLioModule.getPlugin<EventsPlugin>(Plugins.EVENTS)!!.eventsManager().addProps(map)
  }

  /**
   * As a blocking synchronous method, it hands the Boolean straight back to the JS caller. It
   * loads the native library, then passes the JS runtime pointer from the context holder and the
   * app's files directory to nativeInstall. A missing library surfaces as UnsatisfiedLinkError, an
   * Error rather than an Exception, hence the second catch; both catches give false.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  fun install(): Boolean {
    try {
      System.loadLibrary("plugeventscpp")
      val context = reactApplicationContext
      val jsContext = context.javaScriptContextHolder.get()
      nativeInstall(jsContext, context.filesDir.absolutePath)
    } catch (exception: Exception) {
      // swallow
      return false
    } catch (exception: UnsatisfiedLinkError) {
      return false
    }
    return true
  }

  /**
   * Bound to the library loaded in install, so it can only be called after System.loadLibrary has
   * succeeded.
   */
  private external fun nativeInstall(jsiPtr: Long, directoryParam: String?)

  /**
   * Must match the ReactModule annotation's name, since the JS side looks the module up by this
   * string.
   */
  override fun getName(): String {
    return NAME
  }
}
