/*
 * Builds a media card for one flow item around a VideoPlayerView, with a Lottie loader, an overlay
 * or a thumbnail and play button, and mute and unmute icons, all set by the config's video source.
 * The constructor stores its arguments and then calls setupViews once, which creates and adds
 * every child, wires the status and player listeners, and starts playback when autoPlay is set.
 * The first rendered frame hides the thumbnail, shows the overlay and applies the start-muted
 * state. For PIPVIDEO items, setOverlayVisible moves the sound icons between an offset overlay
 * layout and a corner layout.
 */
package so.plotline.insights.FlowViews;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.media3.common.Player;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import common.ContainerTapListener;
import common.FlowConfig;
import common.FlowItem;
import common.LoaderHelper;
import common.MuteClickListener;
import common.PlayerLogger;
import common.PlayerSettings;
import common.ReplayClickListener;
import common.ToggleTapListener;
import common.UnmuteClickListener;
import common.VideoSource;
import ui.FlowCallbacks;
import ui.ViewUtils;

public class FlowMediaView extends FrameLayout {

    /**
     * Either sound icon may be null if createImageView returns null, which is why the layout and
     * first-frame code check both before touching either.
     */
    public ImageView muteButton, unmuteButton, thumbnailView;
    public LottieAnimationView loadingView;
    public ImageView playButton;
    public View overlayView;
    public PlayerSettings settings;
    public VideoPlayerView videoPlayer;
    public Context context;
    public FlowConfig config;
    public FlowItem item;
    public FlowCallbacks.ActionListener eventListener;
    /**
     * Holds the visibility most recently passed to setOverlayVisible, whatever the item type.
     */
    public Boolean isActive = false;
    /**
     * Pixel offset shared by setupViews, setOverlayVisible and layoutOverlays; layoutOverlays adds
     * it to one of the icons' margins.
     */
    public int topOffset = 0;

    public FlowMediaView(Context context, FlowConfig config, View overlayView, FlowItem flowItem, PlayerSettings settings, FlowCallbacks.ActionListener eventListener){
        super(context);
        this.context = context;
        this.config = config;
        this.overlayView = overlayView;
        this.item = flowItem;
        this.settings = settings;
        this.eventListener = eventListener;
        // The fields must be assigned first because setupViews reads config, item, settings and
        // overlayView.
        setupViews();
    }

    /**
     * Beyond updating isActive, this does something only for PIPVIDEO items that have a non-null
     * overlay; toggle widens the corner margins by 2 dp per step when the overlay is hidden.
     */
    public void setOverlayVisible(boolean isVisible, int toggle) {
        this.isActive = isVisible;
        if (this.overlayView != null) {
            if(this.item.itemType.equals("PIPVIDEO")){
                if (isVisible) {
                    this.overlayView.setVisibility(View.VISIBLE);
                    // An overlay shorter than the screen sets the icon offset, and Math.max keeps
                    // topOffset from shrinking, so a later, shorter overlay cannot pull the icons
                    // back up.
                    if(overlayView.getHeight() != ViewUtils.getScreenHeight()){
                        this.topOffset = Math.max(topOffset, overlayView.getHeight());
                    }
                    if(unmuteButton != null && muteButton != null){
                        // Posting defers the relayout to the button's message queue, so it runs
                        // after this visibility change instead of inside this call.
                        unmuteButton.post(this::layoutOverlays);
                    }
                }else{
                    this.overlayView.setVisibility(View.INVISIBLE);
                    if(unmuteButton != null && muteButton != null){
                        unmuteButton.post(() -> layoutMuteButtons(toggle));
                    }
                }
                invalidate();
                requestLayout();
            }
        }
    }

    /**
     * Example: iconMargin 8 and toggle 3 give 8 + 2*3 = 14 dp in both margin slots, while toggle 0
     * gives the plain margin. Both icons get identical params, so they share one spot and the code
     * shows only one at a time.
     */
    private void layoutMuteButtons(int toggle) {
        int iconSize = (int) ViewUtils.dpToPx(config.videoSource.expandedIconSize);
        ViewUtils.setImageViewLayout(unmuteButton, iconSize, 0, (int) ViewUtils.dpToPx(config.videoSource.iconMargin + 2*toggle), (int) ViewUtils.dpToPx(config.videoSource.iconMargin + 2*toggle), 0);
        ViewUtils.setImageViewLayout(muteButton, iconSize, 0, (int) ViewUtils.dpToPx(config.videoSource.iconMargin + 2*toggle), (int) ViewUtils.dpToPx(config.videoSource.iconMargin + 2*toggle), 0);
    }

    /**
     * topOffset is added in pixels after the dp conversion, so the icons clear the band computed
     * in setupViews or the overlay height.
     */
    private void layoutOverlays(){
        int iconSize = (int) ViewUtils.dpToPx(config.videoSource.overlayIconSize);
        ViewUtils.setImageViewLayout(unmuteButton, iconSize, 0, (int) ViewUtils.dpToPx(config.videoSource.iconMargin), (int) ViewUtils.dpToPx(config.videoSource.iconMargin) + topOffset, 0);
        ViewUtils.setImageViewLayout(muteButton, iconSize, 0, (int) ViewUtils.dpToPx(config.videoSource.iconMargin), (int) ViewUtils.dpToPx(config.videoSource.iconMargin) + topOffset, 0);
    }

    /**
     * In a FrameLayout the order of addView sets the drawing order: the player goes at the bottom,
     * then the loader, then the overlay or the thumbnail and play button, and the sound icons on
     * top.
     */
    public void setupViews(){
        FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fp.gravity = Gravity.CENTER;
        int defaultIconSize = (int) ViewUtils.dpToPx(40);
        // A zero heightRatio leaves topOffset at 0. Example: on a 1080 by 2400 px screen with
        // heightRatio 9 and widthRatio 16, integer math gives 9 * 1080 / 16 = 607, and (2400 -
        // 607) / 2 = 896 px, which is half the height the video leaves unused.
        if(config.videoSource.heightRatio != 0){
            topOffset = (ViewUtils.getScreenHeight() - config.videoSource.heightRatio * ViewUtils.getScreenWidth() / config.videoSource.widthRatio)/2;
        }
        thumbnailView = ViewUtils.createImageView(context, config.videoSource.thumbnailRes, defaultIconSize, Gravity.CENTER, 0, 0, 0, 0);
        if(thumbnailView != null){
            thumbnailView.setOnClickListener(new ToggleTapListener(this));
        }

        playButton = ViewUtils.createImageView(context, config.videoSource.playIconRes, defaultIconSize, Gravity.CENTER, 0, 0, 0, 0);
        if (playButton != null) {
            // The play button starts hidden; only flashPlayButton shows it.
            playButton.setVisibility(GONE);
            playButton.setOnClickListener(new ReplayClickListener(this));
        }

        int iconSize = (int) ViewUtils.dpToPx(defaultIconSize);
        // These item types get expandedIconSize for their sound icons, and they are the only types
        // whose icons are added to the layout.
        List<String > expandableFlowItems = Arrays.asList("BOTTOMSHEET", "MODAL", "PIPVIDEO", "FULLPAGECONTENT");
        if(expandableFlowItems.contains(this.item.itemType)){
            iconSize = (int) ViewUtils.dpToPx(config.videoSource.expandedIconSize);
        }

        unmuteButton = ViewUtils.createImageView(context, config.videoSource.unmuteIconRes, iconSize, Gravity.BOTTOM | Gravity.RIGHT, 0, (int) ViewUtils.dpToPx(config.videoSource.iconMargin), (int) ViewUtils.dpToPx(config.videoSource.iconMargin), 0);
        if (unmuteButton != null) {
            // Both sound icons start invisible; the first rendered frame decides which one shows.
            unmuteButton.setVisibility(INVISIBLE);
            unmuteButton.setOnClickListener(new UnmuteClickListener(this));
        }

        muteButton = ViewUtils.createImageView(context, config.videoSource.muteIconRes, iconSize, Gravity.BOTTOM | Gravity.RIGHT, 0, (int) ViewUtils.dpToPx(config.videoSource.iconMargin), (int) ViewUtils.dpToPx(config.videoSource.iconMargin), 0);
        if (muteButton != null) {
            muteButton.setVisibility(INVISIBLE);
            muteButton.setOnClickListener(new MuteClickListener(this));
        }

        // A width and height that are both -1 mean full screen; only PIPVIDEO items ask the player
        // for a close button.
        boolean isFullscreen = config.widthDp == -1 && config.heightDp == -1;
        boolean addCloseButton = this.item.itemType.equals("PIPVIDEO");
        videoPlayer = new VideoPlayerView(context, null, isFullscreen, addCloseButton, settings, config.videoSource, null);
        videoPlayer.setHeightVideo(config.videoSource.heightRatio);
        videoPlayer.setWidthVideo(config.videoSource.widthRatio);
        videoPlayer.setLayoutParams(fp);
        String videoUrl = VideoSource.getUrl(config);
        // A value that VideoSource.isUrl accepts is parsed as a URI directly; anything else is
        // resolved to a local path and loaded as a file.
        if(VideoSource.isUrl(videoUrl)){
            videoPlayer.setVideoURI(Uri.parse(videoUrl));
        }else{
            String videoPath = ViewUtils.resolvePath(context, videoUrl);
            if(videoUrl != null){
                videoPlayer.setVideoURI(Uri.fromFile(new File(videoPath)));
            }
        }
        videoPlayer.setClipToOutline(true);

        // With autoPlay, playback starts at once and the thumbnail is hidden; otherwise the
        // thumbnail shows until the first frame renders.
        if(config.videoSource.autoPlay){
            videoPlayer.play();
            if(thumbnailView != null) thumbnailView.setVisibility(GONE);
        }else{
            if(thumbnailView != null) thumbnailView.setVisibility(VISIBLE);
        }
        this.addView(videoPlayer);

        // An empty loader list leaves loadingView null, which is why the status callbacks check it
        // for null.
        if(!config.videoSource.loaderAnimations.isEmpty()){
            loadingView = new LottieAnimationView(getContext());
            loadingView.setRepeatCount(LottieDrawable.INFINITE);
            LoaderHelper.setup(context, loadingView, config.videoSource.loaderAnimations);
            //Use the loader size to set the height and width of loader animation
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) ViewUtils.dpToPx(config.videoSource.loaderSize), (int) ViewUtils.dpToPx(config.videoSource.loaderSize));
            lp.gravity = Gravity.CENTER;
            loadingView.setLayoutParams(lp);
            loadingView.playAnimation();
            this.addView(loadingView);
        }

        // With showOverlay set, the overlay is added but stays invisible until the first frame, or
        // until setOverlayVisible for PIPVIDEO items, and no thumbnail or play button is added.
        // Without it, those two are added and the whole frame takes taps.
        if(config.videoSource.showOverlay){
            if(overlayView != null) this.addView(overlayView);
            if(overlayView != null) overlayView.setVisibility(INVISIBLE);
            if (config.videoSource.showButtonsOnLayout){
                // Sound icons are added only when both exist, showButtonsOnLayout is set and the
                // item type is in the expandable list.
                if(unmuteButton != null && muteButton != null && expandableFlowItems.contains(this.item.itemType)){
                    this.addView(unmuteButton);
                    this.addView(muteButton);
                }
            }
        }else{
            if(thumbnailView != null && playButton != null){
                this.addView(thumbnailView);
                this.addView(playButton);
            }
            if (config.videoSource.showButtonsOnLayout){
                if(unmuteButton != null && muteButton != null && expandableFlowItems.contains(this.item.itemType)){
                    this.addView(unmuteButton);
                    this.addView(muteButton);
                }
            }
            this.setOnClickListener(new ContainerTapListener(this));
        }
        // Buffering shows the loader and ready hides it, so the loader comes back on every
        // rebuffer.
        videoPlayer.setVideoStatusListener(new VideoPlayerView.StatusListener() {
            @Override
            public void onBuffering() {
                if(loadingView != null) loadingView.setVisibility(VISIBLE);
            }

            @Override
            public void onReady() {
                if(loadingView != null) loadingView.setVisibility(GONE);
            }
        });

        videoPlayer.setOnPlayerListener(new Player.Listener() {
            @Override
            public void onRenderedFirstFrame() {
                // Removing this listener on its first call means the block runs once per player.
                // Any exception is logged, and the steps after the failing one are skipped.
                PlayerLogger.logFirstFrame();
                try {
                    videoPlayer.getPlayer().removeListener(this);
                    if(overlayView != null && config.videoSource.showOverlay && !item.itemType.equals("PIPVIDEO")) overlayView.setVisibility(VISIBLE);
                    if(thumbnailView != null) thumbnailView.setVisibility(GONE);
                    if(config.videoSource.repeatVideo) videoPlayer.getPlayer().setRepeatMode(Player.REPEAT_MODE_ALL);
                    if(unmuteButton != null && muteButton != null){
                        // startMuted mutes and shows muteButton; otherwise the player is unmuted
                        // and unmuteButton shows. onMute and onUnmute use the same pairing.
                        if(config.videoSource.startMuted){
                            videoPlayer.mute();
                            unmuteButton.setVisibility(GONE);
                            muteButton.setVisibility(VISIBLE);
                        }else{
                            videoPlayer.unmute();
                            unmuteButton.setVisibility(VISIBLE);
                            muteButton.setVisibility(GONE);
                        }
                    }
                }catch(Exception ex){
                    PlayerLogger.logError(ex);
                }
            }
        });

    }

    private void onUnmute() {
        // The action is reported to the listener before the audio state changes.
        if(eventListener != null) eventListener.onAction(item.itemId, "UNMUTE", "UNMUTE", null, "ANDROID", false, false);
        videoPlayer.unmute();
        unmuteButton.setVisibility(VISIBLE);
        muteButton.setVisibility(GONE);
    }

    private void onMute() {
        if(eventListener != null) eventListener.onAction(item.itemId, "MUTE", "MUTE", null, "ANDROID", false, false);
        videoPlayer.mute();
        // INVISIBLE, unlike GONE, keeps the button's space in the layout.
        unmuteButton.setVisibility(INVISIBLE);
        muteButton.setVisibility(VISIBLE);
    }

    private void showVideo() {
        // Acts only while playing: it pauses, hides the play button and shows the thumbnail. When
        // already paused it does nothing.
        if(videoPlayer.isPlaying()){
            videoPlayer.pause();
            playButton.setVisibility(GONE);
            thumbnailView.setVisibility(VISIBLE);
        }
    }

    private void flashPlayButton() {
        // Acts only when neither the thumbnail nor the play button is visible. When paused, the
        // thumbnail comes to the front; when playing, the play button shows on top and is hidden
        // again 2000 ms later.
        if(thumbnailView != null && playButton != null && thumbnailView.getVisibility() != VISIBLE && playButton.getVisibility() != VISIBLE){
            if(!videoPlayer.isPlaying()){
                thumbnailView.setVisibility(VISIBLE);
                playButton.setVisibility(GONE);
                thumbnailView.bringToFront();
            }else{
                playButton.setVisibility(VISIBLE);
                thumbnailView.setVisibility(GONE);
                playButton.bringToFront();
                postDelayed(() -> hidePlayButton(), 2000);
            }
        }
    }

    private void hidePlayButton() {
        playButton.setVisibility(GONE);
    }

    private void updatePlayState() {
        // Acts only while paused: it resumes playback and hides both the thumbnail and the play
        // button.
        if(!videoPlayer.isPlaying()){
            videoPlayer.play();
            thumbnailView.setVisibility(GONE);
            playButton.setVisibility(GONE);
        }
    }

    // Static accessors for the private handlers
    public static void triggerUpdatePlayState(FlowMediaView view) {
        view.updatePlayState();
    }

    public static void triggerShowVideo(FlowMediaView view) {
        view.showVideo();
    }

    public static void triggerUnmute(FlowMediaView view) {
        view.onUnmute();
    }

    public static void triggerMute(FlowMediaView view) {
        view.onMute();
    }

    public static void triggerFlashPlayButton(FlowMediaView view) {
        view.flashPlayButton();
    }
}
