/*
 * A TextureView that plays one video through a single MediaPlayer and exposes the MediaController
 * control calls on the view itself. setVideoURI creates the player and starts asynchronous
 * preparation. The prepared callback then records the video size, applies any seek that was
 * queued, and starts playback if the caller already asked for it. Two state fields work together:
 * mCurrentState tracks what the player is in, and mTargetState records what the caller requested,
 * so start() or pause() issued before preparation still take effect later. The player must exist
 * before the surface arrives, because onSurfaceTextureAvailable attaches the texture to it.
 */
package com.dorvero.ng.videohelper.videoAdHelper.internal;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.MediaController;

import com.dorvero.ng.utilities.VmaxLogger;

/**
 * Displays a video file on a TextureView. Functions like start(), pause()
 * can be called directly on the View object.
 */
@SuppressWarnings({"PMD.EmptyCatchBlock", "PMD.EmptyIfStmt"})
public final class VmaxVideoAdPlayer extends TextureView implements TextureView.SurfaceTextureListener, MediaController.MediaPlayerControl {
    // settable by the client
    private Uri mUri;
    // Cached duration in milliseconds. -1 means unknown; getDuration fills it lazily once playback
    // is possible.
    private int mDuration;
    private boolean isFullScreen;
    private boolean isSurfaceAvailable;

    // What the MediaPlayer is in now; isInPlaybackState reads it to decide whether player calls
    // are allowed.
    private PlayerState mCurrentState;
    // What the caller last asked for; the prepared listener reads it to decide whether to start
    // automatically.
    private PlayerState mTargetState;

    // All the stuff we need for playing and showing a video
    private MediaPlayer mMediaPlayer;
    private int mVideoWidth;
    private int mVideoHeight;
    private int mSurfaceWidth;
    private int mSurfaceHeight;

    private int mCurrentBufferPercentage;
    private Context mContext;
    private int mSeekWhenPrepared;  // recording the seek position while preparing
    // All three capability flags stay false until the prepared listener sets them, and nothing in
    // this class sets them back to false.
    private boolean mCanPause;
    private boolean mCanSeekBack;
    private boolean mCanSeekForward;
    // Last texture reported by any surface callback; stopPlayback releases it.
    private SurfaceTexture surfaceTextureObj;

    private MediaPlayer.OnCompletionListener mOnCompletionListener;
    private MediaPlayer.OnPreparedListener mOnPreparedListener;
    private MediaPlayer.OnErrorListener mOnErrorListener;

    // Stores the new size for onMeasure but requests no layout, so the new aspect ratio applies at
    // the next measure pass.
    private MediaPlayer.OnVideoSizeChangedListener mSizeChangedListener = (mp, width, height) -> {
        mVideoWidth = mp.getVideoWidth();
        mVideoHeight = mp.getVideoHeight();

    };

    // The state is set to PREPARED first so that isInPlaybackState is true, which lets the seekTo
    // and start calls below act on the player instead of only queuing.
    private MediaPlayer.OnPreparedListener mPreparedListener = mp -> {
        mCurrentState = PlayerState.STATE_PREPARED;
        VmaxLogger.Companion.showDebugLog("OnPreparedListener:");

        try {
            mCanPause = true;
            mCanSeekBack = true;
            mCanSeekForward = true;

            // The client is notified before the video size is read, with the player already in
            // PREPARED state.
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(mMediaPlayer);
            }

            mVideoWidth = mp.getVideoWidth();
            mVideoHeight = mp.getVideoHeight();
            // The player draws its frames into the texture at the video's size and the TextureView
            // scales them to the view, so the surface takes the video's size.
            mSurfaceWidth = mVideoWidth;
            mSurfaceHeight = mVideoHeight;

            int seekToPosition = mSeekWhenPrepared;  // mSeekWhenPrepared may be changed after seekTo() call
            if (seekToPosition != 0) {
                // Example: seekTo(5000) before preparation stored 5000. Here the state is
                // PREPARED, so the player seeks and mSeekWhenPrepared is reset to 0.
                seekTo(seekToPosition);
            }
            if (mVideoWidth != 0 && mVideoHeight != 0) {
                // The recorded surface size is the video's (set above), so a pending STATE_PLAYING
                // target is acted on below.
                if ((mSurfaceWidth != mVideoWidth) || (mSurfaceHeight != mVideoHeight)) {
                    return;
                }
            }
            // The target is PLAYING when start() was called before preparation finished.
            if (mTargetState == PlayerState.STATE_PLAYING) {
                start();
            }
        } catch (Exception ex) {
            // Failures here are only logged, and mCurrentState stays PREPARED.
            ex.printStackTrace();
            VmaxLogger.Companion.showDebugLog("Native Video Media player exception");
        }

    };

    // COMPLETED still counts as a playback state, so a later start() calls the player again.
    private final MediaPlayer.OnCompletionListener mCompletionListener = mp -> {
        mTargetState = PlayerState.STATE_PLAYBACK_COMPLETED;
        mCurrentState = mTargetState;

        if (mOnCompletionListener != null) {
            mOnCompletionListener.onCompletion(mMediaPlayer);
        }
    };

    // It returns true on both paths, which tells MediaPlayer the error was handled, so MediaPlayer
    // does not also call the completion listener.
    private final MediaPlayer.OnErrorListener mErrorListener = (mp, framework_err, impl_err) -> {
        VmaxLogger.Companion.showDebugLog("Error: " + framework_err + "," + impl_err);
        mTargetState = PlayerState.STATE_ERROR;
        mCurrentState = mTargetState;

        if (mOnErrorListener != null) {
            mOnErrorListener.onError(mMediaPlayer, framework_err, impl_err);
            return true;
        }

        return true;
    };

    // The percentage is only reported by getBufferPercentage while a player exists.
    private MediaPlayer.OnBufferingUpdateListener mBufferingUpdateListener = (mp, percent) -> mCurrentBufferPercentage = percent;

    public VmaxVideoAdPlayer(Context context) {
        super(context);
        mContext = context;
        initVideoView(mContext);
        // The view listens to its own texture so it can hand the surface to the player.
        setSurfaceTextureListener(this);
    }

    private void initVideoView(Context context) {
        mVideoWidth = 0;
        mVideoHeight = 0;
        setFocusable(true);
        setFocusableInTouchMode(true);
        mCurrentState = PlayerState.STATE_IDLE;
        mTargetState = PlayerState.STATE_IDLE;
        mContext = context;
    }

    // True once preparation has finished and no error or release has happened since, meaning the
    // player can accept start, pause, seek and query calls.
    private boolean isInPlaybackState() {
        return (mMediaPlayer != null  && mCurrentState != PlayerState.STATE_ERROR &&
                mCurrentState != PlayerState.STATE_IDLE &&
                mCurrentState != PlayerState.STATE_PREPARING);
    }

    private void prepareMedia() {

        try {
            VmaxLogger.Companion.showDebugLog("prepareMedia");
            // A player is created only when none exists. With a player already present the call
            // changes nothing, so a new URI is used only after stopPlayback or release clears
            // mMediaPlayer.
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.setOnPreparedListener(mPreparedListener);
                mMediaPlayer.setOnVideoSizeChangedListener(mSizeChangedListener);
                // Resetting the cache here keeps a duration from an earlier video from being
                // reused.
                mDuration = -1;
                mMediaPlayer.setOnCompletionListener(mCompletionListener);
                mMediaPlayer.setOnErrorListener(mErrorListener);
                mMediaPlayer.setOnBufferingUpdateListener(mBufferingUpdateListener);
                mCurrentBufferPercentage = 0;
                try {
                    mMediaPlayer.setDataSource(mContext, mUri);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build());

                // prepareAsync returns at once, and mPreparedListener runs later when the media is
                // ready.
                mMediaPlayer.prepareAsync();
                mCurrentState = PlayerState.STATE_PREPARING;
            }
        } catch (Exception ex) {
            VmaxLogger.Companion.showDebugLog("prepareMedia Exception");
            ex.printStackTrace();
            // Any exception from the steps above puts both states in ERROR, so isInPlaybackState
            // stays false.
            mTargetState = PlayerState.STATE_ERROR;
            mCurrentState = mTargetState;
        }
    }

    /*
     * release the media player in any state
     */
    private void release(boolean cleartargetstate) {
        if (mMediaPlayer != null) {
            // With cleartargetstate false the requested state survives the release. The client
            // completion listener is dropped either way.
            mMediaPlayer.reset();
            mMediaPlayer.setOnCompletionListener(null);
            mOnCompletionListener = null;
            mMediaPlayer.setOnBufferingUpdateListener(null);

            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = PlayerState.STATE_IDLE;
            if (cleartargetstate) {
                mTargetState = PlayerState.STATE_IDLE;
            }
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);
        // Worked example for the aspect fit: spec 1080x1920 with a 1280x720 video gives
        // scaledWidth 1920*1280/720 = 3413, which exceeds 1080, so the view measures 1080 x 607.
        // Spec 1920x1080 with a 640x480 video gives 1440 x 1080. Only the spec sizes are used and
        // the spec modes are ignored.
        if (mVideoWidth != 0 && mVideoHeight != 0) {
            // fit the video's aspect ratio into the available space
            int scaledWidth = heightSpecSize * mVideoWidth / mVideoHeight;
            if (widthSpecSize < scaledWidth) {
                setMeasuredDimension(widthSpecSize, mVideoHeight * widthSpecSize / mVideoWidth);
                return;
            }
            setMeasuredDimension(scaledWidth, heightSpecSize);
            return;
        }

        // Before any video size is known, the view takes the full size it was offered.
        setMeasuredDimension(widthSpecSize, heightSpecSize);
    }

    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        // Returning false leaves trackball events unhandled by this view.
        return false;
    }

    @Override
    public boolean isPlaying() {
        return (isInPlaybackState() && mMediaPlayer.isPlaying());
    }

    @Override
    public int getBufferPercentage() {
        if (mMediaPlayer != null) {
            return mCurrentBufferPercentage;
        }
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        // Outside a playback state the position reads as 0, and an IllegalStateException from the
        // player also yields 0.
        if (isInPlaybackState()) {
            try {
                if (mMediaPlayer != null) return mMediaPlayer.getCurrentPosition();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    @Override
    public int getDuration() {
        if (isInPlaybackState()) {
            // The first positive duration is cached. Outside a playback state the cache is reset
            // to -1, and -1 is returned.
            if (mDuration > 0) {
                return mDuration;
            }
            if (mMediaPlayer != null) mDuration = mMediaPlayer.getDuration();
            return mDuration;
        }
        mDuration = -1;
        return mDuration;
    }


    public final void setVideoURI(Uri uri) {
        mUri = uri;
        // A new URI discards any seek queued for the previous one.
        mSeekWhenPrepared = 0;
        invalidate();
        requestLayout();
        prepareMedia();
    }

    public final void stopPlayback() {
        try {
            VmaxLogger.Companion.showDebugLog("VmaxVideoAdPlayer stopPlayback() called");
            // Clears the client prepared and completion listeners but keeps the error listener.
            // Any exception, including one from releasing the texture, is only printed.
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.setOnPreparedListener(null);
                mOnPreparedListener = null;
                mMediaPlayer.setOnCompletionListener(null);
                mOnCompletionListener = null;
                mMediaPlayer.setOnBufferingUpdateListener(null);
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer = null;
                surfaceTextureObj.release();
                mCurrentState = PlayerState.STATE_IDLE;
                mTargetState = PlayerState.STATE_IDLE;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean canPause() {
        return mCanPause;
    }

    @Override
    public boolean canSeekBackward() {
        return mCanSeekBack;
    }

    @Override
    public boolean canSeekForward() {
        return mCanSeekForward;
    }

    @Override
    public int getAudioSessionId() {
        // A constant 0 is reported instead of the player's session id.
        return 0;
    }

    @Override
    public void pause() {
        if (isInPlaybackState()) {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                VmaxLogger.Companion.showDebugLog("Media player pause : ");
                mMediaPlayer.pause();
                mCurrentState = PlayerState.STATE_PAUSED;
            }
        }
        // The target is set even when nothing is playing, so a pause issued before preparation
        // stops the prepared listener from starting playback.
        mTargetState = PlayerState.STATE_PAUSED;

    }

    /**
     * Resumes playback when the player is paused or in the
     * {@link PlayerState#STATE_SUSPEND} state.
     */
    public final void resume() {
        // Playback is resumed through start(), which acts only in a playback state.
        if(mMediaPlayer != null && mCurrentState == PlayerState.STATE_PAUSED || mCurrentState == PlayerState.STATE_SUSPEND) {
            start();
        }
    }

    @Override
    public void seekTo(int msec) {
        // Example: seekTo(3000) while preparing skips the player call and stores 3000 for the
        // prepared listener. While prepared, the player seeks and the stored value becomes 0.
        if (isInPlaybackState()) {
            if (mMediaPlayer != null) mMediaPlayer.seekTo(msec);
            msec = 0;
        }
        mSeekWhenPrepared = msec;
    }

    /**
     * Start playing or resume from a pause.
     */
    @Override
    public void start() {
        if (isInPlaybackState()) {
            VmaxLogger.Companion.showDebugLog("Media player start : ");
            invalidate();
            requestLayout();
            if (mMediaPlayer != null) {
                mMediaPlayer.start();
                mCurrentState = PlayerState.STATE_PLAYING;
            }
        }
        // Set unconditionally, so a start() before preparation is carried out by the prepared
        // listener.
        mTargetState = PlayerState.STATE_PLAYING;
    }

    /**
     * Releases the media player, since real suspending is not supported.
     */
    public final void suspend() {
        // The target state is kept (release(false)), and the current state becomes
        // SUSPEND_UNSUPPORTED, which counts as a playback state only while a player exists.
        if (isInPlaybackState()) {
            release(false);
            mCurrentState = PlayerState.STATE_SUSPEND_UNSUPPORTED;
            VmaxLogger.Companion.showDebugLog("Unable to suspend video. Release MediaPlayer.");
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        try {
            isSurfaceAvailable = true;
            surfaceTextureObj = surface;

            // A player created by setVideoURI must already exist. Without one, the exception path
            // sets both states to ERROR.
            Surface surface1 = new Surface(surface);

            try {
                mMediaPlayer.setSurface(surface1);
            } finally {
                surface1.release();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            mTargetState = PlayerState.STATE_ERROR;
            mCurrentState = mTargetState;
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        surfaceTextureObj = surface;
        isSurfaceAvailable = false;
        // Returning false means the view does not release the texture itself. The stored reference
        // is later released by stopPlayback.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        surfaceTextureObj = surface;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        surfaceTextureObj = surface;
    }

    public final void setVolume(float volume) {
        if (mMediaPlayer != null) {
            // The same gain is applied to both channels. The call does nothing when there is no
            // player.
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    /**
     * The state of a {@link VmaxVideoAdPlayer} object.
     */
    public enum PlayerState {
        STATE_ERROR,
        STATE_IDLE,
        STATE_PREPARING,
        STATE_PREPARED,
        STATE_PLAYING,
        STATE_PAUSED,
        STATE_PLAYBACK_COMPLETED,
        STATE_SUSPEND,
        STATE_RESUME,
        STATE_SUSPEND_UNSUPPORTED
    }

    // The internal prepared listener is registered on a player only when prepareMedia creates it,
    // so a replacement set here affects only players created afterwards.
    public final MediaPlayer.OnPreparedListener getMPreparedListener() {
        return this.mPreparedListener;
    }

    public final void setMPreparedListener(MediaPlayer.OnPreparedListener preparedListener) {
        this.mPreparedListener = preparedListener;
    }

    // Like the prepared listener, a replacement size listener only reaches players created after
    // it is set.
    public final MediaPlayer.OnVideoSizeChangedListener getMSizeChangedListener() {
        return this.mSizeChangedListener;
    }

    public final void setMSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener sizeChangedListener) {
        this.mSizeChangedListener = sizeChangedListener;
    }

    // This flag is written by the surface callbacks too. Setting it here does not attach or detach
    // any surface.
    public final void setSurfaceAvailable(boolean surfaceAvailable) {
        this.isSurfaceAvailable = surfaceAvailable;
    }

    public final boolean isSurfaceAvailable() {
        return this.isSurfaceAvailable;
    }

    public final void setFullScreen(boolean fullScreen) {
        this.isFullScreen = fullScreen;
    }

    public final boolean isFullScreen() {
        return this.isFullScreen;
    }

    // Returns whichever texture a surface callback or the setter stored last, or null before
    // either has run.
    public final SurfaceTexture getSurfaceTextureObj() {
        return this.surfaceTextureObj;
    }

    public final void setSurfaceTextureObj(SurfaceTexture surfaceTexture) {
        this.surfaceTextureObj = surfaceTexture;
    }

    // Client listeners are read when the event fires, so they may be set before or after
    // setVideoURI.
    public final void setOnCompletionListener(MediaPlayer.OnCompletionListener onCompletionListener) {
        this.mOnCompletionListener = onCompletionListener;
    }

    public final void setOnPreparedListener(MediaPlayer.OnPreparedListener onPreparedListener) {
        this.mOnPreparedListener = onPreparedListener;
    }

    public final void setOnErrorListener(MediaPlayer.OnErrorListener l) {
        this.mOnErrorListener = l;
    }
}
