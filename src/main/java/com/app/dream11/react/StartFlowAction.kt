/*
 * Turns a named flow request from the React side into navigation. The props are converted to a
 * readable map once. "DEEPLINK" goes to the module's deep-link handler. "RN_FLOW" opens a route in
 * either a transparent popup activity or the home activity. Any other name first asks the module
 * for an external intent and otherwise looks the name up as a flow state. A flow state goes
 * through FlowRouter when that is allowed, and only if the router does not handle it is an intent
 * built and started.
 */
package com.app.dream11.react

import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.dream11.ReactTransparentActivity
import com.app.dream11.utils.FlowStates
import com.app.dream11.utils.toFlowState
import java.io.Serializable
import java.util.HashMap
import o.FlowRouter
import o.MapConverter
import o.RouteRequest
import o.SessionManager

internal class StartFlowAction(private val props: HashMap<String, Serializable>, private val name: String, private val impl: D11ReactJSIModuleImpl) : Function0<Unit> {
    override fun invoke() {
        val readableMap = MapConverter.toReadableMap(props)
        when (name) {
            "DEEPLINK" -> impl.redirectToDeepLink(readableMap)
            "RN_FLOW" -> readableMap.getString("route")?.let { route ->
                if (readableMap.hasKey("isPopup") && readableMap.getBoolean("isPopup")) {
                    // With no current activity the popup request is dropped without an error.
                    val activity = impl.reactApplicationContext.currentActivity

                    activity?.startActivity(ReactTransparentActivity.Companion.createIntent(
                        activity,
                        RouteRequest(route, MapConverter.toSerializableMap(readableMap.getMap("params")))
                    ))
                } else {
                    // With no current activity the request is dropped without an error.
                    val activity = impl.reactApplicationContext.currentActivity

                    activity?.startActivity(ReactHomeActivity.newIntent(
                        activity,
                        RouteRequest(route, MapConverter.toSerializableMap(readableMap.getMap("params")))
                    ))
                }
            }
            else -> {
                // Only the flow-state branch can set this, so an external intent from the module
                // never finishes the current activity.
                var shouldCloseSelfAct = false
                var intent = impl.checkAngGetExternalIntent(name, readableMap)
                if (intent == null) {
                    // An unrecognised name yields no flow state, so no intent is built and nothing
                    // happens.
                    val flowState = FlowStates.findFlowStateFromString(name)
                    flowState?.let {
                        val state = it.toFlowState(MapConverter.toHashMap(readableMap))
                        val hashMap = MapConverter.toHashMap(readableMap)
                        // Defaults to true when the key is missing, and any value other than
                        // Boolean true, for example the string "true", counts as false.
                        val shouldCallReactNavigation =
                            if (hashMap.containsKey("shouldCallReactNavigator")) {
                                hashMap["shouldCallReactNavigator"] == true
                            } else {
                                true
                            }
                        // Defaults to false; only a Boolean true closes the calling activity after
                        // the new one starts.
                        shouldCloseSelfAct =
                            if (hashMap.containsKey("shouldCloseSelf")) {
                                hashMap["shouldCloseSelf"] == true
                            } else {
                                false
                            }
                        val onboardingData = SessionManager.getSession().onboardingState
                        // Both onboarding flags are set to the same value, and only when the key
                        // is present.
                        if (hashMap.containsKey("setOnBoardingFlag")) {
                            val isOnBoarding = hashMap["setOnBoardingFlag"] == true
                            onboardingData.setOnboardingFlag(isOnBoarding)
                            onboardingData.setIsOnBoarding(isOnBoarding)
                        }
                        state.putAllExtras(MapConverter.toHashMap(readableMap))
                        // "clearTask" must be present and true; a missing key leaves the task
                        // stack alone.
                        if (readableMap.hasKey("clearTask") && readableMap.getBoolean("clearTask")) {
                            state.clearTask()
                        }
                        if (shouldCallReactNavigation) {
                            // A true result means the router handled navigation, so the method
                            // returns without starting an intent or finishing the current
                            // activity.
                            if (FlowRouter.route(state, impl.currentActivity)) return
                        }
                        intent = impl.getIntentForScreen(state)
                    }
                }

                // The intent is started from the React context's current activity, while finishing
                // uses the module's separate currentActivity property.
                intent?.let {
                    impl.reactApplicationContext.currentActivity?.startActivity(it)
                    if (shouldCloseSelfAct) {
                        impl.currentActivity?.finish()
                    }
                }
            }
        }
    }
}
