/*
 * Wraps an ExoPlayer in a TextureView that sizes itself to the video's aspect ratio, plays http
 * and https sources as HLS through a static on-disk LRU cache and other URIs as progressive media,
 * and reports playback progress in 10% steps. The constructor builds the player with buffer
 * limits; setVideoURI then attaches a media source and prepares it, and the player starts by
 * itself once it reports ready. The surface callbacks bind the player to the texture: availability
 * attaches the surface and registers mute and unmute tasks with a global queue, and destruction
 * releases the player, the surface, the queue entries and, when no other view uses it, the cache.
 */
package so.plotline.insights.FlowViews;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.database.DatabaseProvider;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashSet;

import o.AppServices;
import o.BufferSettings;
import o.FallbackBufferSettings;
import o.Logger;
import o.ProgressListener;
import o.ScreenMetrics;

public class VideoPlayerView extends TextureView implements TextureView.SurfaceTextureListener {
    /**
     * These buffer durations are static, so values copied in by initPlayer stay as the defaults
     * for later views built without settings.
     */
    public static int minBufferMs = 2000;
    public static int maxBufferMs = 60000;
    public static int bufferForPlaybackMs = 500;
    public static int bufferForRebufferMs = 1000;
    public static DatabaseProvider databaseProvider;
    public static LeastRecentlyUsedCacheEvictor cacheEvictor;
    public static SimpleCache cache;
    public final int milestoneStep = 10;
    public final BufferSettings bufferSettings;
    public final FallbackBufferSettings fallbackBufferSettings;
    /**
     * Percent milestones already reported; nothing in this class clears it, so each milestone
     * fires at most once per view.
     */
    public HashSet<Integer> shownMilestones = new HashSet<>();
    public int milestoneCursor = 0;
    public Uri videoUri;
    public ExoPlayer player;
    public Boolean keepAspectRatio;
    public StatusListener listener;
    public Boolean preload = false;
    public Player.Listener playerListener;
    /**
     * Stays -1 until setWidthVideo or setHeightVideo supplies the video size; onMeasure scales
     * only from positive sizes.
     */
    public int videoWidth = -1;
    public int videoHeight = -1;
    /**
     * Start as the screen height and width; with keepAspectRatio, scaledHeight is recomputed for
     * the screen width in onMeasure.
     */
    public int scaledHeight, defaultWidth;
    public long duration;
    public int progressInterval;
    public Handler progressHandler;
    public Runnable progressRunnable;
    public ProgressListener progressListener;

    /**
     * The queue receives only weak references, so the strong runnable fields below keep the tasks
     * alive as long as this view.
     */
    public WeakReference<Runnable> unmuteRef, muteRef;
    private Runnable unmuteTask, muteTask;
    private Surface surface;
    /**
     * Number of views whose player reads through the static cache; usesCache limits each view to
     * one increment and one decrement.
     */
    private static int cacheUsers;
    private boolean usesCache;

    public VideoPlayerView(Context context, AttributeSet attrs, Boolean keepAspectRatio, Boolean preload, ProgressListener progressListener, BufferSettings bufferSettings, FallbackBufferSettings fallbackBufferSettings) {
        super(context, attrs);
        this.keepAspectRatio = keepAspectRatio;
        scaledHeight = ScreenMetrics.screenHeight();
        defaultWidth = ScreenMetrics.screenWidth();

        setPadding(0, 0, 0, 0);

        setSurfaceTextureListener(this);
        this.preload = preload;
        this.progressListener = progressListener;
        this.bufferSettings = bufferSettings;
        this.fallbackBufferSettings = fallbackBufferSettings;
        initPlayer();
    }

    /**
     * Maps a 0–100 level to the player's 0.0–1.0 volume, e.g. 50 becomes 0.5.
     */
    private void setVolume(int level) {
        if (player != null) {
            player.setVolume((float) level / 100);
        }
    }

    /**
     * Background setters do nothing, so a background from a layout or style is ignored.
     */
    @Override
    public void setBackgroundDrawable(Drawable background) {
    }

    @Override
    public void setBackground(Drawable background) {
    }

    @Override
    public void setBackgroundResource(int resid) {
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (keepAspectRatio && videoWidth > 0) {
            // Example: a 1920x1080 video on a 1080-wide screen gives 1080*1080/1920 = 607 with
            // integer division.
            scaledHeight = videoHeight * defaultWidth / videoWidth;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);

        // The screen-sized branch applies only when the offered width equals the screen width; any
        // other width scales from the video size below.
        if (keepAspectRatio && width == defaultWidth) {
            setMeasuredDimension(defaultWidth, scaledHeight);
        } else {
            if (videoWidth > 0 && videoHeight > 0 && width > 0) {
                // Height follows the offered width at the video's ratio, e.g. width 540 for
                // 1920x1080 gives 540*1080/1920 = 303.
                int height = width * videoHeight / videoWidth;
                super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        // The Surface is kept in a field so onSurfaceTextureDestroyed can release it.
        surface = new Surface(surfaceTexture);
        if (player != null) {
            player.setVideoSurface(surface);
        }

        unmuteTask = this::unmute;
        unmuteRef = new WeakReference<>(unmuteTask);
        // Registered only once a surface exists, so the global mute and unmute queue holds views
        // that can render; both entries are removed on destroy.
        AppServices.get().runnableQueue().addUnmuteTask(unmuteRef);

        muteTask = this::mute;
        muteRef = new WeakReference<>(muteTask);
        AppServices.get().runnableQueue().addMuteTask(muteRef);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (player != null) {
            // The player is released before the surface it draws into.
            player.release();
            player = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Decrements only if this view counted itself in setVideoURI, keeping cacheUsers from
        // going below the real number of users.
        if (usesCache) {
            usesCache = false;
            cacheUsers--;
        }
        try {
            // The cache is static and shared, so it is released only when no instance uses it.
            // The next getCache call builds a new one.
            if (cache != null && cacheUsers == 0) {
                cache.release();
                cache = null;
            }
        } catch (Exception ex) {
            Logger.logException(ex);
        }
        if (unmuteRef != null && muteRef != null) {
            AppServices.get().runnableQueue().removeUnmuteTask(unmuteRef);
            AppServices.get().runnableQueue().removeMuteTask(muteRef);
        }
        stopProgressTracking();
        // Returning true tells TextureView that the SurfaceTexture may be released now.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    public void setHeightVideo(int height) {
        videoHeight = height;
        requestLayout();
    }

    public void setOnPlayerListener(Player.Listener listener) {
        // The previous listener is detached before the new one is added, so repeated calls leave
        // only the latest attached.
        if (playerListener != null && player != null) {
            player.removeListener(playerListener);
        }
        playerListener = listener;
        if (player != null) {
            player.addListener(listener);
        }
    }

    public void setVideoStatusListener(StatusListener listener) {
        this.listener = listener;
    }

    public void setVideoURI(Uri videoUri) {
        this.videoUri = videoUri;

        if (player != null) {
            final MediaItem mediaItem = MediaItem.fromUri(videoUri);
            BaseMediaSource mediaSource;
            // Any http or https URI takes the HLS path whatever its file type; other schemes, or
            // none, use a progressive source without the cache.
            if (videoUri.getScheme() != null && (videoUri.getScheme().equals("http") || videoUri.getScheme().equals("https"))) {
                // HLS Media Source
                DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent("exoplayer-app");

                // Counts this view as a cache user once, however many URIs it is given.
                if (!usesCache) {
                    usesCache = true;
                    cacheUsers++;
                }
                // FLAG_IGNORE_CACHE_ON_ERROR bypasses the cache for the rest of a request once a
                // cache error occurs.
                CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory()
                        .setCache(getCache(getContext()))
                        .setUpstreamDataSourceFactory(dataSourceFactory)
                        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);

                mediaSource = new HlsMediaSource.Factory(cacheDataSourceFactory)
                        .setAllowChunklessPreparation(true)
                        .createMediaSource(mediaItem);
            } else {
                // Progressive Media Source
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), "exoplayer-app");
                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
            }

            player.setMediaSource(mediaSource);
            // prepare only starts loading; playback begins from the STATE_READY handler in
            // initPlayer.
            player.prepare();
        }
    }

    public void setWidthVideo(int width) {
        videoWidth = width;
        requestLayout();
    }


    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public final void stopProgressTracking() {
        if ((progressHandler != null) && (progressRunnable != null)) {
            progressHandler.removeCallbacks(progressRunnable);
        }
    }

    public void unmute() {
        setVolume(100);
    }

    public final void startProgressTracking() {
        // Each call replaces the handler and runnable, so stopProgressTracking cancels only the
        // most recently started loop.
        progressHandler = new Handler();
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    if (player != null && player.isPlaying()) {
                        // Percent of duration, e.g. 45000 ms of 90000 ms gives 50; duration is set
                        // on STATE_READY.
                        int currentProgress = (int) ((player.getCurrentPosition() * 100) / duration);
                        // Reports each 10% milestone once
                        for (int i = milestoneStep; i <= 100; i += milestoneStep) {
                            // Milestone i fires while progress is in (i-10, i], so 51% already
                            // reports 60, and 0% reports none.
                            if (currentProgress <= i && currentProgress > (i - milestoneStep) && !shownMilestones.contains(i)) {
                                onProgress(i);
                                shownMilestones.add(i);
                            }
                        }
                        // Re-posts only while playing, so a pause ends the loop and
                        // onIsPlayingChanged starts a new one; ticks every twentieth of duration
                        // check each 10% bucket about twice.
                        progressHandler.postDelayed(this, progressInterval);
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        };

        progressHandler.post(progressRunnable);
    }

    public void mute() {
        setVolume(0);
    }

    public void play() {
        // Calls made before the texture is available do nothing.
        if (player != null && !player.isPlaying() && getSurfaceTexture() != null) {
            player.play();
        }
    }

    public boolean isPlaying() {
        return (player != null) && (player.isPlaying());
    }

    public static SimpleCache getCache(
            Context context
    ) {
        // Built lazily and shared by all views, and rebuilt after onSurfaceTextureDestroyed
        // releases it; the old database provider is closed before a new one opens, and a failure
        // is logged and leaves null.
        if (cache == null) {
            try {
                File cacheDir = new File(context.getCacheDir(), "exoplayer");
                // Evicts least recently used content once the cache passes 100 MiB.
                cacheEvictor = new LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024);
                if (databaseProvider instanceof StandaloneDatabaseProvider) {
                    ((StandaloneDatabaseProvider) databaseProvider).close();
                }
                databaseProvider = new StandaloneDatabaseProvider(context);
                cache = new SimpleCache(cacheDir, cacheEvictor, databaseProvider);
            } catch (Exception ex) {
                Logger.logException(ex);
            }
        }
        return cache;
    }

    public final void initPlayer() {
        // Fallback settings are applied after primary ones, so when both are given the fallback
        // values are used.
        if (bufferSettings != null) {
            minBufferMs = bufferSettings.minBufferMs;
            maxBufferMs = bufferSettings.maxBufferMs;
            bufferForPlaybackMs = bufferSettings.bufferForPlaybackMs;
            bufferForRebufferMs = bufferSettings.bufferForRebufferMs;
        }
        if (fallbackBufferSettings != null) {
            minBufferMs = fallbackBufferSettings.minBufferMs;
            maxBufferMs = fallbackBufferSettings.maxBufferMs;
            bufferForPlaybackMs = fallbackBufferSettings.bufferForPlaybackMs;
            bufferForRebufferMs = fallbackBufferSettings.bufferForRebufferMs;
        }

        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setBufferDurationsMs(minBufferMs,
                        maxBufferMs,
                        bufferForPlaybackMs,
                        bufferForRebufferMs)
                .setPrioritizeTimeOverSizeThresholds(true)
                .build();

        player = new ExoPlayer.Builder(getContext()).setLoadControl(loadControl).build();

        player.addListener(new Player.Listener() {

            @Override
            public void onIsPlayingChanged(boolean eventTime) {
                // The parameter is the new playing state: tracking runs only while the player
                // plays.
                if (eventTime) {
                    startProgressTracking();
                } else {
                    stopProgressTracking();
                }
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                switch (playbackState) {
                    case ExoPlayer.STATE_READY:
                        Logger.logPlayerState();
                        // Starts playback automatically as soon as enough data is buffered.
                        if (!isPlaying()) {
                            play();
                        }
                        duration = player.getDuration();
                        // Example: a 60000 ms video gives a 3000 ms progress tick.
                        progressInterval = (int) (duration / 20);

                        // Starts tracking here only when the duration in seconds exceeds the
                        // service threshold; onIsPlayingChanged also starts it whenever playback
                        // begins.
                        if (duration / 1000 > AppServices.get().progressThresholdSeconds()) {
                            startProgressTracking();
                        }
                        if (listener != null) {
                            listener.onReady();
                        }
                        break;
                    case ExoPlayer.STATE_BUFFERING:
                        Logger.logPlayerState();
                        if (listener != null) {
                            listener.onBuffering();
                        }
                        break;
                }
            }
        });
    }

    public final void onProgress(int i) {
        // Ignores milestones outside 1–100 and does nothing without a listener; the value is
        // passed as a string, e.g. "30".
        if (i > 0 && i <= 100 && progressListener != null) {
            progressListener.onProgress(String.valueOf(i));
        }
    }

    /**
     * Receives onReady on each STATE_READY and onBuffering on each STATE_BUFFERING from the player
     * listener built in initPlayer.
     */
    public interface StatusListener {
        void onReady();

        void onBuffering();
    }
}
