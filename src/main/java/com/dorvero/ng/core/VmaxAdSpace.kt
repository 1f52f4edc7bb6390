/*
 * Runs one ad placement, keyed by a tag id, from bid response to rendered ad. At construction it
 * fills its request attributes and subscribes to the advisor manager. processVmaxAdspot turns the
 * bid held in the VmaxAdSpot into ad info and asks the spot to build an ad, with this object as
 * its listener. A loaded ad waits in cacheVmaxAd until showAd moves it to showVmaxAd and renders
 * it, and the bid's burl, nurl and lurl beacons fire on render, load and failure. With a positive
 * refresh interval and a refreshable ad, later loads are shown at once and listeners get refresh
 * events instead of ready ones.
 */
package com.dorvero.ng.core

import android.content.Context
import android.view.ViewGroup
import com.dorvero.ng.enums.AdClickBrowser
import com.dorvero.ng.enums.CacheMode
import com.dorvero.ng.enums.Orientation
import com.dorvero.ng.error.VmaxCoreError
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxAd
import com.dorvero.ng.interfaces.VmaxAdEventListener
import com.dorvero.ng.interfaces.VmaxEndCard
import com.dorvero.ng.interfaces.VmaxFlutterAd
import com.dorvero.ng.interfaces.VmaxMediaAdEventListener
import com.dorvero.ng.interfaces.VmaxNativeAd
import com.dorvero.ng.interfaces.VmaxRefreshableAd
import com.dorvero.ng.interfaces.VmaxVideoAd
import com.dorvero.ng.internal.VmaxAdRefreshHandler
import com.dorvero.ng.internal.VmaxAdSpot
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestImpMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.ResponseBid
import com.dorvero.ng.model.VmaxAdInfo
import com.dorvero.ng.request.advisor.VmaxRequestAdvisorManager
import com.dorvero.ng.request.vmaxRequestAttributes.AdClickBrowserRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.DisplayManagerRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.DisplayManagerVerRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.InterstitialExperienceRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.OrientationRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.SecureRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.TagIdRequestAttribute
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttributeBuilder
import com.dorvero.ng.utilities.NetworkUtil
import com.dorvero.ng.utilities.Utility
import com.dorvero.ng.utilities.VmaxLogger

/**
 * Extends the request attribute builder so init() can fill the inherited allRequestAttributes
 * list. Implements the ad listener so each ad built by the spot reports load, render, click, pause
 * and close back here.
 */
class VmaxAdSpace(
    var tagId: String,
    private val context: Context
) : VmaxRequestAttributeBuilder(), VmaxAd.VmaxAdListener {

    /**
     * Of these states, this class assigns DEFAULT, INITIALIZED, AD_RECEIVED, AD_READY and
     * AD_RENDERING_FAILED; AD_REQUESTED and AD_RENDERED are never assigned in this class.
     */
    enum class VmaxAdSpaceState {
        DEFAULT,
        INITIALIZED,
        AD_REQUESTED,
        AD_RECEIVED,
        AD_READY,
        AD_RENDERED,
        AD_RENDERING_FAILED
    }

    /**
     * Picks the bid URL fireEvent hits: IMPRESSION uses burl, FILL uses nurl and NOFILL uses lurl.
     */
    enum class AdEventBeaconType {
        IMPRESSION,
        FILL,
        NOFILL
    }

    private var adContainer: ViewGroup? = null
    /**
     * Set to this object's hashCode in init(); getObjectHash returns it as a string.
     */
    private var adSpaceHashCode = -1

    /**
     * These layout ids start at -1 and the setters only store non-null Ints, but showAd unwraps
     * them with !!, so they must stay non-null.
     */
    private var adLayout: Int? = -1
    private var nativeVideoAdElementCustomLayout: Int? = -1
    private var outStreamVideoAdElementCustomLayout: Int? = -1
    /**
     * The seven request attributes are created in the init block, given defaults in init() and
     * added to allRequestAttributes; the setters below change their values in place.
     */
    private val tagIdRequestAttribute: TagIdRequestAttribute
    private val secureRequestAttribute: SecureRequestAttribute
    private val adClickBrowserRequestAttribute: AdClickBrowserRequestAttribute
    private val displayManagerRequestAttribute: DisplayManagerRequestAttribute
    private val displayManagerVerRequestAttribute: DisplayManagerVerRequestAttribute
    private val interstitialExperienceRequestAttribute: InterstitialExperienceRequestAttribute
    private val orientationRequestAttribute: OrientationRequestAttribute

    private var vmaxEndCardListener: VmaxEndCard.VmaxEndCardListener? = null
    private var cacheMode = CacheMode.FULL_CACHING

    private var vmaxAdSpaceState = VmaxAdSpaceState.DEFAULT
    private var vmaxAdSpot: VmaxAdSpot? = null
    /**
     * Created by the first addAdEventListener call, so every notify loop is guarded against null.
     */
    private var vmaxAdEventListenerList: ArrayList<VmaxAdEventListener>? = null
    private var vmaxAdRefreshHandler: VmaxAdRefreshHandler? = null
    /**
     * Zero or less keeps refresh off, because checkIfRefreshApplicable only starts a timer for a
     * positive value.
     */
    private var refreshInterval: Int = 0
    /**
     * Set only by checkIfRefreshApplicable and cleared only by closeAd. While true, loads are
     * shown at once, load errors re-arm the timer instead of reaching listeners, and closes don't
     * notify listeners.
     */
    private var refreshEnabled = false
    private var mediaAdEventListener: VmaxMediaAdEventListener? = null
    private var mediaLoadTimeout: Int? = null
    /**
     * The bid now being processed; fireEvent reads its beacon URLs, and processFallbackAdIfPresent
     * replaces it with its fallback bid.
     */
    private var currentResponseBid: ResponseBid? = null
    /**
     * Holds a loaded ad until showAd moves it into showVmaxAd, the ad being shown; getVmaxAd
     * prefers the shown one.
     */
    private var cacheVmaxAd: VmaxAd? = null
    private var showVmaxAd: VmaxAd? = null

    init {
        tagIdRequestAttribute = TagIdRequestAttribute()
        secureRequestAttribute = SecureRequestAttribute()
        adClickBrowserRequestAttribute = AdClickBrowserRequestAttribute()
        displayManagerRequestAttribute = DisplayManagerRequestAttribute()
        displayManagerVerRequestAttribute = DisplayManagerVerRequestAttribute()
        interstitialExperienceRequestAttribute = InterstitialExperienceRequestAttribute()
        orientationRequestAttribute = OrientationRequestAttribute()
        // Must run after the attribute objects above are assigned, since init() writes their
        // values and adds them to the list.
        init()
    }

    /**
     * Called after each render and after each load failure under refresh. With an interval of 30
     * and a refreshable shown ad, it sets refreshEnabled and starts a new handler built with 30
     * and this space; with 0, or a non-refreshable ad, it does nothing.
     */
    private fun checkIfRefreshApplicable() {
        if (refreshInterval > 0) {
            VmaxLogger.showDebugLog("RefreshInterval : $refreshInterval ")

            if (showVmaxAd is VmaxRefreshableAd) {
                VmaxLogger.showDebugLog("It is Refreshable ad format")
                refreshEnabled = true
                vmaxAdRefreshHandler = VmaxAdRefreshHandler(refreshInterval, this)
                vmaxAdRefreshHandler?.startAdRefreshTimer()
            }
        }
    }

    /**
     * Only the shown ad is closed; any cached ad is left in place.
     */
    private fun closePreviousAd() {
        showVmaxAd?.close()
    }

    /**
     * Returns without a request when the chosen URL is null or empty; any exception while building
     * or hitting the URL is logged and not rethrown.
     */
    private fun fireEvent(
        type: AdEventBeaconType,
        vmaxError: VmaxError? = null
    ) {
        try {
            val burl = currentResponseBid?.burl
            val nurl = currentResponseBid?.nurl
            val lurl = currentResponseBid?.lurl

            val urlToHit = when (type) {
                AdEventBeaconType.IMPRESSION -> {
                    if (burl.isNullOrEmpty()) return
                    VmaxLogger.showDebugLog("VmaxAdSpace :: firing impression beacon $burl")
                    burl
                }
                AdEventBeaconType.FILL -> {
                    if (nurl.isNullOrEmpty()) return
                    VmaxLogger.showDebugLog("VmaxAdSpace :: firing nurl beacon $nurl")
                    nurl
                }
                AdEventBeaconType.NOFILL -> {
                    // the <NOFILL> macro in the lurl is replaced with the no-fill status code
                    if (lurl.isNullOrEmpty() || !lurl.trim().endsWith("<NOFILL>")) return
                    // The lurl must end with the macro, ignoring surrounding whitespace. A lurl
                    // ending in "code=<NOFILL>" with no error becomes "code=2"; with an error, the
                    // mediation status code for its errorCode replaces the macro.
                    val errorCode = if (vmaxError != null) {
                        Utility.getNoFillstatusCodeForMediation(vmaxError.errorCode)
                    } else {
                        "2"
                    }
                    val lurlWithErrorCode = lurl.replace("<NOFILL>", errorCode)
                    VmaxLogger.showDebugLog("VmaxAdSpace :: firing lurl beacon $lurlWithErrorCode")
                    lurlWithErrorCode
                }
            }
            NetworkUtil.hitUrl(urlToHit)
        } catch (e: Exception) {
            VmaxLogger.showDebugLog("Error in firing notification url")
            e.printStackTrace()
        }
    }

    /**
     * Called once, from the init block; it moves the state to INITIALIZED, sets each attribute's
     * default, registers all seven attributes and subscribes this space with the advisor manager.
     */
    private fun init() {

        vmaxAdSpaceState = VmaxAdSpaceState.INITIALIZED
        adSpaceHashCode = this.hashCode()
        tagIdRequestAttribute.value = tagId
        displayManagerRequestAttribute.value = RequestImpMeta.Displaymanager.VMAX.value
        displayManagerVerRequestAttribute.value = "A-AN-4.0.47"
        interstitialExperienceRequestAttribute.value = false
        adClickBrowserRequestAttribute.value = AdClickBrowser.NATIVE.value
        secureRequestAttribute.value = true
        orientationRequestAttribute.value = Orientation.ADAPTIVE.value

        allRequestAttributes.add(tagIdRequestAttribute)
        allRequestAttributes.add(secureRequestAttribute)
        allRequestAttributes.add(adClickBrowserRequestAttribute)
        allRequestAttributes.add(displayManagerRequestAttribute)
        allRequestAttributes.add(displayManagerVerRequestAttribute)
        allRequestAttributes.add(interstitialExperienceRequestAttribute)
        allRequestAttributes.add(orientationRequestAttribute)
        VmaxRequestAdvisorManager.getInstance()!!.subscribeAll(this)
    }

    /**
     * String-valued user request attributes go in first, then the application's customData map, so
     * on a duplicate key the customData value wins. If reading either source throws, an empty map
     * is returned, since nothing is copied until both sources are read.
     */
    private fun prepareCustomKeyValuesForVmaxAd(): Map<String, String> {
        val customKeyValuesForAd = HashMap<String, String>()
        try {

            /*
             * below attributes are the VmaxUser request attributes,
             * these are passed with VmaxAd
             * */
            val userRequestAttributes: MutableMap<String, String> = HashMap()
            // Attributes whose value is not a String are skipped and never become key-values.
            for (requestAttribute in VmaxManager.getInstance()!!.vmaxUser.vmaxRequestAttributes) {
                if (requestAttribute.value is String) {
                    val key = requestAttribute.key as String
                    userRequestAttributes[key] = requestAttribute.value as String
                }
            }

            /*
             * custom key-values stored on VmaxApplication,
             * these are passed with VmaxAd as well
             * */
            val customData = VmaxManager.getInstance()!!.vmaxApplication!!
                .getVmaxRequestAttributeValue("customData") as HashMap<String, String>?

            customKeyValuesForAd.putAll(userRequestAttributes)

            // below key-values will override the VmaxUser request attributes
            customData?.let { customKeyValuesForAd.putAll(it) }

        } catch (ignore: Exception) {
        }

        return customKeyValuesForAd
    }

    /**
     * Requires currentResponseBid and its adm to be non-null, since both are unwrapped with !!.
     * processVmaxAdspot checks adm first, and the fallback path catches the exception. Missing
     * parts of the ext.adMeta chain leave the matching field null.
     */
    private fun prepareVmaxAdInfo(): VmaxAdInfo {
        val adMarkup = currentResponseBid!!.adm
        val renderSignature = currentResponseBid!!.ext?.modules?.render?.signature
        val adInfo = VmaxAdInfo(adMarkup!!).apply {
            width = currentResponseBid!!.w
            height = currentResponseBid!!.h
            adId = currentResponseBid!!.adid
            campaignId = currentResponseBid!!.cid
            adName = currentResponseBid!!.ext?.adMeta?.name
            campaignName = currentResponseBid!!.ext?.adMeta?.campaignMeta?.name
            orderId = currentResponseBid!!.ext?.adMeta?.campaignMeta?.order?.id
            orderName = currentResponseBid!!.ext?.adMeta?.campaignMeta?.order?.name
            marketerId = currentResponseBid!!.ext?.adMeta?.campaignMeta?.marketer?.id
            marketerName = currentResponseBid!!.ext?.adMeta?.campaignMeta?.marketer?.name
            agency = currentResponseBid!!.ext?.adMeta?.campaignMeta?.marketer?.agency
            brand = currentResponseBid!!.ext?.adMeta?.campaignMeta?.marketer?.brand
            keyValueMap = prepareCustomKeyValuesForVmaxAd()
            qualifiedSignature = renderSignature
        }

        return adInfo
    }

    /**
     * Swaps currentResponseBid for the fallback bid nested in its ext, so later beacons use the
     * fallback's URLs, and processes it as processVmaxAdspot does. If there is no fallback, its
     * signature or markup is empty, or anything throws, the original error is reported. A failing
     * fallback comes back through onLoadFailure, so nested fallbacks are tried in turn.
     */
    private fun processFallbackAdIfPresent(exitingError: VmaxError?) {

        try {
            if (currentResponseBid != null && currentResponseBid!!.ext != null && currentResponseBid!!.ext!!.fallback != null) {
                currentResponseBid = currentResponseBid!!.ext!!.fallback
                val vmaxAdInfo = prepareVmaxAdInfo()
                val currentSignature = vmaxAdInfo.qualifiedSignature
                if (!currentSignature.isNullOrEmpty() && !vmaxAdInfo.adMarkup.isNullOrEmpty()) {
                    vmaxAdSpaceState = VmaxAdSpaceState.AD_RECEIVED
                    vmaxAdSpot!!.setVmaxAdMeta(currentSignature, vmaxAdInfo)
                    vmaxAdSpot!!.processVmaxAd(
                        context,
                        this,
                        mediaAdEventListener,
                        vmaxEndCardListener,
                        mediaLoadTimeout
                    )
                } else {
                    triggerLoadErrorIfApplicable(exitingError)
                }
            } else {
                triggerLoadErrorIfApplicable(exitingError)
            }
        } catch (exception: Exception) {
            triggerLoadErrorIfApplicable(exitingError)
        }
    }

    /**
     * Tells every advisor the tag's response was consumed, then moves the cached ad into
     * showVmaxAd. One ad may implement several of the native, video and end card interfaces, so
     * each check runs independently. With no cached ad, it reports error 1015 through
     * onRenderFailure.
     */
    private fun showAd() {
        VmaxLogger.showDebugLog("show ad called")

        VmaxRequestAdvisorManager.getInstance()!!.getAdvisorList(this)?.forEach { advisor ->
            advisor.onResponseConsumed(this.tagId)
        }

        if (cacheVmaxAd != null) {
            closePreviousAd()
            showVmaxAd = cacheVmaxAd
            cacheVmaxAd = null

            if (showVmaxAd is VmaxNativeAd) {
                (showVmaxAd as VmaxNativeAd).setVideoAdElementCustomLayout(nativeVideoAdElementCustomLayout!!)
            }

            if (showVmaxAd is VmaxVideoAd) {
                (showVmaxAd as VmaxVideoAd).setOutStreamVideoAdElementCustomLayout(
                    outStreamVideoAdElementCustomLayout!!
                )
                (showVmaxAd as VmaxVideoAd).setMediaAdEventListener(mediaAdEventListener)
            }

            if (showVmaxAd is VmaxEndCard) {
                (showVmaxAd as VmaxEndCard).setEndCardListener(vmaxEndCardListener)
            }

            showVmaxAd?.render(adContainer, adLayout!!) ?: onRenderFailure(
                null,
                VmaxCoreError(1015, "VmaxAd not available for VmaxAdSpace")
            )

        } else {
            onRenderFailure(
                null,
                VmaxCoreError(1015, "VmaxAd not available for VmaxAdSpace")
            )
        }
    }

    /**
     * Without refresh, advisors are told the response was consumed and every listener gets
     * onAdError. With refresh on, listeners hear nothing, and the timer is re-armed if the shown
     * ad is refreshable, so the next cycle tries again.
     */
    private fun triggerLoadErrorIfApplicable(exitingError: VmaxError?) {
        if (!refreshEnabled) {
            try {
                VmaxRequestAdvisorManager.getInstance()!!.getAdvisorList(this)?.forEach { advisor ->
                    advisor.onResponseConsumed(this.tagId)
                }
            } catch (ignore: java.lang.Exception) { }

            vmaxAdEventListenerList?.let {
                for (vmaxAdEventListener in it) {
                    vmaxAdEventListener.onAdError(this@VmaxAdSpace, exitingError)
                }
            }
        } else {
            VmaxLogger.showDebugLog("VmaxAdSpace : onLoadFailure() ")
            checkIfRefreshApplicable()
        }
    }

    /**
     * Duplicates are not filtered, so a listener added twice receives each event twice.
     */
    fun addAdEventListener(vmaxAdEventListener: VmaxAdEventListener) {
        vmaxAdEventListenerList = vmaxAdEventListenerList ?: ArrayList()
        vmaxAdEventListenerList!!.add(vmaxAdEventListener)
    }

    /**
     * Close ad
     */
    fun closeAd() {
        // Refresh is switched off before the ads are closed, so later callbacks from the closing
        // ad take the non-refresh paths; the state is not changed here.
        VmaxLogger.showDebugLog("closeAd() api called")
        refreshEnabled = false
        vmaxAdRefreshHandler?.stopAdRefreshTimer()
        vmaxAdRefreshHandler = null

        try {
            VmaxRequestAdvisorManager.getInstance()!!.getAdvisorList(this)?.forEach { advisor ->
                advisor.onResponseConsumed(this.tagId)
            }
        } catch (exception: Exception) { }

        cacheVmaxAd?.close()
        cacheVmaxAd = null
        showVmaxAd?.close()
    }

    /**
     * Get AdSpace object hash
     *
     * @return object hash (String)
     */
    fun getObjectHash(): String {
        // Gives -1 as "-1" only if read before init() runs, which the constructor prevents.
        return adSpaceHashCode.toString()
    }

    /**
     * Get AdSpace state
     *
     * @return state (VmaxAdSpaceState)
     */
    fun getState() = vmaxAdSpaceState


    /**
     * Get current ad
     *
     * @return ad object (VmaxAd)
     */
    fun getVmaxAd(): VmaxAd? {
        // Returns the shown ad when there is one, otherwise the ad waiting in the cache, or null.
        return showVmaxAd ?: cacheVmaxAd
    }

    fun getVmaxAdspot() = vmaxAdSpot

    /**
     * Must be set before processVmaxAdspot, which otherwise reports a no-ad error;
     * resetAdSpaceOnAdResponse sets it back to null.
     */
    fun setVmaxAdspot(vmaxAdspot: VmaxAdSpot?) {
        this@VmaxAdSpace.vmaxAdSpot = vmaxAdspot
    }

    /**
     * To check status of VmaxAd
     *
     * @return true or false
     */
    fun isAdReady() = vmaxAdSpaceState == VmaxAdSpaceState.AD_READY

    fun isVmaxAdSpaceRefreshable() = refreshEnabled

    /**
     * Pausing the ad also pauses the refresh timer, so no refresh fires while it is paused;
     * resuming below restarts it.
     */
    override fun onAdPaused(vmaxAd: VmaxAd?) {
        vmaxAdRefreshHandler?.pauseAdRefreshTimer()
    }

    override fun onAdResumed(vmaxAd: VmaxAd?) {
        vmaxAdRefreshHandler?.resumeAdRefreshTimer()
    }

    override fun onClicked(vmaxAd: VmaxAd?) {
        vmaxAdEventListenerList?.let {
            for (adEventListener in it) {
                adEventListener.onAdClick(this@VmaxAdSpace)
            }
        }
    }

    /**
     * Under refresh, only the handler reference is dropped and listeners are not told. Otherwise
     * the state returns to INITIALIZED unless a newer ad is already cached, in which case the
     * state set on that load stays. The shown ad is then cleared and listeners get onAdClose.
     */
    override fun onClose(vmaxAd: VmaxAd?) {
        if (refreshEnabled) {
            vmaxAdRefreshHandler = null
        } else {
            if (cacheVmaxAd == null) vmaxAdSpaceState = VmaxAdSpaceState.INITIALIZED
            showVmaxAd = null

            vmaxAdEventListenerList?.let {
                for (adEventListener in it) {
                    adEventListener.onAdClose(this@VmaxAdSpace)
                }
            }
        }
    }

    /**
     * Unlike closeAd, this goes back to DEFAULT and leaves the listeners as they are.
     */
    fun onDestroy() {
        // Both ads are closed and dropped without telling the advisors, and refreshEnabled keeps
        // its value.
        vmaxAdRefreshHandler?.stopAdRefreshTimer()
        vmaxAdRefreshHandler = null
        cacheVmaxAd?.close()
        showVmaxAd?.close()

        cacheVmaxAd = null
        showVmaxAd = null
        vmaxAdSpaceState = VmaxAdSpaceState.DEFAULT
    }

    /**
     * The lurl beacon fires for the bid that failed before any fallback replaces
     * currentResponseBid, so each failed bid reports with its own lurl.
     */
    override fun onLoadFailure(
        vmaxAd: VmaxAd?,
        exitingError: VmaxError?
    ) {
        fireEvent(AdEventBeaconType.NOFILL, exitingError)
        processFallbackAdIfPresent(exitingError)
    }

    /**
     * The fill beacon fires here for every ad except Flutter ads, which fire it in
     * onRenderSuccess. With refresh on, the old ad is closed and the new one is cached and shown
     * at once, or announced as ready for a Flutter ad. Otherwise the ad waits in the cache at
     * AD_READY until the caller invokes showAd.
     */
    override fun onLoadSuccess(vmaxAd: VmaxAd?) {
        val isFlutterAd = vmaxAd is VmaxFlutterAd
        if (!isFlutterAd) {
            fireEvent(AdEventBeaconType.FILL)
        }
        if (refreshEnabled) {
            closePreviousAd()
            cacheVmaxAd = vmaxAd

            if (isFlutterAd) {
                vmaxAdEventListenerList?.forEach { adEventListener ->
                    adEventListener.onAdReady(this@VmaxAdSpace)
                }
            } else {
                showAd()
            }
        } else {
            cacheVmaxAd = vmaxAd
            vmaxAdSpaceState = VmaxAdSpaceState.AD_READY

            vmaxAdEventListenerList?.let {
                for (adEventListener in it) {
                    adEventListener.onAdReady(this@VmaxAdSpace)
                }
            }
        }
    }

    /**
     * Also reached from showAd with a null ad when nothing is cached; the shown ad is cleared,
     * advisors are told the response was consumed, and every listener gets onAdError. The refresh
     * timer is not re-armed on this path.
     */
    override fun onRenderFailure(
        vmaxAd: VmaxAd?,
        exitingError: VmaxError?
    ) {
        vmaxAdSpaceState = VmaxAdSpaceState.AD_RENDERING_FAILED
        showVmaxAd = null

        try {
            VmaxRequestAdvisorManager.getInstance()!!.getAdvisorList(this)?.forEach { advisor ->
                advisor.onResponseConsumed(this.tagId)
            }

        } catch (ignore: java.lang.Exception) { }

        vmaxAdEventListenerList?.let {
            for (adEventListener in it) {
                adEventListener.onAdError(this@VmaxAdSpace, exitingError)
            }
        }
    }

    /**
     * onAdRefresh versus onAdRender is decided before checkIfRefreshApplicable runs. So the first
     * render of a refreshable ad reports onAdRender and then turns refresh on, and every later
     * render reports onAdRefresh.
     */
    override fun onRenderSuccess(vmaxAd: VmaxAd?) {
        fireEvent(AdEventBeaconType.IMPRESSION)

        val vmaxAdEventListenerList = vmaxAdEventListenerList
        if (refreshEnabled) {
            vmaxAdEventListenerList?.forEach { adEventListener ->
                adEventListener.onAdRefresh(this@VmaxAdSpace)
            }
        } else {
            vmaxAdEventListenerList?.forEach { adEventListener ->
                adEventListener.onAdRender(this@VmaxAdSpace)
            }
        }
        checkIfRefreshApplicable()
        // Flutter ads skipped the fill beacon in onLoadSuccess, so it fires here after the
        // impression.
        if (vmaxAd is VmaxFlutterAd) {
            fireEvent(AdEventBeaconType.FILL)
        }
    }

    /**
     * Pause the currently running ad
     */
    fun pauseAd() {
        // Pauses the shown ad and the refresh timer together, so a refresh can't replace an ad
        // while it is paused.
        showVmaxAd?.pause()
        vmaxAdRefreshHandler?.pauseAdRefreshTimer()
    }

    /**
     * Every failure here goes through onLoadFailure, so it fires the lurl beacon and tries a
     * fallback bid. The adm check must come before prepareVmaxAdInfo, which unwraps adm with !!. A
     * non-empty signature and markup move the state to AD_RECEIVED and let the spot build the ad,
     * which reports back through this listener.
     */
    fun processVmaxAdspot() {
        if (vmaxAdSpot == null) {
            val vmaxError = VmaxCoreError(1000, "No ad available")
            onLoadFailure(null, vmaxError)
            return
        }

        currentResponseBid = vmaxAdSpot!!.responseBid
        if (currentResponseBid?.adm == null) {
            VmaxLogger.showErrorLog("format or markup is empty")
            onLoadFailure(null, VmaxCoreError(1000))
            return
        }
        val vmaxAdInfo = prepareVmaxAdInfo()
        val currentSignature = vmaxAdInfo.qualifiedSignature
        if (!currentSignature.isNullOrEmpty() && !vmaxAdInfo.adMarkup.isNullOrEmpty()) {
            vmaxAdSpaceState = VmaxAdSpaceState.AD_RECEIVED
            vmaxAdSpot!!.setVmaxAdMeta(currentSignature, vmaxAdInfo)
            vmaxAdSpot!!.processVmaxAd(
                context,
                this,
                mediaAdEventListener,
                vmaxEndCardListener,
                mediaLoadTimeout
            )
        } else {
            VmaxLogger.showErrorLog("format or markup is empty")
            val vmaxError = VmaxCoreError(1000)
            onLoadFailure(null, vmaxError)
            return
        }
    }

    /**
     * Removes one occurrence of the listener; nothing happens if the list was never created.
     */
    fun removeAdEventListener(vmaxAdEventListener: VmaxAdEventListener) {
        vmaxAdEventListenerList?.let { itr ->
            if (itr.contains(vmaxAdEventListener)) {
                itr.remove(vmaxAdEventListener)
            }
        }
    }

    /**
     * After this, processVmaxAdspot reports a no-ad error, and fireEvent finds no URL to hit until
     * a new bid arrives.
     */
    fun resetAdSpaceOnAdResponse() {
        vmaxAdSpot = null
        currentResponseBid = null
    }

    /**
     * Resume the already paused ad
     */
    fun resumeAd() {
        showVmaxAd?.resume()
        vmaxAdRefreshHandler?.resumeAdRefreshTimer()
    }

    /**
     * Each setter below changes the value of an attribute object already registered in
     * allRequestAttributes, rather than adding a new one.
     */
    fun setAdClickBrowser(adClickBrowser: AdClickBrowser) {
        adClickBrowserRequestAttribute.value = adClickBrowser.value
    }

    fun setCacheMode(cacheMode: CacheMode) {
        this.cacheMode = cacheMode
    }

    fun setEndCardListener(vmaxEndCardListener: VmaxEndCard.VmaxEndCardListener) {
        this.vmaxEndCardListener = vmaxEndCardListener
    }

    fun setInterstitialExperience(interstitialExperience: Boolean) {
        interstitialExperienceRequestAttribute.value = interstitialExperience
    }

    fun setMediaAdEventListener(mediaAdEventListener: VmaxMediaAdEventListener?) {
        this.mediaAdEventListener = mediaAdEventListener
    }

    /**
     * Passed to the spot along with this space on the next processVmaxAdspot call, and on any
     * fallback.
     */
    fun setMediaLoadTimeout(mediaLoadTimeout: Int) {
        this.mediaLoadTimeout = mediaLoadTimeout
    }

    /**
     * Applied by showAd only when the shown ad is a native ad.
     */
    fun setNativeVideoAdElementCustomLayout(layoutId: Int) {
        nativeVideoAdElementCustomLayout = layoutId
    }

    /**
     * Applied by showAd only when the shown ad is a video ad, together with the media event
     * listener.
     */
    fun setOutstreamVideoAdElementCustomLayout(layoutId: Int) {
        outStreamVideoAdElementCustomLayout = layoutId
    }

    /**
     * Read by checkIfRefreshApplicable after the next render or load failure; a change does not
     * affect a timer that is already running.
     */
    fun setRefreshInterval(refreshInterval: Int) {
        this.refreshInterval = refreshInterval
    }

    fun setRequestedAdOrientation(orientation: Orientation) {
        orientationRequestAttribute.value = orientation.value
    }

    fun setSecure(secure: Boolean) {
        secureRequestAttribute.value = secure
    }

    /**
     * Resets adLayout to -1 so a layout id from an earlier two-argument call isn't reused.
     */
    fun showAd(adContainer: ViewGroup?) {
        this@VmaxAdSpace.adContainer = adContainer
        adLayout = -1
        showAd()
    }

    /**
     * The layout id is passed straight to the ad's render call.
     */
    fun showAd(adContainer: ViewGroup?, layoutId: Int) {
        this@VmaxAdSpace.adContainer = adContainer
        adLayout = layoutId
        showAd()
    }
}
