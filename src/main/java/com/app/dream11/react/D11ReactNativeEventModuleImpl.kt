package com.app.dream11.react

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.garmeza.react.bridge.D11ReactNativeEventModule
import java.io.Serializable
import shared.ReactEventBus

/**
 * The JavaScript's events to the app: each goes to what waits for it, the native screens' promises
 * (shared.ReactEventBus) and the callbacks they keep under the event's name (ReactCallbackStorage).
 */
class D11ReactNativeEventModuleImpl(context: ReactApplicationContext) : D11ReactNativeEventModule(context) {
    override fun getName(): String = "D11ReactNativeEvent"

    @ReactMethod
    override fun sendEvent(eventName: String, data: Map<String, out Serializable>?) {
        val map = Arguments.makeNativeMap(HashMap<String, Any>(data.orEmpty()))
        ReactEventBus.dispatch(eventName, map)
        ReactCallbackStorage.resolveCallback(ReactCallbackKey(eventName), map)
    }

    /** The same event, answered with no text of its own. */
    @ReactMethod
    override fun onEvent(name: String, data: Map<String, out Serializable>?): String {
        sendEvent(name, data)
        return ""
    }

    @ReactMethod
    override fun sendCodegenEvent(name: String, data: Map<String, out Serializable>?) = sendEvent(name, data)
}
