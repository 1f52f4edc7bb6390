/*
 * Bridges an on-device model client to React Native JavaScript. Each operation has a callback form
 * that calls NimbleNetClient and invokes the callback once, with a RESULTS ordinal first and then
 * positional payloads. Each also has a Promise form that reuses the callback form and repacks
 * those arguments into a map with a "status" key. Input arrives as ReadableMap and is copied into
 * plain Kotlin maps and lists before the client call, and results return through ResultMapper or
 * ErrorMapper as maps. initializeAsync and predictDictionary also return a two-element array of
 * millisecond stamps taken around the client call.
 */
package com.elvara

import ai.quatavio.common.result.NimbleNetResult
import ai.quatavio.common.util.Status
import android.app.Application
import com.elvara.constants.RESULTS
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.facebook.react.bridge.WritableNativeMap
import o.Converters
import o.ErrorMapper
import o.InitCallback
import o.ModuleConstants
import o.NimbleNetClient
import o.ResultMapper
import org.json.JSONObject

/**
 * Keeps no state beyond the React context, so each bridge call is handled independently of the
 * others.
 */
class ElvaRaModule(private val reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {

  /**
   * JavaScript finds this module under NAME, "NimbleNet", not under the class name.
   */
  override fun getName(): String {
    return NAME
  }

  /**
   * The map from ModuleConstants is exposed to JavaScript as this module's constants.
   */
  override fun getConstants(): MutableMap<String, Any> {
    return ModuleConstants.constants()
  }

  @ReactMethod
  fun initializeAsync(configJson: ReadableMap, callback: Callback) {

    // The start stamp comes before the config is serialized, so the reported span covers that
    // conversion as well as client initialization.
    val initializeTime1 = System.currentTimeMillis()

    val context =
      reactContext.applicationContext as Application

    // toHashMap turns the ReadableMap into Java maps and lists, and JSONObject serializes them, so
    // the client receives the config as one JSON string.
    val jsonObject = JSONObject(configJson.toHashMap())
    val configJsonStr = jsonObject.toString()

    // Each of the three outcomes takes its own end stamp and invokes the callback once, since a
    // React Native Callback may only be invoked a single time.
    NimbleNetClient.initialize(context, configJsonStr, object : InitCallback {
      override fun onFailure(failure: NimbleNetResult.Failure) {
        val initializeTime2 = System.currentTimeMillis()
        // The two stamps are sent as they are, so [1000, 1250] means initialization took 250 ms.
        val initializeTime = Converters.toWritableArray(arrayListOf(initializeTime1, initializeTime2).toTypedArray())
        callback.invoke(RESULTS.FAILURE.ordinal, ResultMapper.toMap(failure), initializeTime)
      }

      override fun onSuccess() {
        val initializeTime2 = System.currentTimeMillis()
        val initializeTime = Converters.toWritableArray(arrayListOf(initializeTime1, initializeTime2).toTypedArray())
        // Success sends null as the payload, which the Promise wrapper replaces with an empty map.
        callback.invoke(RESULTS.SUCCESS.ordinal, null, initializeTime)
      }

      override fun onException(exception: NimbleNetResult.Exception) {
        val initializeTime2 = System.currentTimeMillis()
        val initializeTime = Converters.toWritableArray(arrayListOf(initializeTime1, initializeTime2).toTypedArray())
        callback.invoke(RESULTS.EXCEPTION.ordinal, ResultMapper.toMap(exception), initializeTime)

      }

    })
  }

  @ReactMethod
  fun initializeAsyncPromise(configJson: ReadableMap, promise: Promise) {
    initializeAsync(configJson) { body ->
      val result = WritableNativeMap().apply {
        // Position 0 is always the RESULTS ordinal. Position 1 is the mapped failure or exception,
        // or null on success.
        putInt("status", body[0] as Int)
        putMap("error", if (body.size > 1 && body[1] != null) body[1] as ReadableMap else WritableNativeMap())
      }
      promise.resolve(result)
    }
  }

  @ReactMethod
  fun predictDictionary(
    modelId: String,
    guid: String? = null,
    modelInputs: ReadableMap,
    userInputs: ReadableMap,
    callback: Callback
  ) {
    val modelInputKeys = modelInputs.keySetIterator()
    val modelInputDict = mutableMapOf<String, Any>()
    val userDataKeys = userInputs.keySetIterator()
    val userDataDict = mutableMapOf<String, List<Map<String, String>>>()

    // Each model input must be a map holding a "data" array and a "type" string, such as {x:
    // {data: [1, 2], type: "float"}}. The first missing piece ends the call with EXCEPTION, the
    // caller's guid and no timing array.
    try {
      while (modelInputKeys.hasNextKey()) {
        val modelInputKey = modelInputKeys.nextKey()
        val modelInputValueDict = modelInputs.getMap(modelInputKey)
        if (modelInputValueDict == null) {
          callback.invoke(
            RESULTS.EXCEPTION.ordinal,
            ErrorMapper.toMap(IllegalArgumentException("Value for $modelInputKey is null, can't proceed")),
            guid,
            null
          )
          return
        }
        val modelInputData = modelInputValueDict.getArray("data")
        val modelInputType = modelInputValueDict.getString("type")
        if (modelInputData == null) {
          callback.invoke(
            RESULTS.EXCEPTION.ordinal,
            ErrorMapper.toMap(IllegalArgumentException("data value for $modelInputKey is null, can't proceed")),
            guid,
            null
          )
          return
        }
        if (modelInputType == null) {
          callback.invoke(
            RESULTS.EXCEPTION.ordinal,
            ErrorMapper.toMap(IllegalArgumentException("type for $modelInputKey is null, can't proceed")),
            guid,
            null
          )
          return
        }
        modelInputDict[modelInputKey] = Converters.convert(modelInputData, modelInputType)
      }
    } catch (e: Throwable) {
      callback.invoke(RESULTS.EXCEPTION.ordinal, ErrorMapper.toMap(e), guid, null)
      return
    }
    try {
      // Each user input key maps to an array of flat maps, and every value in them is stored as
      // text. For example {clicks: [{id: 3, tag: "a"}]} becomes clicks -> [{id: "3.0", tag: "a"}],
      // because numbers are read as Double.
      while (userDataKeys.hasNextKey()) {
        val userDataInnerList = mutableListOf<Map<String, String>>()
        val userDataKey = userDataKeys.nextKey()
        val userDataInnerArray = userInputs.getArray(userDataKey)
        if (userDataInnerArray == null) {
          callback.invoke(
            RESULTS.EXCEPTION.ordinal,
            ErrorMapper.toMap(IllegalArgumentException("Value for $userDataKey is null, can't proceed")),
            guid,
            null
          )
          return
        }
        for (i in 0 until userDataInnerArray.size()) {
          val userDataKVPair = mutableMapOf<String, String>()
          val userDataInnerMap = userDataInnerArray.getMap(i)
          val userDataKVPairKeys = userDataInnerMap.keySetIterator()
          while (userDataKVPairKeys.hasNextKey()) {
            val userDataKVPairKey = userDataKVPairKeys.nextKey()
            if (userDataInnerMap.getType(userDataKVPairKey) == ReadableType.Number) {
              userDataKVPair[userDataKVPairKey] = userDataInnerMap.getDouble(userDataKVPairKey).toString()
            } else {
              // A null value becomes the text "null" through toString().
              userDataKVPair[userDataKVPairKey] = userDataInnerMap.getString(userDataKVPairKey).toString()
            }
          }
          userDataInnerList.add(userDataKVPair)
        }
        userDataDict[userDataKey] = userDataInnerList
      }
    } catch (e: Throwable) {
      callback.invoke(RESULTS.EXCEPTION.ordinal, ErrorMapper.toMap(e), guid, null)
      return
    }
    // predict returns synchronously, so these stamps cover only the client call and not the input
    // conversion above.
    val predictTime1 = System.currentTimeMillis()
    val output = NimbleNetClient.predict(modelId, guid, modelInputDict, userDataDict)
    val predictTime2 = System.currentTimeMillis()
    val predictTime = Converters.toWritableArray(arrayListOf(predictTime1, predictTime2).toTypedArray())
    // Success sends the whole mapped output. Fallback, Failure and any other status send
    // errorData, or an empty map when it is null. All of them report output.guid rather than the
    // guid passed in.
    if(output.status == Status.Success)
      callback.invoke(RESULTS.SUCCESS.ordinal, ResultMapper.toMap(output), output.guid, predictTime)
    else if(output.status == Status.Fallback)
      callback.invoke(RESULTS.FALLBACK.ordinal, output.errorData?.let { ResultMapper.toMap(it) } ?: WritableNativeMap(), output.guid, predictTime)
    else if(output.status == Status.Failure)
      callback.invoke(RESULTS.FAILURE.ordinal, output.errorData?.let { ResultMapper.toMap(it) } ?: WritableNativeMap(), output.guid, predictTime)
    else
      callback.invoke(RESULTS.EXCEPTION.ordinal, output.errorData?.let { ResultMapper.toMap(it) } ?: WritableNativeMap(), output.guid, predictTime)
  }

  @ReactMethod
  fun predictDictionaryPromise(
    modelId: String,
    guid: String? = null,
    modelInputs: ReadableMap,
    userInputs: ReadableMap,
    promise: Promise
  ) {
    predictDictionary(modelId, guid, modelInputs, userInputs) { body ->
      val result = WritableNativeMap().apply {
        putInt("status", body[0] as Int)
        // On SUCCESS position 1 is the data. Otherwise it is the error, so the other field gets an
        // empty map.
        if (body[0] == RESULTS.SUCCESS.ordinal) {
          putMap("error", WritableNativeMap())
          putMap("data", body[1] as ReadableMap)
        } else {
          putMap("error", body[1] as ReadableMap)
          putMap("data", WritableNativeMap())
        }
        putString("guid", body[2] as String?)
      }
      promise.resolve(result)
    }
  }

  @ReactMethod
  fun addEvent(eventMap: ReadableMap, tableName: String, callback: Callback) {
    // Unlike user inputs to predictDictionary, numbers keep their type here as Double, and all
    // other values are stored as text.
    val dataDict = mutableMapOf<String, Any>()
    val iterator = eventMap.keySetIterator()

    try {
      while (iterator.hasNextKey()) {
        val key = iterator.nextKey()
        if (eventMap.getType(key) == ReadableType.Number) {
          dataDict[key] = eventMap.getDouble(key)
        } else {
          dataDict[key] = eventMap.getString(key).toString()
        }
      }
      // The client's Boolean result decides between SUCCESS and FAILURE. In both cases the error
      // map is empty, and it sits at position 2, not position 1 as in predictDictionary.
      if (NimbleNetClient.addEvent(dataDict, tableName)) {
        callback.invoke(RESULTS.SUCCESS.ordinal, true, WritableNativeMap())
      } else {
        callback.invoke(RESULTS.FAILURE.ordinal, false, WritableNativeMap())
      }
    } catch (e: Throwable) {
      // Conversion or client errors report false with the mapped throwable.
      callback.invoke(RESULTS.EXCEPTION.ordinal, false, ErrorMapper.toMap(e))
    }
  }

  @ReactMethod
  fun addEventPromise(eventMap: ReadableMap, tableName: String, promise: Promise) {
    addEvent(eventMap, tableName) { body ->
      val result = WritableNativeMap().apply {
        putInt("status", body[0] as Int)
        putBoolean("data", body[1] as Boolean)
        putMap("error", body[2] as ReadableMap)
      }
      promise.resolve(result)
    }
  }

  @ReactMethod
  fun getInputsForPredictId(guid: String, callback: Callback) {
    // Any result other than Success becomes FAILURE with an empty map, so no error details reach
    // JavaScript.
    when (val output = NimbleNetClient.getInputs(guid)) {
      is NimbleNetResult.Success -> {
        callback.invoke(RESULTS.SUCCESS.ordinal, ResultMapper.toMap(output.data))
      }
      else -> {
        callback.invoke(RESULTS.FAILURE.ordinal, WritableNativeMap())
      }
    }
  }

  @ReactMethod
  fun getInputsForPredictIdPromise(guid: String, promise: Promise) {
    getInputsForPredictId(guid) { body ->
      val result = WritableNativeMap().apply {
        putInt("status", body[0] as Int)
        putMap("data", body[1] as ReadableMap)
      }
      promise.resolve(result)
    }
  }

  @ReactMethod
  fun getModelStatus(modelId: String, callback: Callback) {
    // Uses the same two-way mapping as getInputsForPredictId: Success data or an empty FAILURE
    // map.
    when (val output = NimbleNetClient.getModelStatus(modelId)) {
      is NimbleNetResult.Success -> {
        callback.invoke(RESULTS.SUCCESS.ordinal, ResultMapper.toMap(output.data))
      }

      else -> {
        callback.invoke(RESULTS.FAILURE.ordinal, WritableNativeMap())
      }
    }
  }

  @ReactMethod
  fun getModelStatusPromise(modelId: String, promise: Promise) {
    // Both positions are always filled by getModelStatus, so both casts hold and the Promise
    // resolves with status and data.
    getModelStatus(modelId) { body ->
      val result = WritableNativeMap().apply {
        putInt("status", body[0] as Int)
        putMap("data", body[1] as ReadableMap)
      }
      promise.resolve(result)
    }
  }

  companion object {
    const val NAME = "NimbleNet"
  }
}
