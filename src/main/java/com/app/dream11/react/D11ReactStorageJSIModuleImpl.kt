/*
 * Gives JavaScript access to the device key-value storage from ServiceFactory through a native JSI
 * binding. Initialising the companion loads the d11androidcpp library. installStorageJSIModule,
 * called synchronously from JavaScript, then hands the runtime pointer to nativeInstall. getValue
 * and setValue convert between strings and the storage's typed getters and putters according to a
 * type name of "boolean", "number" or "string". removeKey and removeAll delete entries.
 */
package com.app.dream11.react

import com.app.dream11.core.factory.ServiceFactory
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule
import o.D11Storage

@ReactModule(name = D11ReactStorageJSIModuleImpl.Companion.NAME)
class D11ReactStorageJSIModuleImpl(context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {

    override fun getName() = NAME

    /**
     * Resolved on first access, so the storage is not fetched until a value is first read or
     * written.
     */
    val storage: D11Storage by lazy {
        ServiceFactory.getInstance().device.get().getStorage()
    }

    companion object {
        const val NAME = "D11StorageJSIModule"
        /**
         * Any Throwable raised by the load is caught, so the class still initialises when the
         * library is missing.
         */
        init {
            try {
                //used to load "d11androidcpp" library
                System.loadLibrary("d11androidcpp")
            } catch (e: Throwable) {
            }

        }
    }

    /**
     * Blocking, so JavaScript receives the Boolean directly. A zero pointer means no JavaScript
     * runtime is available, so the install is skipped and false is returned.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun installStorageJSIModule(): Boolean = reactApplicationContext.run {
        return@run javaScriptContextHolder.run {
            val pointer = this.get()
            val success = pointer != 0L
            if (success) nativeInstall(get())
            return@run success
        }
    }

    /**
     * Booleans come back as Boolean, numbers as strings, and any unknown type returns the default
     * unchanged. For "number", the Int read is tried first. If it throws, for example because the
     * default "3000000000" does not parse as Int, the Long read is tried. If that also throws, the
     * raw default string is returned.
     */
    fun getValue(_key: String, type: String, _defaultValue: String): Any? {
        return when (type) {
            "boolean" -> storage.getBoolean(_key, _defaultValue.toBoolean())
            "number" -> {
                try {
                    storage.getInt(_key, _defaultValue.toInt()).toString()
                } catch (e: Exception) {
                    try {
                        storage.getLong(_key, _defaultValue.toLong()).toString()
                    } catch (e: Exception) {
                        _defaultValue
                    }
                }
            }
            "string" -> storage.getString(_key, _defaultValue)
            else -> _defaultValue
        }
    }

    fun setValue(_key: String, type: String, _value: String) {
        // An unrecognised type stores nothing.
        when (type) {
            "boolean" -> storage.putBoolean(_key, _value.toBoolean())
            "number" -> try {
                // Values outside the Int range are stored as Long and the rest as Int. For example,
                // "3000000000" is stored as a Long and "42" as an Int. A non-integer such as "1.5"
                // is silently not stored.
                if (isLong(_value)) {
                    storage.putLong(_key, _value.toLong())
                } else {
                    storage.putInt(_key, _value.toInt())
                }
            } catch (e: Exception) {
                e.message
            }

            "string" -> storage.putString(_key, _value)
        }
    }

    /**
     * Returns true only for parseable integers outside the Int range.
     */
    private fun isLong(value: String): Boolean {
        // toLong throws NumberFormatException on text such as "1.5", which returns false.
        // setValue's toInt then throws as well, and the value is not stored.
        try {
            if (value.toLong() > Int.MAX_VALUE || value.toLong() < Int.MIN_VALUE) {
                return true
            }
        } catch (e: NumberFormatException) {
            return false
        }
        return false
    }

    fun removeKey(_key: String) {
        storage.remove(_key)
    }

    fun removeAll() {
        storage.clear()
    }

    /**
     * Resolved from the loaded native library. It receives the JavaScript runtime pointer, which
     * must be non-zero.
     */
    private external fun nativeInstall(contextPointer: Long)
}
