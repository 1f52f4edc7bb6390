/*
 * Holds one process-wide instance that sets up the ad SDK and hands out its request builders and
 * ad spaces. initialize stores the credentials and checks the network. It then starts a background
 * thread that reads the advertising id, refreshes the geo and user-profile services, marks the app
 * initialized and calls the listener. Except on televisions, it also downloads a remote app config
 * JSON and passes each top-level key to the handler registered for it, fetching again when an
 * expiry timer fires. Handlers should therefore be registered before initialize, and release tears
 * down the services, handlers and timer.
 */
package com.dorvero.ng.core

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import com.dorvero.ng.enums.VmaxHttpMethod
import com.dorvero.ng.error.VmaxCoreError
import com.dorvero.ng.error.VmaxCoreException
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxAdsInsertionListener
import com.dorvero.ng.interfaces.VmaxAdsInsertionProcessListener
import com.dorvero.ng.interfaces.VmaxAppConfigHandler
import com.dorvero.ng.interfaces.VmaxHttpClientStatusListener
import com.dorvero.ng.internal.VmaxRemoteAdsConfig
import com.dorvero.ng.internal.geodetection.VmaxGeoDetectionService
import com.dorvero.ng.internal.memory.VmaxMemoryMonitor
import com.dorvero.ng.internal.userprofile.VmaxUserProfileService
import com.dorvero.ng.network.VmaxHttpClientController
import com.dorvero.ng.network.VmaxHttpClientModel
import com.dorvero.ng.request.VmaxAdsInsertionRequest
import com.dorvero.ng.request.VmaxRequest
import com.dorvero.ng.request.advisor.VmaxRequestAdvisorManager
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxAdsInsertionRequestBuilder
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxAdspotRequestBuilder
import com.dorvero.ng.utilities.NetworkUtil
import com.dorvero.ng.utilities.Utility
import com.dorvero.ng.utilities.VmaxLogger
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import org.json.JSONObject

/**
 * The constructor is private, so instances come only from getInstance in the companion object.
 */
class VmaxManager private constructor() {
    interface InitializationStatusListener {
        fun onSuccess()
        fun onFailure(error: VmaxError)
    }

    /**
     * Set to true only inside the advertising-id background task; it gates createVmaxAdSpace and
     * the service refresh in process.
     */
    private var isAppInitialized = false
    private var initializationListener: InitializationStatusListener? = null
    var applicationContext: Context? = null
    var appId: String? = null
    var accountKey: String? = null
    var secretKey: String? = null
    var privateKey: String? = null
    var keyId: String? = null
    var asSecretKey: String? = null
    var upsSecretKey: String? = null
    var dgsSecretKey: String? = null
    var isAppMuted: Boolean? = null
    var limitAdTracking: String? = null
    var advertisingId: String? = null
    var remoteAdsConfig: VmaxRemoteAdsConfig? = null

    private var appConfigObject: JSONObject? = null
    private var appConfigExpiry: Int? = null
    private var appConfigExpiryTimer: Timer? = null

    /**
     * Maps a top-level key of the app config JSON to its handler; registering the same key again
     * replaces the earlier handler.
     */
    private val handlerMap = HashMap<String, VmaxAppConfigHandler>()

    fun register(key: String, handler: VmaxAppConfigHandler) {
        handlerMap[key] = handler
    }

    fun initialize(
        accountKey: String,
        appId: String,
        secretKey: String,
        applicationContext: Context,
        initializationListener: InitializationStatusListener
    ) {
        // The fields are assigned before any check, so they keep these values even when
        // initialization then fails.
        this.appId = appId
        this.accountKey = accountKey
        this.secretKey = secretKey
        this.applicationContext = applicationContext.getApplicationContext()
        this.initializationListener = initializationListener
        try {
            // Without a network, initialization fails at once with no retry, and isAppInitialized
            // stays false.
            if (!NetworkUtil.isNetworkAvailable(applicationContext)) {
                initializationListener.onFailure(VmaxCoreError(1001, "Please check your internet connection"))
                return
            }
            if (appId.isNotEmpty() && accountKey.isNotEmpty()) {
                fetchAdvertisingId()
                // On a television, the advertising id is still fetched and onSuccess still fires,
                // but no app config is downloaded.
                if (!Utility.isTelevision(applicationContext)) {
                    fetchAppConfig()
                }
            } else {
                initializationListener.onFailure(VmaxCoreError(1001, "App Id or Account key is empty"))
            }
        } catch (ex: java.lang.Exception) {
            // Any exception thrown here maps to code 1001 with no message given at this point;
            // this includes one escaping fetchAppConfig's own try block.
            initializationListener.onFailure(VmaxCoreError(1001))
        }
    }

    /**
     * Geo and user-profile data are refreshed only once initialized; the request itself is
     * processed in either case.
     */
    fun process(vmaxRequest: VmaxRequest) {
        if (isAppInitialized) {
            VmaxGeoDetectionService.getInstance()!!.updateGeoService()
            VmaxUserProfileService.instance!!.updateUserProfileService()
        }
        vmaxRequest.processAdRequest()
    }

    /**
     * App Config service
     */
    private fun fetchAppConfig() {
        var acsEndpoint = "https://config.adplatform.example/{accountkey}/app-config/{acs-endpoint-version}/{appid}"
        // Only the account-key placeholder is matched case-insensitively, and the version segment
        // is fixed at "1.0.0". For example, account "acc" and app "app1" produce
        // ".../acc/app-config/1.0.0/app1".
        acsEndpoint =
            acsEndpoint.replace("{accountkey}", getInstance()!!.accountKey!!.toString(), ignoreCase = true)
                .replace("{acs-endpoint-version}", "1.0.0", ignoreCase = false)
                .replace("{appid}", appId.toString(), ignoreCase = false)
        VmaxLogger.showDebugLog("App Config service : Fetching data - $acsEndpoint")
        val httpClientController = VmaxHttpClientController(
            VmaxHttpClientModel(acsEndpoint , null, VmaxHttpMethod.GET), object :
                VmaxHttpClientStatusListener {
                override fun onSuccess(data: String?, headers: HashMap<String, String>?) {
                    VmaxLogger.showDebugLog("App Config service : response received")
                    var response = ""
                    if (!TextUtils.isEmpty(data)) {
                        try {
                            // Each successful response replaces the cached config object.
                            appConfigObject = JSONObject(data)
                            for (key in appConfigObject!!.keys()) {
                                val jsonVal = appConfigObject!!.get(key)
                                if (key == "expiry") {
                                    // A non-Int expiry throws ClassCastException, which is logged
                                    // as a parse error, and any keys after it are skipped. Keys
                                    // handled before it have already been dispatched.
                                    appConfigExpiry = jsonVal as Int
                                    startAppConfigExpiryTimer()
                                }
                                if (handlerMap.containsKey(key)) {
                                    // A registered key whose value is not a JSON object throws in
                                    // the same way and stops the loop.
                                    handlerMap[key]!!.onConfigReceived(jsonVal as JSONObject)
                                }
                            }
                            // Returning here skips the error log, which runs only on an empty body
                            // or a parse failure.
                            return
                        } catch (ex: Exception) {
                            response = "Error parsing app config json : $ex"
                        }
                    } else {
                        response = "App config not found"
                    }
                    VmaxLogger.showErrorLog(response)
                }

                override fun onFailure(vmaxError: VmaxError?) {
                    // A failed fetch is only logged; nothing retries until an expiry timer, if one
                    // exists, fires.
                    VmaxLogger.showDebugLog("App Config service : failed to fetch data vmaxError: " + vmaxError?.errorDescription)
                }
            })
        try {
            // Only VmaxCoreException is caught here; when called from initialize, other exceptions
            // reach its catch block.
            httpClientController.request()
        } catch (ex: VmaxCoreException) {
            VmaxLogger.showDebugLog("App config : network failed to fetch data")
        }
    }

    private fun startAppConfigExpiryTimer() {
        // A missing, zero or negative expiry means the config is never refreshed.
        if (appConfigExpiry == null || appConfigExpiry!! <= 0){
            return
        }
        // Timer.schedule takes milliseconds, so an expiry of 60000 refetches after 60 seconds. The
        // field keeps the latest timer so release can cancel it.
        appConfigExpiryTimer = Timer()
        appConfigExpiryTimer?.schedule(object : TimerTask() {
            override fun run() {
                VmaxLogger.showDebugLog("App Config data expired")
                // The cached config is cleared first and refetched on the timer thread. A new
                // response with a positive expiry schedules another timer, so the refresh keeps
                // repeating.
                appConfigObject = null
                fetchAppConfig()
            }
        }, appConfigExpiry!!.toLong())
    }

    /**
     * Advertising Id
     */
    private fun fetchAdvertisingId() {
        // The id lookup runs off the calling thread, so initialize returns before onSuccess fires.
        val executorService = Executors.newSingleThreadExecutor()
        executorService.execute {
            val pair = Utility.computeAdvertisingId(getInstance()?.applicationContext)
            // The pair's first value is the limit-ad-tracking flag and its second is the
            // advertising id.
            val limitAdTracking = pair.first
            val adid = pair.second
            this.limitAdTracking = limitAdTracking
            this.advertisingId = adid
            VmaxGeoDetectionService.getInstance()!!.updateGeoService()
            VmaxUserProfileService.instance!!.updateUserProfileService()
            // Copies the values into the device request attributes so later ad requests carry
            // them.
            VmaxDevice.instance!!.getAdvertisingIdRequestAttribute().value = advertisingId
            VmaxDevice.instance!!.getLimitAdTrackingRequestAttribute().value = this.limitAdTracking
            // Initialization counts as complete only after the id is stored and the services are
            // refreshed. onSuccess is then called on this executor thread, not the caller's.
            isAppInitialized = true
            if (initializationListener != null) {
                initializationListener!!.onSuccess()
            }
            VmaxMemoryMonitor.getInstance()!!.initialize(applicationContext!!)
        }
    }

    /**
     * Each getter asserts that the other singleton is non-null and throws NullPointerException
     * otherwise.
     */
    val vmaxApplication: VmaxApplication
        get() = VmaxApplication.instance!!

    val vmaxUser: VmaxUser
        get() = VmaxUser.getInstance()!!

    val vmaxDevice: VmaxDevice
        get() = VmaxDevice.instance!!

    /**
     * Every call returns a new builder; no builder is shared.
     */
    fun createAdspotRequestBuilder(): VmaxAdspotRequestBuilder {
        return VmaxAdspotRequestBuilder()
    }

    fun createAdsInsertionRequestBuilder(): VmaxAdsInsertionRequestBuilder {
        return VmaxAdsInsertionRequestBuilder()
    }

    /**
     * Checks run in this order: initialized, non-empty, then alphanumeric after trimming. On any
     * failure the message is logged and null is returned. For example, " ab12 " creates an ad
     * space for "ab12".
     */
    fun createVmaxAdSpace(tagId: String, context: Context): VmaxAdSpace? {
        var vmaxAdSpace: VmaxAdSpace? = null
        var errorMessage: String? = null
        if (!isAppInitialized) {
            errorMessage = "App is not initialized yet"
        } else if (tagId.isEmpty()) errorMessage = "Provide valid tagId" else if (!Utility.isAlphanumeric(
                tagId.trim()
            )
        ) errorMessage = "TagId should be alphanumeric value"
        if (errorMessage == null) {
            VmaxLogger.showDebugLog("Creating VmaxAdSpace object")
            vmaxAdSpace = VmaxAdSpace(tagId.trim(), context)
        } else {
            VmaxLogger.showErrorLog(errorMessage)
        }
        return vmaxAdSpace
    }

    /**
     * Unlike the single-argument process, this overload does not check initialization or refresh
     * services; it delegates straight to the request.
     */
    fun process(
        adsInsertionRequest: VmaxAdsInsertionRequest,
        contentPlayerView: ViewGroup,
        exoPlayer: Any,
        adContainer: ViewGroup,
        insertionType: Int,
        processListener: VmaxAdsInsertionProcessListener?,
        requestListener: VmaxAdsInsertionListener?
    ) {
        adsInsertionRequest.processAdsInsertionRequest(
            contentPlayerView, exoPlayer, adContainer, insertionType, processListener, requestListener
        )
    }

    /**
     * Leaves isAppInitialized, the cached config and the singleton untouched. Because handlers are
     * cleared, any later config fetch dispatches nothing until they are registered again.
     */
    fun release() {
        VmaxLogger.showDebugLog("VmaxManager release()")
        VmaxGeoDetectionService.getInstance()!!.release()
        VmaxUserProfileService.instance!!.release()
        VmaxRequestAdvisorManager.getInstance()!!.release()
        VmaxMemoryMonitor.getInstance()!!.release()
        handlerMap.clear()
        appConfigExpiryTimer?.cancel()
        appConfigExpiryTimer = null
    }

    companion object {
        /**
         * Created lazily on the first getInstance call; because that method is synchronized,
         * concurrent first calls still produce a single instance.
         */
        private var singletonInstance: VmaxManager? = null

        /**
         * The JvmName gives Java callers a getter named instance(), which avoids a clash with
         * getInstance().
         */
        val instance: VmaxManager?
            @JvmName("instance") get() = getInstance()

        @JvmStatic
        @Synchronized
        fun getInstance(): VmaxManager? {
            if (null == singletonInstance) {
                singletonInstance = VmaxManager()
            }
            return singletonInstance
        }
    }
}
