/*
 * Wires the Google IMA SDK into a Media3 ExoPlayer for either client-side ad insertion or
 * server-side (DAI) stream insertion, and reports ad activity to the player view's analytics. A
 * caller picks one path with initClientSide or initServerSide. Each path builds the matching
 * loader, registers this object as both the ad event and the ad error listener, hooks the loader
 * into the supplied DefaultMediaSourceFactory, and binds it to the view's ExoPlayer. IMA then
 * calls onAdEvent and onAdError, which turn callbacks into named tracking events and keep the
 * adBreakActive flag current. release tears down both loaders and clears adsEnabled.
 */
package com.alneren.video.ads.dai;

import android.content.Context;
import android.view.View;

import androidx.media3.common.AdViewProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ima.ImaAdsLoader;
import androidx.media3.exoplayer.ima.ImaServerSideAdInsertionMediaSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.alneren.video.base.VideoSource;
import com.alneren.video.players.FCBaseExoPlayerView;
import com.alneren.video.quickmarkview.QuickMarkView;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.FriendlyObstructionPurpose;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

import java.lang.ref.Reference;
import java.util.HashMap;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import common.AdAnalyticsEvent;
import common.AdEventMapper;
import common.VideoPlayerEnvironment;

public final class GoogleDAIExtensionManager implements AdEvent.AdEventListener, AdErrorEvent.AdErrorListener {
    /**
     * True from a mapped break-start event until the next break-end event; onAdEvent copies it
     * into the isPreRoll property of every tracked event.
     */
    private boolean adBreakActive;
    private final boolean adTracking;
    private final AdViewProvider adViewProvider;
    /**
     * Set by either init method and cleared by release; it is only exposed through isAdsEnabled.
     */
    private boolean adsEnabled;
    private final Context context;
    private ImaAdsLoader imaAdsLoader;
    private final boolean keepAdViewVisible;
    /**
     * Assigned only on the server-side path, so it stays null when only initClientSide has run.
     */
    private DefaultMediaSourceFactory mediaSourceFactory;
    private final FCBaseExoPlayerView playerView;
    private ImaSdkFactory sdkFactory;
    private ImaServerSideAdInsertionMediaSource.AdsLoader serverSideAdsLoader;
    private ImaServerSideAdInsertionMediaSource.Factory serverSideFactory;

    public GoogleDAIExtensionManager(Context context, AdViewProvider adViewProvider, FCBaseExoPlayerView playerView, boolean adTracking, boolean keepAdViewVisible) {
        this.context = context;
        this.adViewProvider = adViewProvider;
        this.playerView = playerView;
        this.adTracking = adTracking;
        this.keepAdViewVisible = keepAdViewVisible;
        // The IMA factory singleton, used later to build friendly obstruction records on the
        // client-side path.
        ImaSdkFactory instance = ImaSdkFactory.getInstance();
        this.sdkFactory = instance;
    }

    /**
     * Returns the factory configured for server-side insertion, or null if initServerSide has not
     * run.
     */
    public final DefaultMediaSourceFactory getMediaSourceFactory() {
        return this.mediaSourceFactory;
    }

    /**
     * adsEnabled is set only after setup returns, so an exception during setup leaves it false.
     */
    public final void initServerSide(DefaultMediaSourceFactory mediaSourceFactory) {
        setupServerSideAds(mediaSourceFactory);
        this.adsEnabled = true;
    }

    public final void initClientSide(DefaultMediaSourceFactory mediaSourceFactory) {
        setupClientSideAds(mediaSourceFactory);
        this.adsEnabled = true;
    }

    /**
     * Builds a client-side ImaAdsLoader, registers overlay views as friendly obstructions, binds
     * the loader to the player, and makes the factory hand that loader out for media items that
     * carry an ads configuration.
     */
    private final void setupClientSideAds(DefaultMediaSourceFactory mediaSourceFactory) {
        ImaAdsLoader.Builder builder = new ImaAdsLoader.Builder(this.context);
        GoogleDAIExtensionManager googleDAIExtensionManager = this;
        builder.setFocusSkipButtonWhenAvailable(true);
        builder.setAdEventListener(googleDAIExtensionManager);
        builder.setAdErrorListener(googleDAIExtensionManager);
        // The timeouts and the bitrate cap come from the shared environment ads config; the cast
        // narrows the bitrate to int.
        builder.setVastLoadTimeoutMs(VideoPlayerEnvironment.getInstance().getAdsConfig().getVastLoadTimeoutMs());
        builder.setMediaLoadTimeoutMs(VideoPlayerEnvironment.getInstance().getAdsConfig().getMediaLoadTimeoutMs());
        builder.setMaxMediaBitrate((int) VideoPlayerEnvironment.getInstance().getAdsConfig().getMaxMediaBitrate());
        this.imaAdsLoader = builder.build();
        ImaAdsLoader imaAdsLoader = this.imaAdsLoader;
        // The underlying IMA loader can be null; in that case no loaded-listener is attached and
        // CSAILoaded is never tracked.
        AdsLoader adsLoader = imaAdsLoader != null ? imaAdsLoader.getAdsLoader() : null;
        if (adsLoader != null) {
            adsLoader.addAdsLoadedListener(adsManagerLoadedEvent -> onAdsManagerLoaded(this, adsManagerLoadedEvent));
        }
        VideoSource videoSource = this.playerView.getVideoSource();
        Reference<View> hiddenViewRef = videoSource != null ? videoSource.getHiddenViewRef() : null;
        // The hidden view is held through a Reference whose referent may already be cleared, so
        // registration is skipped when there is no source, no reference or no referent.
        if ((hiddenViewRef != null ? hiddenViewRef.get() : null) != null) {
            ImaAdsLoader imaAdsLoader2 = this.imaAdsLoader;
            if (imaAdsLoader2 != null) {
                AdDisplayContainer adDisplayContainer = imaAdsLoader2.getAdDisplayContainer();
                if (adDisplayContainer != null) {
                    ImaSdkFactory imaSdkFactory = this.sdkFactory;
                    View view = hiddenViewRef.get();
                    // Friendly obstructions tell IMA that these overlays do not hide the ad, so
                    // they do not count against viewability measurement.
                    adDisplayContainer.registerFriendlyObstruction(imaSdkFactory.createFriendlyObstruction(view, FriendlyObstructionPurpose.NOT_VISIBLE, "Hidden view"));
                }
            }
        }
        if (this.playerView.getQuickMarkView() != null) {
            ImaAdsLoader imaAdsLoader3 = this.imaAdsLoader;
            if (imaAdsLoader3 != null) {
                AdDisplayContainer adDisplayContainer2 = imaAdsLoader3.getAdDisplayContainer();
                if (adDisplayContainer2 != null) {
                    ImaSdkFactory imaSdkFactory2 = this.sdkFactory;
                    QuickMarkView quickMarkView = this.playerView.getQuickMarkView();
                    adDisplayContainer2.registerFriendlyObstruction(imaSdkFactory2.createFriendlyObstruction(quickMarkView, FriendlyObstructionPurpose.NOT_VISIBLE, "Watermarking view"));
                }
            }
        }
        ImaAdsLoader imaAdsLoader4 = this.imaAdsLoader;
        if (imaAdsLoader4 != null) {
            ExoPlayer player = this.playerView.getExoPlayer();
            // Media3 requires the ads loader to know its player before that player prepares a
            // media item with ads.
            imaAdsLoader4.setPlayer(player);
        }
        // The provider lambda reads imaAdsLoader each time it is called, so every ad-bearing item
        // gets the same loader, and the adsConfiguration argument is not consulted.
        mediaSourceFactory.setLocalAdInsertionComponents(
                adsConfiguration -> getClientSideAdsLoader(this, adsConfiguration), this.adViewProvider);
    }

    /**
     * Reports only that an ads manager loaded, with an empty property map; the event itself is not
     * inspected.
     */
    private static final void onAdsManagerLoaded(GoogleDAIExtensionManager googleDAIExtensionManager, AdsManagerLoadedEvent adsManagerLoadedEvent) {
        googleDAIExtensionManager.playerView.trackEvent("CSAILoaded", new HashMap<>());
    }

    private static final androidx.media3.exoplayer.source.ads.AdsLoader getClientSideAdsLoader(GoogleDAIExtensionManager googleDAIExtensionManager, MediaItem.AdsConfiguration adsConfiguration) {
        // ImaAdsLoader implements the Media3 ads loader interface, so the cast only widens the
        // type; after release this returns null.
        return (androidx.media3.exoplayer.source.ads.AdsLoader) googleDAIExtensionManager.imaAdsLoader;
    }

    /**
     * Builds a DAI ads loader, wraps it in a server-side media source factory, installs that on
     * the given factory, and keeps the returned factory in mediaSourceFactory.
     */
    private final void setupServerSideAds(DefaultMediaSourceFactory mediaSourceFactory) {
        ImaServerSideAdInsertionMediaSource.AdsLoader.Builder builder = new ImaServerSideAdInsertionMediaSource.AdsLoader.Builder(this.context, this.adViewProvider);
        GoogleDAIExtensionManager googleDAIExtensionManager = this;
        builder.setAdEventListener(googleDAIExtensionManager);
        builder.setAdErrorListener(googleDAIExtensionManager);
        this.serverSideAdsLoader = builder.build();
        VideoSource videoSource = this.playerView.getVideoSource();
        if (videoSource != null) {
            videoSource.getHiddenViewRef();
        }
        ImaServerSideAdInsertionMediaSource.AdsLoader adsLoader = this.serverSideAdsLoader;
        ImaServerSideAdInsertionMediaSource.Factory serverSideFactory = new ImaServerSideAdInsertionMediaSource.Factory(adsLoader, mediaSourceFactory);
        this.serverSideFactory = serverSideFactory;
        // Media3 setters return the factory they were called on, so mediaSourceFactory ends up
        // referring to the caller's own instance.
        DefaultMediaSourceFactory serverSideAdInsertionMediaSourceFactory = mediaSourceFactory.setServerSideAdInsertionMediaSourceFactory(serverSideFactory);
        this.mediaSourceFactory = serverSideAdInsertionMediaSourceFactory;
        ImaServerSideAdInsertionMediaSource.AdsLoader adsLoader2 = this.serverSideAdsLoader;
        if (adsLoader2 != null) {
            ExoPlayer player = this.playerView.getExoPlayer();
            // As on the client-side path, the loader is bound to the player before the player is
            // prepared.
            adsLoader2.setPlayer(player);
        }
    }

    /**
     * Both fields are written only by setupServerSideAds, so this becomes true once that method
     * has finished.
     */
    public final boolean isServerSideReady() {
        return this.serverSideFactory != null && this.mediaSourceFactory != null;
    }

    public final boolean isAdsEnabled() {
        return this.adsEnabled;
    }

    public final boolean isAdBreakActive() {
        return this.adBreakActive;
    }

    /**
     * Each loader is touched only if it exists, so calling this twice, or before any init, only
     * clears adsEnabled.
     */
    public final void release() {
        this.adsEnabled = false;
        ImaServerSideAdInsertionMediaSource.AdsLoader adsLoader = this.serverSideAdsLoader;
        if (adsLoader != null) {
            adsLoader.release();
        }
        this.serverSideAdsLoader = null;
        ImaAdsLoader imaAdsLoader = this.imaAdsLoader;
        if (imaAdsLoader != null) {
            imaAdsLoader.setPlayer(null);
        }
        ImaAdsLoader imaAdsLoader2 = this.imaAdsLoader;
        if (imaAdsLoader2 != null) {
            imaAdsLoader2.release();
        }
        this.imaAdsLoader = null;
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {
        GoogleDAIExtensionManager googleDAIExtensionManager = this;
        log(2, "onAdEvent", "event " + adEvent);
        // A null mapping means no analytics event is sent for this callback; the raw event is
        // still logged above.
        AdAnalyticsEvent analyticsEvent = AdEventMapper.toAnalyticsEvent(adEvent, this.adViewProvider, this.adTracking);
        if (analyticsEvent != null) {
            if (AdEventMapper.isAdBreakStarted(analyticsEvent)) {
                googleDAIExtensionManager.adBreakActive = true;
                // Unless the manager was built to keep it visible, the ad overlay group is hidden
                // (GONE) when a break starts.
                if (!googleDAIExtensionManager.keepAdViewVisible) {
                    View adViewGroup = googleDAIExtensionManager.adViewProvider.getAdViewGroup();
                    if (adViewGroup != null) {
                        adViewGroup.setVisibility(8);
                    }
                }
            }
            if (AdEventMapper.isAdBreakEnded(analyticsEvent)) {
                googleDAIExtensionManager.adBreakActive = false;
            }
            // The end check runs before this put, so a break-start event is tagged true, a
            // break-end event false, and events in between true.
            analyticsEvent.put("isPreRoll", googleDAIExtensionManager.adBreakActive);
            googleDAIExtensionManager.playerView.trackEvent(analyticsEvent.getName(), analyticsEvent.getProperties());
        }
    }

    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
        HashMap hashMap = new HashMap();
        AdError error = adErrorEvent.getError();
        AdError.AdErrorCode errorCode;
        // Null-safe for both the error and its code, so the map can hold null for errorCode and
        // for errorMessage.
        hashMap.put("errorCode", (error == null || (errorCode = error.getErrorCode()) == null) ? null : errorCode.name());
        Throwable error2 = adErrorEvent.getError();
        // AdError extends Exception, so its localized message serves as the error text.
        hashMap.put("errorMessage", error2 != null ? error2.getLocalizedMessage() : null);
        // Every IMA error, on either path, is reported under this single event name.
        this.playerView.trackEvent("liveStreamAdLoadError", hashMap);
        log(6, "onAdError", "add error event " + adErrorEvent);
    }

    private static void log(int level, String methodName, String extra) {
        // Each logged line carries a fixed tag, then the method name and the extra text.
        VideoPlayerEnvironment.getInstance().getLogger().log(level, "GoogleDAIManager ", " methodName-" + methodName + " extraString- " + extra);
    }

    /**
     * Lists the two insertion modes; getEntries exposes them as a Kotlin EnumEntries list built
     * once when the class loads.
     */
    public enum AdsType {
        CLIENT_SIDE,
        SERVER_SIDE;

        private static final EnumEntries<AdsType> $ENTRIES;

        public static EnumEntries<AdsType> getEntries() {
            return $ENTRIES;
        }

        static {
            AdsType[] values = values();
            $ENTRIES = EnumEntriesKt.enumEntries(values);
        }
    }
}
