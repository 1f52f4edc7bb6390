/*
 * Exposes a React Native module that installs a native JavaScript binding and passes cache
 * operations through to the API cache held by the application's SDK. The native library is loaded
 * once, when the companion object is initialised. Only installApiCacheJSIModule carries a
 * ReactMethod annotation; getAll, getAllKeys, deleteByKeys and deleteAll are plain Kotlin methods
 * that return whatever the cache returns.
 */
package com.app.dream11.react

import com.app.dream11.dream11.DreamApplication
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule

@ReactModule(name = D11ReactApiCacheJSIModuleImpl.NAME)
class D11ReactApiCacheJSIModuleImpl(context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {
    companion object {
        const val NAME = "D11ApiCacheJSIModule"
        init {
            try {
                System.loadLibrary("d11androidcpp")
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Resolved on first use, so the application instance and its SDK are not touched when the
     * module is constructed.
     */
    private val apiCache by lazy { DreamApplication.getInstance().getHaptikSdk().apiCache }

    /**
     * Runs synchronously on the JavaScript thread and hands its Boolean straight back to the
     * caller.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun installApiCacheJSIModule(): Boolean {
        val jsContext = reactApplicationContext.javaScriptContextHolder
        // A pointer of 0 means no runtime to attach to, so nothing is installed and false is
        // returned.
        if (jsContext.get() != 0L) {
            nativeInstall(jsContext.get())
            return true
        }
        return false
    }

    fun getAll(): HashMap<String?, String?> {
        return apiCache.all
    }
    fun getAllKeys(): ArrayList<String?> {
        return apiCache.allKeys
    }
    fun deleteByKeys(keys: ArrayList<String?>): Boolean? {
        return apiCache.deleteByKeys(keys)
    }
    fun deleteAll(): Boolean? {
        return apiCache.deleteAll()
    }


    private external fun nativeInstall(javaScriptContext: Long)

    override fun getName(): String = NAME

}
