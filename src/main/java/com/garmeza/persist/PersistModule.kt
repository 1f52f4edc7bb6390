/*
 * Bridges a React Native module to a native storage library. Loading the class loads
 * "storage_module", and a failed load is ignored. installJSIModule passes the JavaScript runtime
 * pointer to native code. The other methods forward key-value calls to PersistStore, each naming
 * its store by storeId. Numbers are stored as strings, and booleans have their own read and write.
 */
package com.garmeza.persist

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

import support.PersistStore

class PersistModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {

  @ReactMethod(isBlockingSynchronousMethod = true)
  fun installJSIModule(): Boolean {
    val context = reactApplicationContext ?: return false
    // A missing holder and a zero pointer both give 0, so the install is skipped and false is
    // returned.
    val runtimePtr = context.javaScriptContextHolder?.get() ?: 0L
    if (runtimePtr != 0L) {
      installPersistModule(runtimePtr)
      return true
    }
    return false
  }

  private external fun installPersistModule(runtimePtr: Long)

  fun initialize(storeId: String, encryptionKey: String, multiprocess: Boolean) {
    PersistStore.initStore(reactApplicationContext, storeId, encryptionKey, multiprocess)
  }

  fun setString(storeId: String, key: String, value: String) {
    PersistStore.putString(storeId, key, value)
  }

  fun getString(storeId: String, key: String, defaultValue: String?): String? {
    return PersistStore.readString(storeId, key, defaultValue)
  }

  /**
   * The number arrives as a string and is saved with putString, so getNumber reads it back as a
   * string.
   */
  fun setNumber(storeId: String, key: String, stringValue: String) {
    PersistStore.putString(storeId, key, stringValue)
  }

  fun getNumber(storeId: String, key: String, defaultValue: String): String {
    // If the store yields null, defaultValue is returned.
    val value = PersistStore.readString(storeId, key, defaultValue) ?: return defaultValue
    return value
  }

  fun setBoolean(storeId: String, key: String, value: Boolean) {
    PersistStore.putBoolean(storeId, key, value)
  }

  fun getBoolean(storeId: String, key: String, defaultValue: Boolean?): Boolean? {
    return PersistStore.readBoolean(storeId, key, defaultValue)
  }

  fun getAllKeys(storeId: String): ArrayList<String> {
    return PersistStore.getAllKeys(storeId)
  }

  fun removeAll(storeId: String) {
    PersistStore.clearAll(storeId)
  }

  fun removeKey(storeId: String, key: String) {
    PersistStore.removeKey(storeId, key)
  }

  fun containsKey(storeId: String, key: String): Boolean? {
    return PersistStore.containsKey(storeId, key)
  }

  override fun getName(): String = "PersistModule"

  companion object {
    init {
      try {
        System.loadLibrary("storage_module")
      } catch (e: UnsatisfiedLinkError) {
      }
    }
  }
}
