/*
 * Hosts a media3 PlayerView without controls and an overlay FrameLayout inside an aspect-ratio
 * frame, and connects an ExoPlayer to them. setPlayer first releases any attached player, then
 * attachVideoSurface binds the new one to the view and registers a listener. The surfaceDetached
 * flag keeps attach and release from running twice. The listener turns each reported video size
 * into an aspect ratio, and a shared runnable is posted to force a layout pass when the ratio
 * first appears or the resize mode changes.
 */
package com.alneren.video.players.alneren;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.common.AdViewProvider;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.alneren.video.base.VideoSource;

import o.LoggerProvider;

public final class ExoPlayerLayout
  extends AspectRatioFrameLayout
{
  private final Context context;
  private final PlayerListener playerListener = new PlayerListener();
  private PlayerView playerView;
  private ExoPlayer player;
  private final ViewGroup.LayoutParams wrapContentParams;
  private final ViewGroup.LayoutParams matchParams;
  public FrameLayout surfaceContainer;
  /**
   * True while no player is bound to the view; it starts true so the first attachVideoSurface call
   * proceeds.
   */
  private boolean surfaceDetached = true;
  private VideoSource videoSource = null;
  private final Runnable measureAndLayoutRunnable = this::measureAndLayout;
  
  public ExoPlayerLayout(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.context = context;
    this.wrapContentParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    this.matchParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    this.surfaceContainer = new FrameLayout(context, null);
    this.surfaceContainer.setLayoutParams(this.matchParams);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.gravity = Gravity.CENTER;
    setLayoutParams(layoutParams);
    setupViews();
    setResizeMode(0);
  }
  
  public ExoPlayerLayout(Context context)
  {
    this(context, null);
  }
  
  public final void log(int priority, String tag, String message)
  {
    VideoSource source = this.videoSource;
    // An empty name is used while no video source is set.
    String sourceName = source != null ? source.uniqueId() : "";
    LoggerProvider.instance().logger().log(priority, "ExoPlayerLayout ", sourceName + " " + tag + message);
  }
  
  public final AdViewProvider getAdViewProvider()
  {
    return this.playerView;
  }
  
  public final ViewGroup getPlayerViewGroup()
  {
    return (ViewGroup)this.playerView;
  }
  
  static Runnable getMeasureAndLayoutRunnable(ExoPlayerLayout layout)
  {
    return layout.measureAndLayoutRunnable;
  }
  
  /**
   * Measures at exactly the current width and height and lays out at the current position, so a
   * new ratio or mode is applied within the existing bounds.
   */
  public final void measureAndLayout()
  {
    measure(View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(getHeight(), View.MeasureSpec.EXACTLY));
    layout(getLeft(), getTop(), getRight(), getBottom());
  }
  
  public final void releaseSurface()
  {
    log(4, "ExoPlayerLayout", " releaseSurface ");
    ExoPlayer currentPlayer = this.player;
    // Does nothing unless a player is attached; otherwise it removes the listener, clears the
    // video surface, unbinds the view and marks the surface detached so a later attach can bind
    // again.
    if ((currentPlayer != null) && (!this.surfaceDetached))
    {
      currentPlayer.removeListener((Player.Listener)this.playerListener);
      this.player.setVideoSurface(null);
      this.player.clearVideoSurface();
      this.playerView.setPlayer(null);
      this.surfaceDetached = true;
    }
  }
  
  public final void resetSurfaceView()
  {
    log(4, "ExoPlayerLayout", " resetSurfaceView ");
    // Removes the player view and overlay from this layout, then the player view's own children.
    removeAllViews();
    this.playerView.removeAllViews();
  }
  
  public final void setPlayer(ExoPlayer player)
  {
    log(4, "ExoPlayerLayout", " setPlayer ");
    // Detaches the previous player before the field is replaced; after the swap only the new
    // player could be detached.
    releaseSurface();
    this.player = player;
    attachVideoSurface();
  }
  
  public final void setPlayerResizeMode(int resizeMode)
  {
    log(4, "ExoPlayerLayout", "setPlayerResizeMode " + resizeMode);
    if (getResizeMode() != resizeMode)
    {
      setResizeMode(resizeMode);
      // Posted rather than run inline, so the forced pass runs on a later turn of the UI thread's
      // message queue.
      post(this.measureAndLayoutRunnable);
    }
  }
  
  public final void setupViews()
  {
    this.playerView = new PlayerView(this.context);
    this.playerView.setUseController(false);
    this.playerView.setLayoutParams(this.wrapContentParams);
    removeAllViews();
    // Index 0 puts the player view at the bottom, and index 1 draws the overlay container above
    // it.
    addView((View)this.playerView, 0, this.wrapContentParams);
    addView((View)this.surfaceContainer, 1, this.matchParams);
  }
  
  public final void setVideoSource(VideoSource videoSource)
  {
    this.videoSource = videoSource;
  }
  
  public final void attachVideoSurface()
  {
    // Binds only when a player is set and nothing is attached, so repeated calls add the listener
    // once.
    if ((this.player != null) && (this.surfaceDetached))
    {
      log(4, "ExoPlayerLayout", " attachVideoSurface ");
      this.playerView.setPlayer((Player)this.player);
      this.player.addListener((Player.Listener)this.playerListener);
      this.surfaceDetached = false;
    }
  }
  
  private final class PlayerListener
    implements Player.Listener
  {
    public final void onCues(CueGroup cueGroup) {}
    
    public final void onVideoSizeChanged(VideoSize videoSize)
    {
      boolean isInitialRatio = true;
      if (ExoPlayerLayout.this.getAspectRatio() != 0.0F) {
        isInitialRatio = false;
      }
      // Zero sizes are skipped, leaving the previous ratio; otherwise pixelWidthHeightRatio
      // corrects for non-square pixels, so 1440x1080 at 1.333 gives about 1.78.
      if ((videoSize.width != 0) && (videoSize.height != 0)) {
        ExoPlayerLayout.this.setAspectRatio(videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height);
      }
      ExoPlayerLayout.this.log(4, "onVideoSizeChanged ", " width:" + videoSize.width + " height:" + videoSize.height + " pixelWidthHeightRatio:" + videoSize.pixelWidthHeightRatio + " aspectRatio:" + ExoPlayerLayout.this.getAspectRatio() + " isInitialRatio:" + isInitialRatio);
      // Re-run layout once the first aspect ratio becomes known
      if (isInitialRatio) {
        // Later size changes rely on the layout request that setAspectRatio makes.
        ExoPlayerLayout.this.post(ExoPlayerLayout.getMeasureAndLayoutRunnable(ExoPlayerLayout.this));
      }
    }
  }
}
