/*
 * Exposes Play Core dynamic feature module handling to React Native JavaScript. It supports
 * installing on demand or deferred, cancelling, uninstalling and querying installed splits, plus
 * two calls that hand simulated outcomes to a fake manager. onDemandInstall registers the shared
 * lazy listener before it starts the install, and it resolves its promise with the session id.
 * Later session state changes reach that listener, which sends an analytics event for each status
 * and logs FAILED and UNKNOWN. On INSTALLED, the listener reverses the app class loader's native
 * library search order once per module instance by reflection and then unregisters itself, so a
 * later onDemandInstall must register it again.
 */
package com.app.dream11.react

import com.garmeza.react.InstabugCustomTrace
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import dalvik.system.BaseDexClassLoader
import o.Analytics
import o.TaskRunner
import common.ErrorLogger
import o.EventName
import o.FakeSplitInstallManager
import o.InstallProcessEvent
import o.LibraryDirParam
import o.LibraryReorderEvent
import o.NewLibraryPathParam
import o.OldLibraryPathParam
import o.SessionIdParam
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.app.dream11.chat.helpers.StatusParam
import o.TraceRecorder

class DynamicFeatureModule(private val context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {
    /**
     * Created on first use, and the same instance has to serve both registerListener and
     * unregisterListener so the listener can actually be removed.
     */
    private val splitInstallManager: SplitInstallManager by lazy {
        SplitInstallManagerFactory.create(context)
    }

    private val fakeSplitInstallManager: FakeSplitInstallManager by lazy {
        FakeSplitInstallManager()
    }

    /**
     * Set before the reflective reversal runs, so a failing reversal is not retried, and a second
     * INSTALLED event cannot flip the list back to its original order.
     */
    private var classLoaderReordered = false

    /**
     * Resolving or rejecting is left to FakeSplitInstallManager; these two calls do not touch the
     * real split manager.
     */
    @ReactMethod
    fun mockInstallSuccess(promise: Promise) {
        fakeSplitInstallManager.simulateInstallSuccess(promise)
    }
    @ReactMethod
    fun mockInstallFailure(promise: Promise) {
        fakeSplitInstallManager.simulateInstallFailure(promise)
    }

    /**
     * Lazy so every register and unregister call gets the same object; a fresh lambda each time
     * would not match the registered one and could not be removed.
     */
    val listener: SplitInstallStateUpdatedListener by lazy {
        SplitInstallStateUpdatedListener { state: SplitInstallSessionState ->
            when (state.status()) {
                SplitInstallSessionStatus.CANCELED -> {
                    sendDFMInstallProcessEvent(state)
                }

                SplitInstallSessionStatus.PENDING -> {
                    sendDFMInstallProcessEvent(state)
                }

                SplitInstallSessionStatus.INSTALLED -> {
                    // Unregister listeners and reverse classloader order once the
                    // split is installed
                    val cxt = context.applicationContext
                    val loader = cxt.classLoader
                    if (!classLoaderReordered) {
                        classLoaderReordered = true
                        reverseClassLoaderLookupOrder(loader)
                    }
                    // After this, events from any other sessions already in progress stop reaching
                    // the listener until onDemandInstall registers it again.
                    unregisterSplitListener()
                    sendDFMInstallProcessEvent(state)
                }
                SplitInstallSessionStatus.INSTALLING -> {
                    sendDFMInstallProcessEvent(state)
                }
                SplitInstallSessionStatus.DOWNLOADING -> {
                    sendDFMInstallProcessEvent(state)
                }

                SplitInstallSessionStatus.DOWNLOADED -> {
                    sendDFMInstallProcessEvent(state)
                }
                SplitInstallSessionStatus.FAILED -> {
                    sendDFMInstallProcessEvent(state)
                    // The error code and session id go into the logged message so the failure can
                    // be matched with the analytics event sent just before.
                    val errorCode = state.errorCode()
                    val sessionId = state.sessionId()
                    ErrorLogger.log(
                            DFMException("error in SplitInstallStateUpdatedListener FAILED : $errorCode - $sessionId"))
                }
                SplitInstallSessionStatus.CANCELING ->{
                    sendDFMInstallProcessEvent(state)
                }

                SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> {
                    sendDFMInstallProcessEvent(state)
                }

                SplitInstallSessionStatus.UNKNOWN -> {
                    sendDFMInstallProcessEvent(state)
                    val errorCode = state.errorCode()
                    val sessionId = state.sessionId()
                    ErrorLogger.log(
                            DFMException("error in SplitInstallStateUpdatedListener UNKNOWN : $errorCode - $sessionId"))

                }
            }
        }
    }

    /**
     * Reads BaseDexClassLoader's private pathList, then that object's nativeLibraryPathElements
     * array, and writes back a reversed copy, so native library lookups search the directories in
     * the opposite order. For example, [A, B, C] becomes [C, B, A], and the analytics event
     * reports A as the old first path and C as the new one. Any throwable, such as a field missing
     * on a different runtime, is caught and logged.
     */
    private fun reverseClassLoaderLookupOrder(loader: ClassLoader) {
        try {
            val bdcl = BaseDexClassLoader::class.java
            val fld = bdcl.getDeclaredField("pathList")
            fld.setAccessible(true)
            val dpi = fld[loader]
            val fldInner = dpi.javaClass.getDeclaredField("nativeLibraryPathElements")
            fldInner.setAccessible(true)

            val nativeLibraryPathElements = fldInner[dpi] as Array<*>

            // Reverse the order of the native library lookups
            // This rearranges the elements, we don't add or remove them
            val idx = 0
            // The copy is reversed rather than the original, so nativeLibraryPathElements keeps
            // the old order for the identity check and for the analytics event.
            val nlpe = nativeLibraryPathElements.copyOf()
            nlpe.reverse()
            // only replace if the field still holds the original elements
            if (fldInner[dpi] == nativeLibraryPathElements) {
                fldInner[dpi] = nlpe
            }
            // Analytics runs through TaskRunner rather than inline, and the emptiness checks guard
            // the index 0 reads, which would throw on an empty array.
            TaskRunner.execute {
                if (nativeLibraryPathElements.isNotEmpty() && nlpe.isNotEmpty()) {
                    Analytics.instance
                            .tracker
                            .trackEvent(
                                    LibraryReorderEvent(
                                            nativeLibraryDir = LibraryDirParam(
                                                    context.applicationInfo.nativeLibraryDir
                                            ),
                                            oldLibraryPath = OldLibraryPathParam(nativeLibraryPathElements[idx].toString()),
                                            newLibraryPath = NewLibraryPathParam(nlpe[idx].toString())
                                    )
                            )
                }
            }
        } catch (e: Throwable) {
            ErrorLogger.log(
                    DFMException(
                            "error in reverseClassLoaderLookupOrder ${e.localizedMessage}"
                    )
            )
        }
    }

    /**
     * Every status is reported under the same event name, with the status sent as "DFM_" plus the
     * numeric status code, so a status of 5 becomes "DFM_5".
     */
    private fun sendDFMInstallProcessEvent(state: SplitInstallSessionState) {
        TaskRunner.execute {
            Analytics.instance
                    .tracker
                    .trackEvent(
                            InstallProcessEvent(
                                    sessionId = SessionIdParam(state.sessionId().toString()),
                                    eventName = EventName("Dynamic Feature Module Installed"),
                                    status = StatusParam("DFM_${state.status()}")
                            )
                    )
        }
    }

    private fun unregisterSplitListener() {
        splitInstallManager.unregisterListener(listener)
    }

    override fun getName(): String {
        return "DynamicFeatureModule"
    }

    /**
     * The listener is registered first so no state update from the new session is missed. The
     * promise resolves with the session id once the request is accepted, not when the module is
     * installed, and later progress arrives only as analytics events.
     */
    @ReactMethod
    fun onDemandInstall(dynamicModuleName: String, promise: Promise) {
        splitInstallManager.registerListener(listener)
        TraceRecorder.start(InstabugCustomTrace.MLEdgeSDKDFMInstallTraceNative)
        val request = SplitInstallRequest.newBuilder()
            .addModule(dynamicModuleName)
            .build()
        // The trace is stopped on every exit path: success, asynchronous failure, and a
        // synchronous throw from startInstall.
        try {
            splitInstallManager.startInstall(request)
                .addOnSuccessListener { sessionId: Int? ->
                    TraceRecorder.stop(InstabugCustomTrace.MLEdgeSDKDFMInstallTraceNative)
                    promise.resolve(sessionId)
                }
                .addOnFailureListener { exception: Exception ->
                    TraceRecorder.stop(InstabugCustomTrace.MLEdgeSDKDFMInstallTraceNative)
                    ErrorLogger.log(
                            DFMException(
                                    "error in onDemandInstall ${exception.localizedMessage}"
                            )
                    )
                    promise.reject("DOWNLOAD_ERROR", exception.message)
                }
        } catch (e: Throwable) {
            TraceRecorder.stop(InstabugCustomTrace.MLEdgeSDKDFMInstallTraceNative)
            ErrorLogger.log(
                    DFMException(
                            "error in onDemandInstall ${e.localizedMessage}"
                    )
            )
            promise.reject("DOWNLOAD_ERROR", e.message)
        }
    }

    /**
     * Nothing is returned to JavaScript; a throw while issuing the cancel is logged, and the
     * returned task's outcome is not observed.
     */
    @ReactMethod
    fun cancelInstall(sessionId: Int) {
        try {
            splitInstallManager.cancelInstall(sessionId)
        } catch (e: Throwable) {
            ErrorLogger.log(
                    DFMException(
                            "error in cancel install ${e.localizedMessage}"
                    )
            )
        }
    }

    /**
     * Queues the module for a later background install; like cancelInstall, it returns nothing and
     * only logs a synchronous throw.
     */
    @ReactMethod
    fun deferredInstall(dynamicModuleName: String) {
        try {
            splitInstallManager.deferredInstall(listOf(dynamicModuleName))
        } catch (e: Throwable) {
            ErrorLogger.log(
                    DFMException(
                            "error in deferred install ${e.localizedMessage}"
                    )
            )
        }
    }

    /**
     * Checking installedModules first means an absent module is rejected at once, with the code
     * "module not installed :" and the name as the message. A resolved promise means the uninstall
     * was scheduled, because deferredUninstall does not remove the module right away.
     */
    @ReactMethod
    fun uninstallDynamicModule(moduleName: String, promise: Promise) {
        val installedModules = splitInstallManager.installedModules
        if (installedModules.contains(moduleName)) {
            splitInstallManager.deferredUninstall(listOf(moduleName))
                .addOnSuccessListener {
                    promise.resolve("Dynamic feature successfully uninstalleddynamicModuleName : $moduleName")
                }
                .addOnFailureListener { e ->
                    ErrorLogger.log(
                            DFMException(
                                    "error in uninstallDynamicModule install ${e.localizedMessage}"
                            )
                    )
                    promise.reject("ERROR", "Dynamic feature failed uninstall${e.localizedMessage}")
                }
        } else {
            ErrorLogger.log(
                    DFMException(
                            "module not installed $moduleName"
                    )
            )
            promise.reject("module not installed :", moduleName)
        }
    }

    @ReactMethod
    fun getAllModuleInstalled(promise: Promise) {
        try {
            val installedModules = splitInstallManager.installedModules
            // The set is converted to a typed array so Arguments.fromArray can build a JavaScript
            // array of names; an empty set resolves an empty array.
            promise.resolve(Arguments.fromArray(installedModules.toTypedArray()))
        } catch (e: Throwable) {
            promise.reject(
                    "ERROR",
                    "An error occurred while checking installed modules${e.localizedMessage}"
            )
        }
    }

    @ReactMethod
    fun getIsModuleInstalled(dynamicModuleName: String, promise: Promise) {
        try {
            val installedModules = splitInstallManager.installedModules
            // An absent module resolves false rather than rejecting.
            promise.resolve(installedModules.contains(dynamicModuleName))
        } catch (e: Throwable) {
            ErrorLogger.log(
                    DFMException(
                            "error in getIsModuleInstalled ${e.localizedMessage}"
                    )
            )
            promise.reject(
                    "ERROR",
                    "An error occurred while checking installed modules${e.localizedMessage}"
            )
        }
    }
}
