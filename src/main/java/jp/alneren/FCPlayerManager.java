/*
 * Bridges a React Native video player view to JavaScript: props set in JS arrive through the
 * @ReactProp setters, imperative commands arrive as integer ids through receiveCommand, and native
 * events are exported under their JS callback names. Each view requests a player session when
 * created and releases it when dropped or on the destroy command. Video sources are built from JS
 * maps together with the app package name, and an optional obsView entry registers a view-lookup
 * listener per view, tracked in obsViewListeners so it can be removed when the source changes or
 * the view is dropped.
 */
package jp.alneren;

import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.util.ReactFindViewUtil;
import com.alneren.video.FCVideoPlayer;
import com.alneren.video.base.VideoSource;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import jp.alneren.fancodeplayer.RNFCVideoPlayer;

import com.facebook.react.common.MapBuilder;

import o.PlayerGlobals;
import o.VideoSources;

public class FCPlayerManager extends SimpleViewManager<RNFCVideoPlayer>
{
    public static final String REACT_CLASS = "RNFCVideoPlayer";
    /**
     * Command ids shared with JS through getCommandsMap; receiveCommand switches on the literal
     * numbers, so changing a value here means changing both of those places too.
     */
    public static final int COMMAND_AD_CLICKED = 11;
    public static final int COMMAND_ANALYTICS_CONTEXT = 8;
    public static final int COMMAND_BIT_RATE = 4;
    public static final int COMMAND_BIT_RATE_RANGE = 14;
    public static final int COMMAND_CAST_CLICK = 6;
    public static final int COMMAND_CLEAR_VIDEO_SESSION = 9;
    public static final int COMMAND_DESTROY = 7;
    public static final int COMMAND_MAX_BIT_RATE = 13;
    public static final int COMMAND_PLAY_VIDEO = 3;
    public static final int COMMAND_SEEK_TO = 1;
    public static final int COMMAND_SET_FULLSCREEN = 2;
    public static final int COMMAND_STOP_PLAYBACK = 12;
    public static final int SEEK_TO_LIVE = 5;
    private static final String TAG = "RNFCVideoPlayer";
    /**
     * Used to derive the package name passed to every VideoSources.fromMap call and, once, to seed
     * the process-wide context reference.
     */
    private ReactApplicationContext applicationContext;
    /**
     * Holds at most one obsView listener per player view; an entry is added in setVideoSource and
     * removed on the next source change or when the view is dropped.
     */
    private final Map<RNFCVideoPlayer, ReactFindViewUtil.OnMultipleViewsFoundListener> obsViewListeners = new HashMap<>();
    
    public FCPlayerManager(final ReactApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }
    
    @Override
    public RNFCVideoPlayer createViewInstance(final ThemedReactContext themedReactContext) {
        // Only the first view created sets the global reference; it is weak, so it does not keep
        // the application context alive by itself.
        if (PlayerGlobals.appContextRef == null) {
            PlayerGlobals.appContextRef = new WeakReference<>(this.applicationContext);
        }
        final RNFCVideoPlayer rnfcVideoPlayer = new RNFCVideoPlayer(themedReactContext, this.applicationContext);
        // A session is requested as soon as the view exists; the onMount prop can request one
        // again later.
        rnfcVideoPlayer.requestSession();
        return rnfcVideoPlayer;
    }
    
    @ReactProp(name = "videoSource")
    public void setVideoSource(final RNFCVideoPlayer rnfcVideoPlayer, final ReadableMap readableMap) {
        final VideoSource videoSource = VideoSources.fromMap(readableMap, this.applicationContext.getPackageName());
        // Any listener from a previous source is unregistered first, so an older source can no
        // longer receive a view once a new one is set.
        this.removeObsViewListener(rnfcVideoPlayer);
        if (readableMap.hasKey("obsView")) {
            // The obsView entry is a nested map whose nativeID string names the React view to look
            // up.
            final String nativeId = readableMap.getMap("obsView").getString("nativeID");
            final Set<String> nativeIds = new HashSet<>();
            nativeIds.add(nativeId);
            // Hands the matching native view to the source once it is found
            final ReactFindViewUtil.OnMultipleViewsFoundListener listener = (view, foundId) -> {
                // The callback can report other ids, so only the requested one is passed on; the
                // view is wrapped weakly so the source does not keep it alive.
                if (foundId.equals(nativeId)) {
                    videoSource.setObsView(new WeakReference<View>(view));
                }
            };
            this.obsViewListeners.put(rnfcVideoPlayer, listener);
            ReactFindViewUtil.addViewsListener(listener, nativeIds);
        }
        // The session starts whether or not an obsView was given; the obs view reaches the source
        // whenever the listener fires, which may be after the session has started.
        rnfcVideoPlayer.startVideoSession(videoSource);
    }
    
    private void removeObsViewListener(final RNFCVideoPlayer rnfcVideoPlayer) {
        // remove returns null when this view has no listener, so unregistering happens only for a
        // stored one.
        final ReactFindViewUtil.OnMultipleViewsFoundListener listener = this.obsViewListeners.remove(rnfcVideoPlayer);
        if (listener != null) {
            ReactFindViewUtil.removeViewsListener(listener);
        }
    }
    
    @ReactProp(name = "videoToken")
    public void setVideoToken(final RNFCVideoPlayer rnfcVideoPlayer, final String s) {
        rnfcVideoPlayer.setVideoToken(s);
    }
    
    @ReactProp(name = "autoPlay")
    public void setAutoPlay(final RNFCVideoPlayer rnfcVideoPlayer, final boolean b) {
        rnfcVideoPlayer.setAutoPlay(b);
    }
    
    @ReactProp(name = "volume")
    public void setVolume(final RNFCVideoPlayer rnfcVideoPlayer, final float f) {
        rnfcVideoPlayer.setVolume(f);
    }
    
    @ReactProp(name = "mute")
    public void setMute(final RNFCVideoPlayer rnfcVideoPlayer, final boolean b) {
        if (b) {
            // Mute maps straight to volume: true sets 0.0 and false sets 1.0, overwriting whatever
            // the volume prop set before.
            rnfcVideoPlayer.setVolume(0.0F);
        } else {
            rnfcVideoPlayer.setVolume(1.0F);
        }
    }
    
    @ReactProp(name = "maxBitRate")
    public void setMaxBitRate(final RNFCVideoPlayer rnfcVideoPlayer, final float f) {
        // The float is truncated to an int and used as the upper bound with a lower bound of 0, so
        // 2500.7 becomes the range 0 to 2500.
        rnfcVideoPlayer.setBitRange(0, (int)f);
    }
    
    @ReactProp(name = "playbackRate")
    public void setPlaybackRate(final RNFCVideoPlayer rnfcVideoPlayer, final float f) {
        rnfcVideoPlayer.setPlaybackRate(f);
    }
    
    @ReactProp(name = "onMount")
    public void setOnMount(final RNFCVideoPlayer rnfcVideoPlayer, final boolean b) {
        if (b) {
            // Only true triggers a request; false does nothing and does not release the session.
            rnfcVideoPlayer.requestSession();
        }
    }
    
    @ReactProp(name = "resizeMode")
    public void setResizeMode(final RNFCVideoPlayer rnfcVideoPlayer, final String s) {
        // fill and cover have their own modes. Any other string uses resize mode 0 with scaling
        // mode 1. A null string is treated the same way.
        switch (s == null ? "" : s) {
            case "fill": {
                rnfcVideoPlayer.setResizeMode(3);
                rnfcVideoPlayer.setScalingMode(1);
                break;
            }
            case "cover": {
                rnfcVideoPlayer.setResizeMode(4);
                rnfcVideoPlayer.setScalingMode(2);
                break;
            }
            default: {
                rnfcVideoPlayer.setResizeMode(0);
                rnfcVideoPlayer.setScalingMode(1);
                break;
            }
        }
        // Scaling is applied once, after both the resize and scaling modes are set, so it uses the
        // new pair together.
        rnfcVideoPlayer.applyScaling();
    }
    
    @Override
    public Map<String, Integer> getCommandsMap() {
        // Names JS uses to dispatch commands, mapped to the ids handled in receiveCommand;
        // seekToLive uses SEEK_TO_LIVE and no name maps to 10.
        final HashMap<String, Integer> hashMap = new HashMap<String, Integer>();
        hashMap.put("seekTo", 1);
        hashMap.put("setFullscreen", 2);
        hashMap.put("playVideo", 3);
        hashMap.put("setBitRate", 4);
        hashMap.put("setMaxBitRate", 13);
        hashMap.put("setBitrateRange", 14);
        hashMap.put("seekToLive", 5);
        hashMap.put("castClick", 6);
        hashMap.put("destroy", 7);
        hashMap.put("updateAnalyticsContext", 8);
        hashMap.put("clearAnalyticsVideoSession", 9);
        hashMap.put("reportAdClick", 11);
        hashMap.put("stopPlayback", 12);
        return hashMap;
    }
    
    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        Map<String, Object> exportedCustomDirectEventTypeConstants;
        // The base class may return null, so a new map is made; otherwise these entries are added
        // to the base map.
        if ((exportedCustomDirectEventTypeConstants = super.getExportedCustomDirectEventTypeConstants()) == null) {
            exportedCustomDirectEventTypeConstants = new HashMap<String, Object>();
        }
        // Each key is the event name dispatched natively and registrationName is the JS prop it
        // reaches, so a metadata_loaded event calls onMetadataLoaded; a few keys equal their prop
        // name.
        exportedCustomDirectEventTypeConstants.put("playerAttached", MapBuilder.of("registrationName", "onPlayerAttached"));
        exportedCustomDirectEventTypeConstants.put("playerDetached", MapBuilder.of("registrationName", "onPlayerDetached"));
        exportedCustomDirectEventTypeConstants.put("ready", MapBuilder.of("registrationName", "onReady"));
        exportedCustomDirectEventTypeConstants.put("metadata_loaded", MapBuilder.of("registrationName", "onMetadataLoaded"));
        exportedCustomDirectEventTypeConstants.put("play", MapBuilder.of("registrationName", "onPlay"));
        exportedCustomDirectEventTypeConstants.put("pause", MapBuilder.of("registrationName", "onPause"));
        exportedCustomDirectEventTypeConstants.put("end", MapBuilder.of("registrationName", "onEnd"));
        exportedCustomDirectEventTypeConstants.put("progress", MapBuilder.of("registrationName", "onProgress"));
        exportedCustomDirectEventTypeConstants.put("change_duration", MapBuilder.of("registrationName", "onChangeDuration"));
        exportedCustomDirectEventTypeConstants.put("update_buffer_progress", MapBuilder.of("registrationName", "onUpdateBufferProgress"));
        exportedCustomDirectEventTypeConstants.put("preroll_loading_start", MapBuilder.of("registrationName", "onPreRollLoadingStart"));
        exportedCustomDirectEventTypeConstants.put("preroll_loading_end", MapBuilder.of("registrationName", "onPreRollLoadingEnd"));
        exportedCustomDirectEventTypeConstants.put("ad_timer_start", MapBuilder.of("registrationName", "onAdTimerStart"));
        exportedCustomDirectEventTypeConstants.put("buffering_started", MapBuilder.of("registrationName", "onBufferingStarted"));
        exportedCustomDirectEventTypeConstants.put("buffering_completed", MapBuilder.of("registrationName", "onBufferingCompleted"));
        exportedCustomDirectEventTypeConstants.put("event_before_enter_fullscreen", MapBuilder.of("registrationName", "onBeforeEnterFullscreen"));
        exportedCustomDirectEventTypeConstants.put("event_before_exit_fullscreen", MapBuilder.of("registrationName", "onBeforeExitFullscreen"));
        exportedCustomDirectEventTypeConstants.put("event_enter_fullscreen", MapBuilder.of("registrationName", "onEnterFullscreen"));
        exportedCustomDirectEventTypeConstants.put("event_exit_fullscreen", MapBuilder.of("registrationName", "onExitFullscreen"));
        exportedCustomDirectEventTypeConstants.put("onError", MapBuilder.of("registrationName", "onError"));
        exportedCustomDirectEventTypeConstants.put("event_network_connectivity_changed", MapBuilder.of("registrationName", "onNetworkConnectivityChange"));
        exportedCustomDirectEventTypeConstants.put("event_live_button_clicked", MapBuilder.of("registrationName", "onLiveSelection"));
        exportedCustomDirectEventTypeConstants.put("event_watched_time", MapBuilder.of("registrationName", "onWatchedTime"));
        exportedCustomDirectEventTypeConstants.put("event_rewind_button_clicked", MapBuilder.of("registrationName", "onRewind"));
        exportedCustomDirectEventTypeConstants.put("seek_completed", MapBuilder.of("registrationName", "onSeekCompleted"));
        exportedCustomDirectEventTypeConstants.put("videoInfoKnown", MapBuilder.of("registrationName", "onVideoInfoKnown"));
        exportedCustomDirectEventTypeConstants.put("adBreakStarted", MapBuilder.of("registrationName", "onAdBreakStart"));
        exportedCustomDirectEventTypeConstants.put("adBreakEnded", MapBuilder.of("registrationName", "onAdBreakEnd"));
        exportedCustomDirectEventTypeConstants.put("adStarted", MapBuilder.of("registrationName", "onAdStart"));
        exportedCustomDirectEventTypeConstants.put("adEnded", MapBuilder.of("registrationName", "onAdEnd"));
        exportedCustomDirectEventTypeConstants.put("adAnalyticsUpdate", MapBuilder.of("registrationName", "onAdAnalyticsUpdate"));
        exportedCustomDirectEventTypeConstants.put("adTrackingEvent", MapBuilder.of("registrationName", "onAdTrackingEvent"));
        exportedCustomDirectEventTypeConstants.put("onTrackSelected", MapBuilder.of("registrationName", "onTrackSelected"));
        exportedCustomDirectEventTypeConstants.put("onCuePointsChanged", MapBuilder.of("registrationName", "onCuePointsChanged"));
        exportedCustomDirectEventTypeConstants.put("adSkipped", MapBuilder.of("registrationName", "onAdSkipped"));
        exportedCustomDirectEventTypeConstants.put("adTapped", MapBuilder.of("registrationName", "onAdTapped"));
        exportedCustomDirectEventTypeConstants.put("onFirstFrameRendered", MapBuilder.of("registrationName", "onFirstFrameRendered"));
        return exportedCustomDirectEventTypeConstants;
    }
    
    @Override
    public String getName() {
        return "RNFCVideoPlayer";
    }
    
    @Override
    public void onDropViewInstance(final RNFCVideoPlayer rnfcVideoPlayer) {
        // The listener is removed before the session is released so a late lookup cannot attach a
        // view to a source of a dropped player.
        super.onDropViewInstance(rnfcVideoPlayer);
        this.removeObsViewListener(rnfcVideoPlayer);
        rnfcVideoPlayer.releaseSession();
    }
    
    public void playVideo(final RNFCVideoPlayer rnfcVideoPlayer, final boolean b, final VideoSource videoSource) {
        // Logs the play flag at level 4 under the player tag before passing it on.
        PlayerGlobals.instance().logger().log(4, "RNFCVideoPlayer", "playVideo " + b);
        rnfcVideoPlayer.setPlay(b, videoSource);
    }
    
    @Override
    public void receiveCommand(final RNFCVideoPlayer rnfcVideoPlayer, final int n, final ReadableArray readableArray) {
        Objects.requireNonNull(rnfcVideoPlayer);
        Objects.requireNonNull(readableArray);
        // Arguments are read by position from the array, and numbers arrive as doubles that are
        // truncated by the int casts. Ids without a case are ignored.
        switch (n) {
            case 14: {
                // Takes a lower and an upper bound, so [500.9, 3000] sets the range 500 to 3000.
                rnfcVideoPlayer.setBitRange((int)readableArray.getDouble(0), (int)readableArray.getDouble(1));
                break;
            }
            case 13: {
                // Same as the maxBitRate prop: one argument used as the upper bound with 0 as the
                // lower.
                rnfcVideoPlayer.setBitRange(0, (int)readableArray.getDouble(0));
                break;
            }
            case 12: {
                // Stops playback for the source described by the map at position 0, built the same
                // way as in setVideoSource.
                rnfcVideoPlayer.setPlay(false, VideoSources.fromMap(readableArray.getMap(0), this.applicationContext.getPackageName()));
                break;
            }
            case 11: {
                rnfcVideoPlayer.reportAdClick();
                break;
            }
            case 9: {
                // Static call: it clears the session for the source built from the map and does
                // not use this view.
                RNFCVideoPlayer.clearVideoSession(VideoSources.fromMap(readableArray.getMap(0), this.applicationContext.getPackageName()));
                break;
            }
            case 8: {
                // The map at position 0 is converted to a HashMap and passed as analytics context.
                rnfcVideoPlayer.addContext(readableArray.getMap(0).toHashMap());
                break;
            }
            case 7: {
                // Releases the session as dropping the view does, but leaves any obsView listener
                // registered.
                rnfcVideoPlayer.releaseSession();
                break;
            }
            case 5: {
                rnfcVideoPlayer.seekToLive();
                break;
            }
            case 4: {
                rnfcVideoPlayer.setBitRate((int)readableArray.getDouble(0));
                break;
            }
            case 3: {
                // Expects the play flag at position 0 and the source map at position 1.
                this.playVideo(rnfcVideoPlayer, readableArray.getBoolean(0), VideoSources.fromMap(readableArray.getMap(1), this.applicationContext.getPackageName()));
                break;
            }
            case 1: {
                // The number is multiplied by 1000 and truncated, so 12.5 becomes 12500 and 0.0004
                // becomes 0.
                rnfcVideoPlayer.seek((int)(readableArray.getDouble(0) * 1000.0));
                break;
            }
        }
    }
    
    @ReactProp(name = "disableDefaultControl")
    public void setDefaultControlDisabled(final RNFCVideoPlayer rnfcVideoPlayer, final boolean b) {
    }
    
    @ReactProp(name = "fullscreen")
    public void setFullscreen(final RNFCVideoPlayer rnfcVideoPlayer, final boolean b) {
    }
    
    @ReactProp(name = "isDebug")
    public void setIsDebug(final RNFCVideoPlayer rnfcVideoPlayer, final boolean b) {
    }
    
    @ReactProp(name = "playerLRULimit")
    public void setPlayerLRULimit(final FCVideoPlayer fcVideoPlayer, final float f) {
    }
}
