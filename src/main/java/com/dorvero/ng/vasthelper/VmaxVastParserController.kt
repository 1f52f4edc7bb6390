/*
 * Parses VAST XML, follows wrapper redirects and gathers the ad's metadata into one VastAdMeta
 * that the caller can read from adModelList. Control starts at parseXML, which hands the XML to
 * VastParserTask and gets the result back through onComplete or onFailure on this object. If the
 * first ad is a wrapper, its fields are merged into rootVastAdMeta, the iteration counter rises
 * and the wrapper's adTagUri is fetched over HTTP and fed back into parseXML, so the chain repeats
 * until an inline ad arrives or a limit or error stops it. An inline ad is merged into the same
 * accumulated meta, added to adModelList and reported through the helper listener. Failures are
 * posted to the main looper, fire error beacons built from rootVastAdMeta's error URLs, and reach
 * the listener, which must be set through setIVmaxAdParserListener before parsing because several
 * paths dereference it with !!.
 */
package com.dorvero.ng.vasthelper

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.dorvero.ng.enums.VmaxHttpMethod
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxHttpClientStatusListener
import com.dorvero.ng.network.VmaxHttpClientController
import com.dorvero.ng.network.VmaxHttpClientModel
import com.dorvero.ng.utilities.NetworkUtil
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.ng.vasthelper.error.VmaxVastError
import com.dorvero.ng.vasthelper.error.VmaxVastException
import com.dorvero.ng.vasthelper.interfaces.IVmaxVastHelperListener
import com.dorvero.ng.vasthelper.interfaces.IVmaxVastParserListener
import com.dorvero.ng.vasthelper.model.Companion
import com.dorvero.ng.vasthelper.model.Linear
import com.dorvero.ng.vasthelper.model.MediaFiles
import com.dorvero.ng.vasthelper.model.OmTrackerParams
import com.dorvero.ng.vasthelper.model.TrackingEvent
import com.dorvero.ng.vasthelper.model.VastAd
import com.dorvero.ng.vasthelper.model.VastAdMeta
import com.dorvero.ng.vasthelper.model.VastDocument
import com.dorvero.ng.vasthelper.parser.VastParserTask
import java.text.SimpleDateFormat

/**
 * Receives parse results as the IVmaxVastParserListener passed to each VastParserTask, and
 * forwards the outcome to an IVmaxVastHelperListener.
 */
class VmaxVastParserController : IVmaxVastParserListener {
    /**
     * Stays null until setIVmaxAdParserListener is called; the success path and most failure paths
     * use !! on it.
     */
    private var iVmaxVastHelperListener: IVmaxVastHelperListener? = null
    /**
     * Counts documents seen in a wrapper chain; it starts at 1 and is raised once per wrapper
     * document handled in onComplete.
     */
    private var currentIteration = 1
    /**
     * Created lazily when the first wrapper is seen and then reused for every later document in
     * the chain, so wrapper tracking data is kept alongside the inline ad's. It stays null when
     * the very first document is inline, in which case fireErrorBeacon hits nothing.
     */
    private var rootVastAdMeta: VastAdMeta? = null
    /**
     * Gets one entry each time an inline (non-wrapper) ad finishes in onComplete.
     */
    val adModelList: MutableList<VastAdMeta> = arrayListOf()
    /**
     * Hits every error URL collected in rootVastAdMeta, replacing the {errorcode} macro first; for
     * example a URL ending "?code={errorcode}" fired with 303 becomes "?code=303". URLs without
     * the macro are hit unchanged.
     */
    private fun fireErrorBeacon(errorCode: Int) {
        if (rootVastAdMeta?.mErrorUrls != null && rootVastAdMeta?.mErrorUrls?.size!! > 0) {
            for (individualUrl in rootVastAdMeta?.mErrorUrls!!) {
                var errorCodeUrl = individualUrl
                if (errorCodeUrl.contains("{errorcode}")) errorCodeUrl = errorCodeUrl.replace("{errorcode}", errorCode.toString())
                VmaxLogger.showDebugLog("Url $errorCodeUrl")
                NetworkUtil.hitUrl(errorCodeUrl)
            }

        }
    }

    /**
     * Called when VastParserTask cannot parse the document; the failure is reported as VAST code
     * 100 on the main thread.
     */
    override fun onFailure(errMsg: String?) {
        Handler(Looper.getMainLooper()).post {
            val error = VmaxVastError(100, errMsg)
            fireErrorBeacon(100)
            iVmaxVastHelperListener!!.onFailure(error)
        }
    }

    /**
     * Decides between three outcomes for a parsed document: no ads (code 301), a wrapper that
     * needs another fetch, or an inline ad that ends the chain. A null document or null ad list
     * throws inside the try and ends up as code 100 in the catch.
     */
    override fun onComplete(vastDoc: VastDocument?) {
        try {
            if (vastDoc!!.vastAds!!.isEmpty()) {
                Handler(Looper.getMainLooper()).post {
                    val error = VmaxVastError(301)
                    fireErrorBeacon(301)
                    iVmaxVastHelperListener?.onFailure(error)
                }
            } else {
                // Only the first ad in the document is examined; any further ads are ignored on
                // both branches.
                if (vastDoc.vastAds != null && vastDoc.vastAds!!.isNotEmpty() && vastDoc.vastAds!![0] != null && vastDoc.vastAds!![0].wrapper != null) {
                    if (rootVastAdMeta == null) rootVastAdMeta = VastAdMeta()
                    this.storeVastParams(vastDoc.vastAds!![0], rootVastAdMeta!!)
                    // Trace: an initial wrapper moves the counter from 1 to 2, and the fourth
                    // wrapper in a row makes it 5, which is still allowed; a fifth consecutive
                    // wrapper makes it 6 and fails with 302.
                    currentIteration++
                    // Wrapper chains are followed for at most 5 documents
                    if (currentIteration > 5) {
                        Handler(Looper.getMainLooper()).post {
                            VmaxLogger.showErrorLog("Maximum permitted iterations for wrapper has reached")
                            val error = VmaxVastError(302)
                            fireErrorBeacon(302)
                            iVmaxVastHelperListener?.onFailure(error)
                        }
                        // Returning here stops the chain; no redirect is requested once the limit
                        // is hit.
                        return
                    }
                    val wrapperXmlUrl = vastDoc.vastAds!![0].wrapper!!.adTagUri
                    handleVastRedirect(wrapperXmlUrl)
                } else {
                    // Reusing rootVastAdMeta means list fields such as impressions and tracking
                    // events from every wrapper stay merged with the inline ad's own values.
                    val adMeta = rootVastAdMeta ?: VastAdMeta()
                    this.storeVastParams(vastDoc.vastAds!![0], adMeta)
                    adModelList.add(adMeta)
                    // Unlike the failure paths, success is reported directly on the calling thread
                    // rather than posted to the main looper.
                    iVmaxVastHelperListener!!.onComplete()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception while handling the document, including a null document or ad list, is
            // turned into code 100.
            Handler(Looper.getMainLooper()).post {
                val error = VmaxVastError(100)
                fireErrorBeacon(100)
                iVmaxVastHelperListener!!.onFailure(error)
            }
        }
    }

    /**
     * Requests the wrapper's tag URL with a GET; a successful response is parsed again through
     * parseXML, which leads back into onComplete and continues the chain. A transport failure is
     * reported as 303 and a null or empty URL as 300, both on the main thread.
     */
    private fun handleVastRedirect(redirectUrl: String?) {
        VmaxLogger.showDebugLog("Vast Redirect URL :: $redirectUrl")
        if (!redirectUrl.isNullOrEmpty()) {
            val vhc = VmaxHttpClientController(VmaxHttpClientModel(redirectUrl, null, VmaxHttpMethod.GET), object : VmaxHttpClientStatusListener {
                override fun onFailure(e: VmaxError?) {
                    Handler(Looper.getMainLooper()).post {
                        val error = VmaxVastError(303, "No VAST response after one or more Wrappers")
                        fireErrorBeacon(303)
                        iVmaxVastHelperListener!!.onFailure(error)
                    }
                }

                override fun onSuccess(validResponseData: String?, responseHeaders: HashMap<String, String>?) {
                    // The response body goes straight back into parsing, so the next document is
                    // handled by the same controller state (counter and rootVastAdMeta).
                    parseXML(validResponseData)
                }

            })
            vhc.request()
        } else {
            Handler(Looper.getMainLooper()).post {
                val e = VmaxVastError(300, "Issue with Vast redirect URL")
                fireErrorBeacon(300)
                iVmaxVastHelperListener!!.onFailure(e)
            }
        }
    }


    /**
     * Copies one ad's fields into vastAdMeta. Scalar fields such as id, title, duration and skip
     * offset are overwritten on every call, so the last document in the chain decides them, while
     * list fields are appended through ?. and therefore only grow when the meta's list is
     * non-null.
     */
    private fun storeVastParams(vastAd: VastAd, vastAdMeta: VastAdMeta) {
        try {
            val adId = storeAdId(vastAd)
            vastAdMeta.adId = adId
            val adTitle = storeAdTitle(vastAd)
            vastAdMeta.adTitle = adTitle
            val adSystem = storeAdSystem(vastAd)
            vastAdMeta.adSystem = adSystem
            val adDescription = storeAdDescription(vastAd)
            vastAdMeta.adDescription = adDescription
            val adDuration = storeAdDuration(vastAd)
            vastAdMeta.adDuration = adDuration
            // Duration is stored before the skip offset because a percentage skip offset is
            // computed from it.
            val skipOffset = storeSkipOffset(vastAd, vastAdMeta.adDuration)
            vastAdMeta.skipOffset = skipOffset
            val mediaFileList = storeMediaFiles(vastAd)
            vastAdMeta.mediaFiles = mediaFileList
            val trackingEventList = storeTrackingEvents(vastAd)
            trackingEventList?.let {
                vastAdMeta.mTrackingEvents?.addAll(trackingEventList)
            }
            val impressionUrlList = storeImpressionUrls(vastAd)
            impressionUrlList?.let {
                vastAdMeta.mImpressionUrls?.addAll(impressionUrlList)
            }
            // Only a non-null click-through replaces the stored one, so a wrapper's value survives
            // when the inline ad has none.
            val clickThroughUrl = storeClickThroughUrl(vastAd)
            clickThroughUrl?.let {
                vastAdMeta.mClickThroughUrl = clickThroughUrl
            }
            // storeClickTrackingUrls never returns null, so this block always runs, possibly
            // adding nothing.
            val clickTrackingUrlList = storeClickTrackingUrls(vastAd)
            clickTrackingUrlList?.let {
                vastAdMeta.mClickTrackingUrls?.addAll(clickTrackingUrlList)
            }
            val companionAdList = storeCompanionAds(vastAd)
            companionAdList?.let {
                vastAdMeta.companionAds?.addAll(companionAdList)
            }
            val vastDeepLinkUrl = storeVastDeepLinkUrl(vastAd)
            vastDeepLinkUrl?.let {
                VmaxLogger.showDebugLog("DEEP LINK :: $it")
                vastAdMeta.vastDeepLinkUrl = vastDeepLinkUrl
            }
            val omTrackerParams = storeOmTrackerParams(vastAd)
            omTrackerParams?.let {
                vastAdMeta.omTrackerParams.add(omTrackerParams)
            }
            val errorUrl = storeErrorUrls(vastAd)
            errorUrl?.let {
                vastAdMeta.mErrorUrls?.add(errorUrl)
            }
        } catch (e: VmaxVastException) {
            // Only VmaxVastException is caught here; the helper methods catch their own exceptions
            // and mostly return null or -1 instead.
            VmaxLogger.showErrorLog(e.message.toString())
        }
    }

    /**
     * Returns a single error URL: the wrapper's if the ad is a wrapper, otherwise the inline's,
     * and falls back to the ad-level errorUrl when that choice is empty.
     */
    @Throws(VmaxVastException::class)
    private fun storeErrorUrls(vastAd: VastAd): String? {
        var errorUrlList: String? = null
        try {
            if (vastAd.wrapper != null) errorUrlList = vastAd.wrapper?.errorUrl else if (vastAd.inline != null) errorUrlList = vastAd.inline?.errorUrl
            if (TextUtils.isEmpty(errorUrlList) && !TextUtils.isEmpty(vastAd.errorUrl)) errorUrlList = vastAd.errorUrl
        } catch (e: Exception) {
            VmaxLogger.showErrorLog("Error while fetching Vast ad error url")
            return errorUrlList
        }
        return errorUrlList
    }

    /**
     * Reads the ad's own id; null when vastAd is null.
     */
    @Throws(VmaxVastException::class)
    private fun storeAdId(vastAd: VastAd?): String? {
        var adId: String? = null
        try {
            adId = vastAd?.id
        } catch (e: Exception) {
            VmaxLogger.showErrorLog("Error while fetching Vast ad id")
        }
        return adId
    }

    /**
     * Inline ads only; a wrapper ad yields null, which then overwrites any earlier title.
     */
    @Throws(VmaxVastException::class)
    private fun storeAdTitle(vastAd: VastAd?): String? {
        var adTitle: String? = null
        try {
            adTitle = vastAd?.inline?.adTitle
        } catch (e: Exception) {
            VmaxLogger.showErrorLog("Error while fetching Vast ad id")
        }
        return adTitle
    }

    /**
     * Inline ads only, so for a wrapper document this returns null.
     */
    @Throws(VmaxVastException::class)
    private fun storeAdSystem(vastAd: VastAd?): String? {
        var adSystem: String? = null
        try {
            adSystem = vastAd?.inline?.adSystem
        } catch (e: Exception) {
            VmaxLogger.showErrorLog("Error while fetching Vast ad id")
        }
        return adSystem
    }

    /**
     * Inline ads only, so for a wrapper document this returns null.
     */
    @Throws(VmaxVastException::class)
    private fun storeAdDescription(vastAd: VastAd?): String? {
        var adDescription: String? = null
        try {
            adDescription = vastAd?.inline?.description
        } catch (e: Exception) {
            VmaxLogger.showErrorLog("Error while fetching Vast ad id")
        }
        return adDescription
    }

    /**
     * Returns the duration in whole seconds from the first linear creative with a non-empty
     * duration, or -1 when there is none or parsing fails. Both the value and the "00:00:00"
     * reference are parsed with the same format and default time zone, so the zone offset cancels;
     * "00:01:30" gives 90.
     */
    @Throws(VmaxVastException::class)
    private fun storeAdDuration(vastAd: VastAd?): Long {
        try {
            vastAd?.inline?.let { inLineData ->
                inLineData.creatives?.forEach { creative ->
                    if (creative?.linear != null && !creative.linear!!.duration.isNullOrEmpty()) {
                        // DateFormat.parse reads only as much of the text as matches, so a value
                        // such as "00:00:30.500" parses its "00:00:30" prefix and gives 30.
                        val simpleDateFormat = SimpleDateFormat("HH:mm:ss")
                        val referenceDate = simpleDateFormat.parse("00:00:00")
                        val d1 = simpleDateFormat.parse(creative.linear!!.duration)
                        // This return leaves storeAdDuration itself, so later creatives are not
                        // examined.
                        return (d1.time - referenceDate.time) / 1000L
                    }
                }
            }
        } catch (e: Exception) {
            VmaxLogger.showErrorLog("Error while fetching Vast ad media duration")
        }
        return -1L
    }


    /**
     * Converts the linear skipOffset to seconds, returning -1 when it is missing, unparseable or
     * in neither form. The loop does not stop at a match, so the last linear creative carrying a
     * skipOffset wins.
     */
    @Throws(VmaxVastException::class)
    private fun storeSkipOffset(vastAd: VastAd, adDuration: Long): Long {
        var skipOffset = -1L
        try {
            vastAd.inline?.let { inLineData ->
                inLineData.creatives?.forEach { creative ->
                    if (creative?.linear != null && !creative.linear!!.skipOffset.isNullOrEmpty()) {
                        val skipOffsetString = creative.linear!!.skipOffset

                        if (!TextUtils.isEmpty(skipOffsetString)) {
                            if (skipOffsetString!!.contains("%")) {
                                // Percentage form: the text before "%" is read as an integer and
                                // applied to adDuration with integer division; "25%" of 40 seconds
                                // gives 25 * 40 / 100 = 10. With adDuration -1 the result is 0,
                                // and "12.5%" throws NumberFormatException, which the outer catch
                                // turns into the current value.
                                skipOffset = ((skipOffsetString.trim { it <= ' ' }.let { it.substring(0, it.indexOf("%")) }.toInt() * adDuration) / 100)
                            } else if (skipOffsetString.contains(":")) {
                                // Time form parsed as HH:mm:ss; only when that throws, for example
                                // on "00:05", is the HH:mm:ss:SSS pattern tried, and its failure
                                // goes to the outer catch.
                                try {
                                    val simpleDateFormat = SimpleDateFormat("HH:mm:ss")
                                    val referenceDate = simpleDateFormat.parse("00:00:00")
                                    val d1 = simpleDateFormat.parse(skipOffsetString)
                                    skipOffset = ((d1.time - referenceDate.time) / 1000L)
                                } catch (e: Exception) {
                                    val simpleDateFormat = SimpleDateFormat("HH:mm:ss:SSS")
                                    val referenceDate = simpleDateFormat.parse("00:00:00:000")
                                    val d1 = simpleDateFormat.parse(skipOffsetString)
                                    skipOffset = ((d1.time - referenceDate.time) / 1000L)
                                }
                            }
                        } else VmaxLogger.showErrorLog("Skip offset is missing in vast")
                    }
                }
            }
        } catch (e: Exception) {
            return skipOffset
        }
        return skipOffset
    }

    /**
     * Returns a copy of the media file list from the last linear creative whose list is non-empty,
     * or null when no creative has one.
     */
    @Throws(VmaxVastException::class)
    private fun storeMediaFiles(vastAd: VastAd?): List<MediaFiles?>? {
        var mediaFileList: List<MediaFiles?>? = null
        try {
            vastAd?.inline?.let { inLineData ->
                inLineData.creatives?.forEach { creative ->
                    if (creative?.linear != null && creative.linear!!.mediaFiles != null && creative.linear!!.mediaFiles!!.isNotEmpty()) {
                        mediaFileList = creative.linear!!.mediaFiles!!.toList()
                    }
                }
            }
        } catch (e: Exception) {
            VmaxLogger.showErrorLog("Error while fetching Vast ad media files")
        }
        return mediaFileList
    }

    /**
     * Reads tracking events from the wrapper's creatives when the ad is a wrapper, otherwise from
     * the inline's. The first linear creative with a non-null list is used even if that list is
     * empty; null is returned when none qualifies.
     */
    @Throws(VmaxVastException::class)
    private fun storeTrackingEvents(vastAd: VastAd): List<TrackingEvent?>? {
        var trackingEvents: List<TrackingEvent?>? = null
        try {
            if (vastAd.wrapper != null) {
                vastAd.wrapper?.creatieves?.forEach {
                    if (it?.linear != null && it.linear!!.trackingEvents != null) {
                        return it.linear?.trackingEvents?.toList()
                    }
                }
            } else {
                if (vastAd.inline != null) {
                    vastAd.inline!!.creatives?.forEach {
                        if (it?.linear != null && it.linear!!.trackingEvents != null) {
                            return it.linear?.trackingEvents?.toList()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            VmaxLogger.showErrorLog("Error while fetching Vast tracking events")
        }
        return trackingEvents
    }

    /**
     * Prefers a non-empty wrapper impression list and otherwise tries the inline list; null when
     * neither has entries.
     */
    @Throws(VmaxVastException::class)
    private fun storeImpressionUrls(vastAd: VastAd): List<String?>? {
        var impressionUrlList: List<String?>? = null
        try {
            if (vastAd.wrapper != null && vastAd.wrapper!!.impressionUrl != null && vastAd.wrapper!!.impressionUrl!!.isNotEmpty()) {
                impressionUrlList = vastAd.wrapper?.impressionUrl?.toList()
            } else if (vastAd.inline != null && vastAd.inline?.impressionUrl != null && vastAd.inline?.impressionUrl!!.isNotEmpty()) {
                impressionUrlList = vastAd.inline?.impressionUrl?.toList()
            }
        } catch (e: Exception) {
            VmaxLogger.showErrorLog("Error while fetching Vast ad impressions")
        }
        return impressionUrlList
    }

    /**
     * Takes the first non-empty videoClick clickUrl from the wrapper's creatives, or from the
     * inline's when there is no wrapper.
     */
    @Throws(VmaxVastException::class)
    private fun storeClickThroughUrl(vastAd: VastAd): String? {
        var clickThroughUrl: String? = null
        try {
            if (vastAd.wrapper != null) {
                clickThroughUrl = vastAd.wrapper?.creatieves?.let {
                    for (creatives in it) {
                        if (creatives?.linear != null && creatives.linear!!.videoClick != null && !creatives.linear!!.videoClick!!.clickUrl.isNullOrEmpty()) {
                            return@let creatives.linear?.videoClick?.clickUrl
                        }
                    }
                    return@let null
                }
            } else if (vastAd.inline != null && vastAd.inline?.creatives != null) {
                clickThroughUrl = vastAd.inline?.creatives?.let {
                    for (creatives in it) {
                        if (creatives?.linear != null && creatives.linear!!.videoClick != null && !creatives.linear!!.videoClick!!.clickUrl.isNullOrEmpty()) {
                            return@let creatives.linear?.videoClick?.clickUrl
                        }
                    }
                    return@let null
                }
            }
            // Only line-feed characters are removed, so a URL split across lines in the XML is
            // rejoined; other whitespace is kept.
            if (!TextUtils.isEmpty(clickThroughUrl)) clickThroughUrl = clickThroughUrl?.replace("\n", "")
        } catch (e: Exception) {
            VmaxLogger.showErrorLog("Error while fetching Vast ad clickthrough url")
        }
        return clickThroughUrl
    }

    /**
     * Picks the first linear creative that has a videoClick, even if it holds no tracking URLs,
     * and copies its non-null tracking URLs. Returns an empty list rather than null when nothing
     * is found or an error occurs.
     */
    @Throws(VmaxVastException::class)
    private fun storeClickTrackingUrls(vastAd: VastAd): List<String> {
        val clickTrackingUrlList: MutableList<String> = mutableListOf()
        try {
            var linear: Linear? = null
            when {
                vastAd.wrapper != null -> {
                    linear = vastAd.wrapper?.creatieves?.let {
                        for (creatives in it) {
                            if (creatives?.linear != null && creatives.linear!!.videoClick != null) {
                                return@let creatives.linear
                            }
                        }
                        null
                    }
                }
                vastAd.inline != null && vastAd.inline?.creatives != null -> {
                    linear = vastAd.inline?.creatives?.let {
                        for (creatives in it) {
                            if (creatives?.linear != null && creatives.linear!!.videoClick != null) {
                                return@let creatives.linear
                            }
                        }
                        null
                    }
                }
            }
            val videoClicks = linear?.videoClick
            videoClicks?.let { videoClick ->
                videoClick.clickTrackingUrls?.forEach {
                    it.trackingUrl?.let { url -> clickTrackingUrlList.add(url) }
                }
            }
        } catch (e: Exception) {
            VmaxLogger.showErrorLog("Error while fetching Vast ad click tracking url")
        }
        return clickTrackingUrlList
    }

    /**
     * Returns a copy of the first non-empty companion list, looking in the wrapper's creatives
     * when they exist and are non-empty, otherwise in the inline's.
     */
    @Throws(VmaxVastException::class)
    private fun storeCompanionAds(vastAd: VastAd): List<Companion>? {
        try {
            if (vastAd.wrapper != null && vastAd.wrapper?.creatieves != null && vastAd.wrapper?.creatieves!!.isNotEmpty()) {
                vastAd.wrapper?.creatieves?.forEach {
                    if (it.companionAds != null && it.companionAds!!.isNotEmpty()) {
                        return it.companionAds?.toList()
                    }
                }
            } else if (vastAd.inline != null && vastAd.inline?.creatives != null && vastAd.inline?.creatives!!.isNotEmpty()) {
                vastAd.inline?.creatives?.forEach {
                    if (it.companionAds != null && it.companionAds!!.isNotEmpty()) {
                        return it.companionAds?.toList()
                    }
                }
            }
        } catch (e: Exception) {
            VmaxLogger.showErrorLog("Error while fetching Vast companion ads")
        }
        return null
    }

    /**
     * Looks only at inline extensions and returns the first non-empty deeplinkurl; wrapper
     * documents always yield null.
     */
    @Throws(VmaxVastException::class)
    private fun storeVastDeepLinkUrl(vastAd: VastAd): String? {
        try {
            if (vastAd.inline != null && vastAd.inline?.extensions != null && vastAd.inline?.extensions!!.isNotEmpty()) {
                for (i in 0..vastAd.inline?.extensions!!.lastIndex) {
                    val extension = vastAd.inline?.extensions!![i]
                    if (extension != null && !extension.deeplinkurl.isNullOrEmpty()) {
                        return extension.deeplinkurl
                    }
                }
            }
        } catch (e: Exception) {
            VmaxLogger.showErrorLog("Error while fetching Vast ad deeplink url")
        }
        return null
    }

    /**
     * Returns the first non-null omTrackerParams among the wrapper's extensions, or among the
     * inline's when the wrapper has none, so each document in a chain can add one entry.
     */
    @Throws(VmaxVastException::class)
    private fun storeOmTrackerParams(vastAd: VastAd): OmTrackerParams? {
        try {
            if (vastAd.wrapper != null && vastAd.wrapper?.extensions != null && vastAd.wrapper?.extensions!!.isNotEmpty()) {
                vastAd.wrapper?.extensions!!.withIndex().forEach {
                    if (it.value?.omTrackerParams != null) return it.value?.omTrackerParams
                }
            } else if (vastAd.inline != null && vastAd.inline?.extensions != null && vastAd.inline?.extensions!!.isNotEmpty()) {
                vastAd.inline?.extensions!!.withIndex().forEach {
                    if (it.value?.omTrackerParams != null) return it.value?.omTrackerParams
                }
            }
        } catch (e: Exception) {
            VmaxLogger.showErrorLog("Error while fetching Vast ad deeplink url")
        }
        return null
    }

    /**
     * Starts parsing, and is also how each redirect response re-enters the flow; the result
     * reaches this controller through onComplete or onFailure. The XML must not be null.
     */
    fun parseXML(xml: String?) {
        val parseTask = VastParserTask(xml!!, this)
        parseTask.parse()
    }

    /**
     * Must be called before parsing, since the success and several failure paths use this listener
     * with !!.
     */
    fun setIVmaxAdParserListener(iVmaxVastHelperListener: IVmaxVastHelperListener) {
        this.iVmaxVastHelperListener = iVmaxVastHelperListener
    }

}
