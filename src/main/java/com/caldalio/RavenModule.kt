package com.caldalio

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

/**
 * The native module that NativeModulesPackage registers as "CaldaLio". No file holds its methods, so it
 * registers under its name and exposes none.
 */
class RavenModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String = "CaldaLio"
}
