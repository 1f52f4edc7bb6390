/*
 * Hands React Native the app's own native modules and view managers, the ones no library package
 * registers. React Native asks the package for both lists when it builds a React context, and each
 * call makes new instances tied to that context. The modules answer the JavaScript's calls under
 * the name each one gives, and the view managers make the native views that its components render.
 */
package com.app.dream11.react

import com.facebook.react.ReactPackage
import com.garmeza.events.EventsReactNativeModule
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.gallaria.GeoLocationModule
import com.garmeza.react.adjustableTimer.AdjustableTimerManager
import com.garmeza.react.bridge.NativeShimmerViewManager
import com.garmeza.react.bridge.NewNativeShimmerViewManager
import com.garmeza.react.countdowntimer.CountDownTimerManager
import com.garmeza.react.dreamlist.DreamListCellManager
import com.garmeza.react.dreamlist.DreamListConditionalManager
import com.garmeza.react.dreamlist.DreamListManager
import com.talrodex.RemoteComponentModule
import com.evberia.EvbeRiaModule
import com.ellenix.PerformanceTrackerModule
import com.ellenix.PerformanceTrackerViewManager
import com.elvara.ElvaRaModule
import com.evnora.EvnoRaModule
import com.quatelio.QuateLioModule
import com.zensavel.ZensaVelModule

/**
 * The app's own React package: the native modules and view managers of the app that no library package
 * registers. PackageList lists it.
 */
class D11ReactPackage : ReactPackage {
    /**
     * D11ReactJSIModuleImpl has to stay in this list, because the navigation module looks it up
     * from the same context to open flows and fails when it is absent.
     * D11ReactNativeEventModuleImpl is what resolves the callbacks that native screens keep in
     * ReactCallbackStorage.
     */
    override fun createNativeModules(context: ReactApplicationContext): List<NativeModule> = listOf(
        RemoteComponentModule(context),
        SQLiteDBModuleImpl(context),
        GeoLocationModule(context),
        D11SpeechToText(context),
        D11AudioRecorder(context),
        AudioPlayerModuleImpl(context),
        D11AudioWaveform(context),
        D11ReactStorageJSIModuleImpl(context),
        D11ReactApiCacheJSIModuleImpl(context),
        PictureInPictureModule(context),
        ScreenOrientationModule(context),
        D11ReactJSIModuleImpl(context),
        D11ReactDevModeJSIModuleImpl(context),
        D11ReactNativeAttributionModuleImpl(context),
        EventsReactNativeModule(context),
        QuateLioModule(context),
        ZensaVelModule(context),
        EvnoRaModule(context),
        EvbeRiaModule(context),
        PerformanceTrackerModule(context),
        ElvaRaModule(context),
        DynamicFeatureModule(context),
        D11MLEdgeModuleImpl(context),
        D11ReactNativeEventModuleImpl(context),
        D11ReactNativeNavigationModuleImpl(context),
    )

    /**
     * Every manager but PerformanceTrackerViewManager is given the context, and each one is made
     * anew on each call, like the modules.
     */
    override fun createViewManagers(context: ReactApplicationContext): List<ViewManager<*, *>> = listOf(
        NativeShimmerViewManager(context),
        NewNativeShimmerViewManager(context),
        CountDownTimerManager(context),
        AdjustableTimerManager(context),
        PerformanceTrackerViewManager(),
        // the chat screens' native views: the chat list and windows by route, and the chat window over its background
        NativeFragmentViewGroupManager(context),
        NativeChatWindowViewGroupManager(context),
        DreamListManager(context),
        DreamListCellManager(context),
        DreamListConditionalManager(context),
    )
}
