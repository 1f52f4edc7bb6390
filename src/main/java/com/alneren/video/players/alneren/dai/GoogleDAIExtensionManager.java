/*
 * Connects Google IMA ad insertion to a media3 DefaultMediaSourceFactory for the player held by an
 * FCBaseExoPlayerView, either client side through an ImaAdsLoader or server side through
 * ImaServerSideAdInsertionMediaSource. Each enable method configures its loader, binds the view's
 * ExoPlayer to it and marks the manager initialized, and release later tears the loaders down. The
 * manager is the event and error listener for both loaders: it reports errors and converted ad
 * events to the player view through InstrumentAction. It also tracks whether a preroll is running,
 * hiding the ad view group when one starts unless told to keep it visible.
 */
package com.alneren.video.players.alneren.dai;

import android.content.Context;
import android.view.View;

import androidx.media3.common.AdViewProvider;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ima.ImaAdsLoader;
import androidx.media3.exoplayer.ima.ImaServerSideAdInsertionMediaSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;

import com.alneren.video.base.VideoSource;
import com.alneren.video.players.FCBaseExoPlayerView;
import com.alneren.video.quickmarkview.QuickMarkView;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.FriendlyObstructionPurpose;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.Map;

import o.KotlinChecks;
import o.checkAnchorChanged;
import o.getEmptyList;
import o.onDependentViewChanged;

public final class GoogleDAIExtensionManager
  implements AdEvent.AdEventListener, AdErrorEvent.AdErrorListener
{
  private final AdViewProvider adViewProvider;
  /**
   * Passed unchanged to getEmptyList.values when each ad event is converted.
   */
  private final boolean adEventFlag;
  private ImaAdsLoader imaAdsLoader;
  private ImaServerSideAdInsertionMediaSource.AdsLoader serverSideAdsLoader;
  private ImaServerSideAdInsertionMediaSource.Factory serverSideFactory;
  private DefaultMediaSourceFactory mediaSourceFactory;
  private ImaSdkFactory sdkFactory;
  private final FCBaseExoPlayerView exoPlayerView;
  private final Context context;
  private boolean initialized;
  /**
   * Set when a converted event passes the getEmptyList.values check and cleared by the
   * getEmptyList.valueOf check; attached to every forwarded event as isPreRoll.
   */
  private boolean preRollActive;
  /**
   * When true, the ad view group is left visible as a preroll begins.
   */
  private final boolean keepAdViewVisible;
  
  public GoogleDAIExtensionManager(Context context, AdViewProvider adViewProvider, FCBaseExoPlayerView exoPlayerView, boolean adEventFlag, boolean keepAdViewVisible)
  {
    KotlinChecks.checkNotNullParameter(context, "context");
    KotlinChecks.checkNotNullParameter(adViewProvider, "adViewProvider");
    KotlinChecks.checkNotNullParameter(exoPlayerView, "player");
    this.context = context;
    this.adViewProvider = adViewProvider;
    this.exoPlayerView = exoPlayerView;
    this.adEventFlag = adEventFlag;
    this.keepAdViewVisible = keepAdViewVisible;
    ImaSdkFactory imaSdkFactory = ImaSdkFactory.getInstance();
    KotlinChecks.checkNotNullExpressionValue(imaSdkFactory, "getInstance()");
    this.sdkFactory = imaSdkFactory;
  }
  
  private final void configureClientSideAds(DefaultMediaSourceFactory dai)
  {
    ImaAdsLoader.Builder adsLoaderBuilder = new ImaAdsLoader.Builder(this.context);
    adsLoaderBuilder.setFocusSkipButtonWhenAvailable(true);
    adsLoaderBuilder.setAdEventListener((AdEvent.AdEventListener)this);
    adsLoaderBuilder.setAdErrorListener((AdErrorEvent.AdErrorListener)this);
    // Both timeouts and the bitrate cap come from the onDependentViewChanged configuration chain;
    // the bitrate value is narrowed to int.
    adsLoaderBuilder.setVastLoadTimeoutMs(onDependentViewChanged.InstrumentAction().Instrument().HaptikSDK$d());
    adsLoaderBuilder.setMediaLoadTimeoutMs(onDependentViewChanged.InstrumentAction().Instrument().valueOf());
    adsLoaderBuilder.setMaxMediaBitrate((int)onDependentViewChanged.InstrumentAction().Instrument().invoke());
    this.imaAdsLoader = adsLoaderBuilder.build();
    if (this.imaAdsLoader != null)
    {
      AdsLoader adsLoader = this.imaAdsLoader.getAdsLoader();
      if (adsLoader != null) {
        // Reports each ads-loaded event to the player view as CSAILoaded with an empty data map.
        adsLoader.addAdsLoadedListener(event -> this.exoPlayerView.InstrumentAction("CSAILoaded", new HashMap<String, Object>()));
      }
    }
    VideoSource videoSource = this.exoPlayerView.ah$b();
    Reference<?> hiddenViewReference = videoSource != null ? videoSource.ah$a() : null;
    // Registers the hidden view as a friendly obstruction only when a video source exists and its
    // reference still holds a view; a cleared reference skips registration.
    if ((hiddenViewReference != null ? (View)hiddenViewReference.get() : null) != null)
    {
      ImaAdsLoader loader = this.imaAdsLoader;
      if (loader != null)
      {
        AdDisplayContainer adDisplayContainer = loader.getAdDisplayContainer();
        if (adDisplayContainer != null)
        {
          Object hiddenView = hiddenViewReference.get();
          KotlinChecks.checkNotNull(hiddenView);
          adDisplayContainer.registerFriendlyObstruction(this.sdkFactory.createFriendlyObstruction((View)hiddenView, FriendlyObstructionPurpose.NOT_VISIBLE, "Hidden view"));
        }
      }
    }
    // The watermark view is registered the same way, with purpose NOT_VISIBLE, whenever the player
    // view has one.
    if (this.exoPlayerView.getQuickMarkView() != null)
    {
      ImaAdsLoader loader = this.imaAdsLoader;
      if (loader != null)
      {
        AdDisplayContainer adDisplayContainer = loader.getAdDisplayContainer();
        if (adDisplayContainer != null)
        {
          QuickMarkView watermarkView = this.exoPlayerView.getQuickMarkView();
          KotlinChecks.checkNotNull(watermarkView);
          adDisplayContainer.registerFriendlyObstruction(this.sdkFactory.createFriendlyObstruction((View)watermarkView, FriendlyObstructionPurpose.NOT_VISIBLE, "Watermarking view"));
        }
      }
    }
    ImaAdsLoader loader = this.imaAdsLoader;
    if (loader != null)
    {
      ExoPlayer player = this.exoPlayerView.getExoPlayer();
      KotlinChecks.checkNotNull(player);
      // ImaAdsLoader needs a player set before ads can play; here it is the view's ExoPlayer.
      loader.setPlayer((Player)player);
    }
    // The provider lambda reads the imaAdsLoader field each time it is called, so it returns
    // whichever loader is current then, including null after release.
    dai.setLocalAdInsertionComponents(adsConfiguration -> this.imaAdsLoader, this.adViewProvider);
  }
  
  private final void configureServerSideAds(DefaultMediaSourceFactory dai)
  {
    // Tied to the same adViewProvider that the client-side path hands to dai.
    ImaServerSideAdInsertionMediaSource.AdsLoader.Builder adsLoaderBuilder = new ImaServerSideAdInsertionMediaSource.AdsLoader.Builder(this.context, this.adViewProvider);
    adsLoaderBuilder.setAdEventListener((AdEvent.AdEventListener)this);
    adsLoaderBuilder.setAdErrorListener((AdErrorEvent.AdErrorListener)this);
    this.serverSideAdsLoader = adsLoaderBuilder.build();
    VideoSource videoSource = this.exoPlayerView.ah$b();
    if (videoSource != null) {
      videoSource.ah$a();
    }
    ImaServerSideAdInsertionMediaSource.AdsLoader adsLoader = this.serverSideAdsLoader;
    KotlinChecks.checkNotNull(adsLoader);
    // Wraps dai as the content factory, then installs the wrapper back into dai; the returned
    // factory is kept for getMediaSourceFactory and isReady.
    this.serverSideFactory = new ImaServerSideAdInsertionMediaSource.Factory(adsLoader, (MediaSource.Factory)dai);
    this.mediaSourceFactory = dai.setServerSideAdInsertionMediaSourceFactory((MediaSource.Factory)this.serverSideFactory);
    if (this.serverSideAdsLoader != null)
    {
      ExoPlayer player = this.exoPlayerView.getExoPlayer();
      KotlinChecks.checkNotNull(player);
      // As on the client path, the loader is bound to the view's ExoPlayer.
      this.serverSideAdsLoader.setPlayer((Player)player);
    }
  }
  
  private static void log(int priority, String methodName, String extra)
  {
    // Logs through the onDependentViewChanged chain under a GoogleDAIManager tag, joining the
    // method name and extra text.
    onDependentViewChanged.InstrumentAction().values().$values(priority, "GoogleDAIManager ", " methodName-" + methodName + " extraString- " + extra);
  }
  
  public final DefaultMediaSourceFactory getMediaSourceFactory()
  {
    // Stays null unless enableServerSideAds has run.
    return this.mediaSourceFactory;
  }
  
  public final void release()
  {
    // Clears the flag first; the server loader is released and dropped, and the client loader is
    // detached from its player before its own release.
    this.initialized = false;
    ImaServerSideAdInsertionMediaSource.AdsLoader serverLoader = this.serverSideAdsLoader;
    if (serverLoader != null) {
      serverLoader.release();
    }
    this.serverSideAdsLoader = null;
    ImaAdsLoader clientLoader = this.imaAdsLoader;
    if (clientLoader != null) {
      clientLoader.setPlayer(null);
    }
    clientLoader = this.imaAdsLoader;
    if (clientLoader != null) {
      clientLoader.release();
    }
    this.imaAdsLoader = null;
  }
  
  public final void enableServerSideAds(DefaultMediaSourceFactory mediaSourceFactory)
  {
    KotlinChecks.checkNotNullParameter(mediaSourceFactory, "mediaSourceFactory");
    configureServerSideAds(mediaSourceFactory);
    // initialized is set only after the configuration step returns.
    this.initialized = true;
  }
  
  public final void enableClientSideAds(DefaultMediaSourceFactory mediaSourceFactory)
  {
    KotlinChecks.checkNotNullParameter(mediaSourceFactory, "mediaSourceFactory");
    configureClientSideAds(mediaSourceFactory);
    this.initialized = true;
  }
  
  public final boolean isInitialized()
  {
    return this.initialized;
  }
  
  public final boolean isPreRollActive()
  {
    return this.preRollActive;
  }
  
  /**
   * True only after the server-side path has built both factories; the client-side path never sets
   * them.
   */
  public final boolean isReady()
  {
    return (this.serverSideFactory != null) && (this.mediaSourceFactory != null);
  }
  
  public final void onAdError(AdErrorEvent adErrorEvent)
  {
    KotlinChecks.checkNotNullParameter(adErrorEvent, "adError");
    Map<String, Object> errorData = new HashMap<>();
    AdError adError = adErrorEvent.getError();
    AdError.AdErrorCode errorCode = adError != null ? adError.getErrorCode() : null;
    // Each value is stored as null when the event carries no error, so the map always holds both
    // keys.
    errorData.put("errorCode", errorCode != null ? errorCode.name() : null);
    AdError messageError = adErrorEvent.getError();
    errorData.put("errorMessage", messageError != null ? messageError.getLocalizedMessage() : null);
    this.exoPlayerView.InstrumentAction("liveStreamAdLoadError", errorData);
    log(6, "onAdError", "add error event " + adErrorEvent);
  }
  
  public final void onAdEvent(AdEvent adEvent)
  {
    KotlinChecks.checkNotNullParameter(adEvent, "adEvent");
    log(2, "onAdEvent", "event " + adEvent);
    // Events that convert to null are ignored: preRollActive is unchanged and nothing is
    // forwarded.
    checkAnchorChanged adEventData = getEmptyList.values(adEvent, this.adViewProvider, this.adEventFlag);
    if (adEventData == null) {
      return;
    }
    // Both checks run on every event, so an event that passes both ends with preRollActive false.
    if (getEmptyList.values(adEventData))
    {
      this.preRollActive = true;
      if (!this.keepAdViewVisible)
      {
        View adViewGroup = this.adViewProvider.getAdViewGroup();
        if (adViewGroup != null) {
          // 8 is View.GONE, which removes the ad view group from layout.
          adViewGroup.setVisibility(8);
        }
      }
    }
    if (getEmptyList.valueOf(adEventData)) {
      this.preRollActive = false;
    }
    adEventData.InstrumentAction("isPreRoll", Boolean.valueOf(this.preRollActive));
    // Forwards through InstrumentAction using the event's $values() and values() results, after
    // isPreRoll has been added.
    this.exoPlayerView.InstrumentAction(adEventData.$values(), adEventData.values());
  }
  
  public static enum AdsType
  {
    CLIENT_SIDE,
    SERVER_SIDE
  }
}
