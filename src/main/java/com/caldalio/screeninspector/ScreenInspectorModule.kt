package com.caldalio.screeninspector

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

/**
 * The native module that NativeModulesPackage registers as "ScreenInspector". No file holds its methods,
 * so it registers under its name and exposes none.
 */
class ScreenInspectorModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String = "ScreenInspector"
}
