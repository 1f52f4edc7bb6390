/*
 * A React Native module for dev mode that installs a native JSI binding into the JavaScript
 * runtime, reports whether dev mode is on, serializes experiment data to JSON strings, and reads,
 * writes and removes typed values in device storage. Storage and the experiment service are
 * fetched lazily from ServiceFactory on first use. The native library is loaded in the companion
 * object's initializer, and load errors are ignored.
 */
package com.app.dream11.react

import com.app.dream11.core.device.store.database.ValueType
import com.app.dream11.core.factory.ServiceFactory
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import o.DRSClient
import o.DevModeChecker
import o.DeviceStorage
import o.ExperimentServices.Experiments as ExperimentService
import com.facebook.react.module.annotations.ReactModule
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

@Suppress("FunctionNaming")
@ReactModule(name = "D11DevModeJSIModule")
internal class D11ReactDevModeJSIModuleImpl(context: ReactApplicationContext) :
  ReactContextBaseJavaModule(context) {
  val storage: DeviceStorage by lazy {
    DeviceStorage(ServiceFactory.getInstance().device.get().getStorage())
  }

  val experimentService: ExperimentService by lazy {
    ServiceFactory.getInstance().experimentServices.get().experiments()
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  fun installDevModeJSIModule(): Boolean {
    val jsContextHolder = reactApplicationContext.javaScriptContextHolder
    var success = false
    // A zero pointer means no JavaScript runtime exists yet, so nothing is installed and false is
    // returned.
    if (jsContextHolder.get() != 0L) {
      nativeInstall(jsContextHolder.get())
      success = true
    }
    return success
  }

  fun isDevModeOn(): Boolean? {
    return DevModeChecker().isDevModeOn()
  }

  fun getExperimentList(): ArrayList<String> {
    val experimentListArr: ArrayList<String> = ArrayList()
    // Each experiment's variables string is parsed by Gson into a map, and a null parse result
    // becomes an empty map; JSONObject.wrap turns nested maps and lists into JSON, while null
    // values are passed as null, which org.json treats as removing the key.
    experimentService.experimentResponse().experiments.forEach { experimentItem ->
      val map = DRSClient.gson.fromJson<Map<String, Any>>(
        experimentItem.variables,
        VariablesTypeToken().type
      ) ?: emptyMap()
      val objectV = JSONObject()
      map.forEach { (key, value) -> objectV.put(key, value?.let { JSONObject.wrap(it) }) }
      val objectE = JSONObject()
      objectE.put("experimentId", experimentItem.experimentId)
      objectE.put("variables", objectV)
      objectE.put("apiPath", experimentItem.apiPath)
      objectE.put("variantName", experimentItem.variantName)
      experimentListArr.add(objectE.toString())
    }
    return experimentListArr
  }

  /**
   * For "number", the default is parsed as an Int first, so a default like "abc" throws and "abc"
   * itself is returned; stored numbers come back as strings, booleans as Boolean, and unknown
   * types give the default.
   */
  fun getValue(
    key: String,
    type: String,
    defaultValue: String
  ): Any? {
    when (type) {
      "string" -> return storage.get(key, defaultValue, ValueType.STRING)
      "number" -> {
        try {
          return storage.get(key, defaultValue.toInt(), ValueType.INT).toString()
        } catch (e: Exception) {
          return defaultValue
        }
      }
      "boolean" -> return storage.get(key, defaultValue.toBoolean(), ValueType.BOOLEAN)
      else -> return defaultValue
    }
  }

  fun setValue(
    key: String,
    type: String,
    value: String
  ) {
    // A value that is not a valid Int is not stored for "number", and unknown types write nothing.
    when (type) {
      "string" -> storage.put(key, value)
      "number" -> {
        try {
          storage.put(key, value.toInt())
        } catch (e: Exception) {
          e.message
        }
      }
      "boolean" -> storage.put(key, value.toBoolean())
    }
  }

  fun removeKey(keys: ArrayList<String>) {
    keys.forEach {
      storage.remove(key = it)
    }
  }

  fun removeAll() {
    storage.removeAll()
  }

  private external fun nativeInstall(jsiPtr: Long)

  override fun getName(): String {
    return NAME
  }

  companion object {
    const val NAME = "D11DevModeJSIModule"

    // Loads the native library that provides nativeInstall.
    init {
      try {
        System.loadLibrary("d11androidcpp")
      } catch (ignored: Throwable) {
      }
    }
  }

  /**
   * Subclassing keeps the generic Map<String, Any> type available to Gson at runtime.
   */
  internal class VariablesTypeToken : TypeToken<Map<String, Any>>() {
  // to retrieve generic type information at runtime (with <> )
  }
}
