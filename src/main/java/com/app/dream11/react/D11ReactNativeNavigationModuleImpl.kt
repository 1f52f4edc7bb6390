package com.app.dream11.react

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.garmeza.react.bridge.D11ReactNativeNavigationModule
import java.io.Serializable
import o.WorkRunner

/** The JavaScript's navigation into native screens: a flow opened as the JSI module opens it, and the back of the screen in front. */
class D11ReactNativeNavigationModuleImpl(context: ReactApplicationContext) : D11ReactNativeNavigationModule(context) {
    override fun getName(): String = "D11ReactNativeNavigation"

    @ReactMethod
    override fun startFlow(flowName: String, data: Map<String, out Serializable>?) =
        reactApplicationContext.getNativeModule(D11ReactJSIModuleImpl::class.java)!!.startFlow(flowName, data?.let { HashMap(it) })

    @ReactMethod
    override fun handleBackPress() = WorkRunner.postToMain { currentActivity?.onBackPressed() }
}
