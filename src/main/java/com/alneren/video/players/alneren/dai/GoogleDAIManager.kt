/*
 * Connects IMA ads to an ExoPlayer media source factory, either client-side through a local ad
 * insertion loader or server-side by wrapping the factory, and passes ad lifecycle and error
 * callbacks to the player view as named events. configure needs the player view to already hold an
 * ExoPlayer, because both setup paths attach their loader to it with a non-null assertion. release
 * detaches and frees whichever loaders exist. Each ad callback builds a string-keyed map from the
 * IMA Ad and hands it to dispatchEvent; exceptions during dispatch or map building are logged and
 * not rethrown.
 */
package com.alneren.video.players.alneren.dai

import android.content.Context
import android.util.Log
import com.alneren.video.players.FCBaseExoPlayerView
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.impl.data.c
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.ui.AdViewProvider
import java.util.HashMap
import shared.CollectionUtils
import shared.LogManager
import shared.Loader
import shared.ServerSideAds
import shared.StringUtils
import shared.ThrowableUtils

/**
 * Manages IMA client-side and server-side ads for DAI.
 *
 * Server-side ads use [ServerSideAds.Loader] and [ServerSideAds.MediaSourceFactory].
 */
internal class GoogleDAIManager(
    private val context: Context,
    private val adViewProvider: AdViewProvider,
    private val player: FCBaseExoPlayerView,
) : AdEvent.AdEventListener, AdErrorEvent.AdErrorListener {
    /**
     * Set only by setupClientSide, and read lazily by the provider lambda given to
     * setLocalAdInsertionComponents, so it must be non-null before media sources are built.
     */
    private var adsLoader: AdsLoader? = null
    private var serverSideAdsLoader: ServerSideAds.Loader? = null
    private var mediaSourceWrapper: ServerSideAds.MediaSourceFactory? = null
    /**
     * Assigned only on the server-side path, so after a client-side configure it stays null.
     */
    var mediaSourceFactory: DefaultMediaSourceFactory? = null
        private set
    /**
     * Becomes true on configure and false on release; it does not track whether an ad is playing.
     */
    var isAdsActive: Boolean = false
        private set

    enum class AdsType {
        CLIENT_SIDE,
        SERVER_SIDE,
    }

    /**
     * Sets up ad insertion on [mediaSourceFactory] for the given [adsType].
     */
    fun configure(
        mediaSourceFactory: DefaultMediaSourceFactory,
        adsType: AdsType,
    ) {
        // Any type other than SERVER_SIDE takes the client-side path.
        if (adsType == AdsType.SERVER_SIDE) {
            setupServerSide(mediaSourceFactory)
        } else {
            setupClientSide(mediaSourceFactory)
        }
        isAdsActive = true
    }

    private fun setupClientSide(baseFactory: DefaultMediaSourceFactory) {
        adsLoader =
            Loader.ClientAdsLoader
                .Builder(context)
                .apply {
                    setAdEventListener(this@GoogleDAIManager)
                    setAdErrorListener(this@GoogleDAIManager)
                }.build()
        // The !! throws NullPointerException if the player view has no ExoPlayer yet.
        adsLoader?.setPlayer(player.getExoPlayer()!!)
        // The lambda reads adsLoader each time it is called, so after release it yields null.
        baseFactory.setLocalAdInsertionComponents({ adsLoader }, adViewProvider)
        // mediaSourceFactory is left unchanged for client-side ads
    }

    private fun setupServerSide(baseFactory: DefaultMediaSourceFactory) {
        serverSideAdsLoader =
            ServerSideAds.Loader
                .Builder(context, adViewProvider)
                .apply {
                    setAdEventListener(this@GoogleDAIManager)
                    setAdErrorListener(this@GoogleDAIManager)
                }.build()
        // The wrapper needs the loader built just above, which is why the loader is created first.
        val wrapper = ServerSideAds.MediaSourceFactory(serverSideAdsLoader!!, baseFactory)
        mediaSourceWrapper = wrapper
        // The exposed factory is whatever setServerSideAdInsertionMediaSourceFactory returns for
        // the wrapped base factory.
        mediaSourceFactory = baseFactory.setServerSideAdInsertionMediaSourceFactory(wrapper)
        serverSideAdsLoader?.setPlayer(player.getExoPlayer()!!)
    }

    /**
     * Only setupServerSide assigns both fields, so this is true only after a server-side
     * configure.
     */
    val isConfigured: Boolean
        get() = mediaSourceWrapper != null && mediaSourceFactory != null

    fun release() {
        isAdsActive = false
        // Each loader is detached from the player before it is released.
        serverSideAdsLoader?.apply {
            setPlayer(null)
            release()
        }
        serverSideAdsLoader = null
        adsLoader?.apply {
            setPlayer(null)
            release()
        }
        adsLoader = null
    }

    override fun onAdEvent(event: AdEvent?) {
        Log.i("dai_sdk", "event $event")
        // A null event is only logged.
        if (event != null) {
            try {
                when (event.type) {
                    AdEvent.AdEventType.AD_BREAK_STARTED ->
                        player.dispatchEvent("adBreakStarted", createAnalyticsMap(event.ad))
                    AdEvent.AdEventType.AD_BREAK_ENDED ->
                        player.dispatchEvent("adBreakEnded", createAnalyticsMap(event.ad))
                    AdEvent.AdEventType.STARTED -> {
                        val map = createAnalyticsMap(event.ad)
                        // The key is missing when the ad was null or map building failed early,
                        // hence the containsKey check; both branches that set it store a Boolean,
                        // so the cast holds.
                        if (map.containsKey("nativeOverlayVisible") && map["nativeOverlayVisible"] as Boolean) {
                            adViewProvider.adViewGroup?.removeAllViews()
                        }
                        player.dispatchEvent("adStarted", map)
                    }
                    AdEvent.AdEventType.COMPLETED ->
                        player.dispatchEvent("adEnded", createAnalyticsMap(event.ad))
                    else -> {}
                }
            } catch (e: Exception) {
                Log.e("dai_sdk", "exception in firing ads ", e)
            }
        }
    }

    /**
     * A null ad gives an empty map; an exception partway through leaves the keys set so far.
     */
    private fun createAnalyticsMap(ad: Ad?): HashMap<String, Any?> =
        hashMapOf<String, Any?>().also { map ->
            try {
                ad?.apply {
                    map["adId"] = adId
                    map["adDuration"] = duration
                    map["adBreakDuration"] = duration
                    map["adRemainingTime"] = duration
                    map["adBreakRemainingTime"] = duration
                    map["adBreakLinear"] = isLinear
                    map["adType"] = contentType
                    map["adTitle"] = title
                    map["height"] = height
                    map["width"] = width
                    map["streamUrl"] = surveyUrl
                    // For example, podIndex 0 gives "preroll", -1 gives "postroll", and 2 gives
                    // "midroll".
                    map["adBreakPosition"] =
                        when (adPodInfo.podIndex) {
                            0 -> "preroll"
                            -1 -> "postroll"
                            else -> "midroll"
                        }
                    // With three wrapper ids, index 2 is read from all three wrapper lists, so
                    // those lists must be at least as long as adWrapperIds; with no wrappers the
                    // ad's own system, id and creative id are used.
                    val (sys: String, id: String, cid: String) =
                        if (adWrapperIds.isNotEmpty()) {
                            val i = adWrapperIds.size - 1
                            Triple(adWrapperSystems[i], adWrapperIds[i], adWrapperCreativeIds[i])
                        } else {
                            Triple(adSystem, this.adId, creativeId)
                        }
                    map["firstAdSystem"] = sys
                    map["firstAdId"] = id
                    map["firstCreativeId"] = cid
                    map["creativeId"] = creativeId
                    map["adDescription"] = description
                    // A null or empty companion list leaves adIconUrl unset.
                    companionAds
                        ?.takeUnless { it.isEmpty() }
                        ?.let { map["adIconUrl"] = CollectionUtils.pickElement(it).resourceValue }
                    // Only an ad of type c has its click URL read; any other ad gets false, so
                    // onAdEvent never clears the ad views for it.
                    if (this is c) {
                        map["adClickUrl"] = clickThruUrl
                        // When StringUtils.matches finds "hideDAIOverlay" in the click URL, the
                        // flag is true and onAdEvent removes all views from the ad view group.
                        map["nativeOverlayVisible"] = StringUtils.matches(clickThruUrl, "hideDAIOverlay", false)
                    } else {
                        map["nativeOverlayVisible"] = false
                    }
                }
            } catch (e: Exception) {
                logEvent(6, "dai_sdk", "exception in creating analytics map ${e.message}")
            }
        }

    /**
     * A null event still dispatches adsLoadError, with null values for all three keys.
     */
    override fun onAdError(event: AdErrorEvent?) {
        HashMap<String, Any?>().apply {
            put("errorCode", event?.error?.errorCode)
            put("errorMessage", event?.error?.localizedMessage)
            put("stackTrace", event?.error?.let { ThrowableUtils.stackTraceString(it) })
        }.also { player.dispatchEvent("adsLoadError", it) }
        logEvent(6, "dai_ads", "add error event $event")
    }

    private fun logEvent(
        priority: Int,
        methodName: String,
        extra: String,
    ) {
        // Callers pass 6, the value of android.util.Log.ERROR, and the methodName argument carries
        // a tag string.
        LogManager.getInstance().getLogger().log(priority, "GoogleDAIManager ", " methodName-$methodName extraString- $extra")
    }
}
