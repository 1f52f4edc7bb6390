/*
 * Shows one story slide, either an image loaded with Glide or a video played in a VideoPlayerView,
 * and turns touches on it into navigation callbacks. newInstance stores the slide's url, type and
 * background colour in the arguments bundle, and onCreateView reads them to pick a layout, start
 * the Lottie loader and begin loading media. Image slides fade in once Glide delivers the
 * resource, while video slides start a fetch whose outcome arrives through onVideoReady or
 * onError. The shared pressed flag links a long press, which pauses and reports onPressHold, to
 * the next finger release, which resumes. Every listener call is skipped while listener is null,
 * so setListener must run before events are expected.
 */
package o;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import java.io.File;

import so.plotline.insights.FlowViews.VideoPlayerView;

/**
 * Implements VideoPlaybackListener so the fragment itself can be handed to the video fetch task.
 */
public class StorySlideFragment extends Fragment implements VideoPlaybackListener {
    /**
     * May be null; every call site checks it before use.
     */
    public StoryNavigationListener listener;
    public LottieAnimationView loadingView;
    /**
     * Read by onCreateView for loaderAnimation and loaderSize and also given to the video player,
     * so setSlideData only takes effect if called before the view is created.
     */
    public SlideConfig slideData;
    /**
     * Assigned only for IMAGE slides; it stays null for other types.
     */
    public ImageView imageView;
    /**
     * Assigned only for VIDEO slides.
     */
    public FrameLayout videoContainer;
    /**
     * True from a long press until the next ACTION_UP that onTouch handles.
     */
    public Boolean pressed = false;
    /**
     * Set only by newInstance and kept only in memory, unlike the bundle arguments, so a fragment
     * recreated by the system through the no-argument constructor has null here.
     */
    public ProgressListener mediaHelper;
    /**
     * Created only for VIDEO slides, in onCreateView.
     */
    public VideoPlayerView videoView;

    /**
     * Every touch goes to the GestureDetector first; the release after a long press is handled
     * directly in onTouch.
     */
    public class SlideTouchListener implements View.OnTouchListener {
        public final StorySlideFragment fragment;
        public GestureDetector gestureDetector;
        /**
         * Decides which view's width splits taps and whether the video is paused and restarted;
         * values other than IMAGE and VIDEO, or null, touch no media.
         */
        public final String slideType;

        public class GestureHandler extends GestureDetector.SimpleOnGestureListener {
            @Override
            public boolean onDown(MotionEvent event) {
                return true;
            }

            GestureHandler() {
            }

            @Override
            public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
                // Deltas are end minus start in pixels, so positive X means the finger moved right
                // and positive Y means it moved down.
                float diffX = event2.getX() - event1.getX();
                float diffY = event2.getY() - event1.getY();
                // Horizontal wins only when strictly larger than vertical and both distance and
                // speed exceed 100; e.g. dx=-180, dy=40, vx=-900 gives swipeLeft.
                if (Math.abs(diffX) > Math.abs(diffY) && Math.abs(diffX) > 100.0f && Math.abs(velocityX) > 100.0f) {
                    if (diffX > 0.0f) {
                        SlideTouchListener.this.swipeRight();
                    } else {
                        SlideTouchListener.this.swipeLeft();
                    }
                    return true;
                }
                // A vertical swipe needs at least as much vertical as horizontal travel;
                // e.g. dx=150, dy=200, vy=600 gives swipeDown because screen Y grows downward.
                if (Math.abs(diffY) >= Math.abs(diffX) && Math.abs(diffY) > 100.0f && Math.abs(velocityY) > 100.0f) {
                    if (diffY > 0.0f) {
                        SlideTouchListener.this.swipeDown();
                    } else {
                        SlideTouchListener.this.swipeUp();
                    }
                    return true;
                }
                // Short or slow flings report nothing; e.g. dx=80, dy=30 fails both distance
                // checks.
                return false;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The tap is handled here; the default return value is passed on unchanged.
                SlideTouchListener.this.handleTap(e);
                return super.onSingleTapUp(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);
                // Setting the flag lets onTouch resume playback on the matching finger release.
                SlideTouchListener.this.fragment.pressed = true;
                if (SlideTouchListener.this.slideType != null && SlideTouchListener.this.slideType.equals("VIDEO")) {
                    SlideTouchListener.this.fragment.videoView.pause();
                }
                if (SlideTouchListener.this.fragment.listener != null) {
                    SlideTouchListener.this.fragment.listener.onPressHold();
                }
            }
        }

        public SlideTouchListener(StorySlideFragment fragment, String slideType) {
            this.fragment = fragment;
            this.slideType = slideType;
            // Built in onCreateView, where the fragment is attached, so getContext() supplies a
            // context for the detector.
            this.gestureDetector = new GestureDetector(fragment.getContext(), new GestureHandler());
        }

        // Taps on the right half advance, taps on the left half go back.
        public final void handleTap(MotionEvent e) {
            // ACTION_UP is the event GestureDetector delivers with onSingleTapUp.
            if (e.getAction() == MotionEvent.ACTION_UP) {
                // Stays 0 for slide types other than IMAGE and VIDEO, so any x above 0 counts as
                // the right half.
                float screenWidth = 0.0f;
                String type = this.slideType;
                if (type != null && type.equals("IMAGE")) {
                    screenWidth = (float) this.fragment.imageView.getWidth();
                } else {
                    String currentType = this.slideType;
                    if (currentType != null && currentType.equals("VIDEO")) {
                        screenWidth = (float) this.fragment.videoContainer.getWidth();
                    }
                }
                // With a width of 1080 the split is at 540: x=600 goes to the next slide, while
                // x=540 goes back because the test is strictly greater.
                if (e.getX() > screenWidth / 2.0f) {
                    if (this.fragment.listener != null) {
                        this.fragment.listener.onNextSlide();
                    }
                } else if (this.fragment.listener != null) {
                    this.fragment.listener.onTapPrevious();
                }
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Feeding the detector first means a long press has already set pressed before the
            // check below runs on the same ACTION_UP.
            this.gestureDetector.onTouchEvent(event);
            // Releasing after a long press resumes playback.
            if (event.getAction() == MotionEvent.ACTION_UP && this.fragment.pressed.booleanValue()) {
                if (this.fragment.listener != null) {
                    this.fragment.listener.onResume();
                }
                String type = this.slideType;
                if (type != null && type.equals("VIDEO")) {
                    this.fragment.videoView.play();
                }
                // Clearing the flag stops later ordinary releases from resuming again.
                this.fragment.pressed = false;
            }
            // Always consuming the event keeps this view receiving the rest of each gesture.
            return true;
        }

        /**
         * This and the three swipe methods below only forward to the listener and do nothing when
         * it is null.
         */
        public final void swipeUp() {
            if (this.fragment.listener != null) {
                this.fragment.listener.onSwipeUp();
            }
        }

        public final void swipeDown() {
            if (this.fragment.listener != null) {
                this.fragment.listener.onSwipeDown();
            }
        }

        public final void swipeLeft() {
            if (this.fragment.listener != null) {
                this.fragment.listener.onSwipeLeft();
            }
        }

        public final void swipeRight() {
            if (this.fragment.listener != null) {
                this.fragment.listener.onSwipeRight();
            }
        }
    }

    /**
     * Only strings go into the bundle; mediaHelper is set on the field directly.
     */
    public static StorySlideFragment newInstance(StorySlide slide, ProgressListener mediaHelper) {
        StorySlideFragment fragment = new StorySlideFragment();
        Bundle bundle = new Bundle();
        bundle.putString("story_url", slide.getUrl());
        bundle.putString("slide_type", slide.type);
        bundle.putString("slide_background_color", slide.backgroundColor);
        fragment.setArguments(bundle);
        fragment.mediaHelper = mediaHelper;
        return fragment;
    }

    public StorySlideFragment() {
        // A default config lets onCreateView read slideData fields when setSlideData was never
        // called.
        SlideConfig slideConfig = new SlideConfig();
        this.slideData = slideConfig;
    }

    public void setSlideData(SlideConfig slideData) {
        this.slideData = slideData;
    }

    public void setListener(StoryNavigationListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // Expects the arguments bundle that newInstance sets.
        String imageUrl = getArguments().getString("story_url");
        String slideType = getArguments().getString("slide_type");
        String slideBackgroundColor = getArguments().getString("slide_background_color");
        // Any type other than IMAGE, including null, gets the video layout.
        if (slideType == null || !slideType.equals("IMAGE")) {
            view = inflater.inflate(R.layout.story_video_slide, container, false);
        } else {
            view = inflater.inflate(R.layout.story_image_slide, container, false);
        }
        // Color.parseColor throws IllegalArgumentException on unknown strings, so the colour is
        // applied only after ColorUtils accepts it.
        if (ColorUtils.isValidColor(slideBackgroundColor)) {
            view.setBackgroundColor(Color.parseColor(slideBackgroundColor));
        }
        this.loadingView = (LottieAnimationView) view.findViewById(R.id.loader_animation);
        // With an empty animation name the loader is left as the layout defines it.
        if (!this.slideData.loaderAnimation.isEmpty()) {
            // -1 repeats forever, and loaderSize is converted from dp to px.
            this.loadingView.setRepeatCount(-1);
            LottieLoader.loadAnimation(getContext(), this.loadingView, this.slideData.loaderAnimation);
            FrameLayout.LayoutParams loadingLp = new FrameLayout.LayoutParams((int) DimenUtils.dpToPx((float) this.slideData.loaderSize), (int) DimenUtils.dpToPx((float) this.slideData.loaderSize));
            loadingLp.gravity = Gravity.CENTER;
            this.loadingView.setLayoutParams(loadingLp);
            this.loadingView.playAnimation();
        }
        if (slideType == null || !slideType.equals("IMAGE")) {
            // Types other than IMAGE and VIDEO get the video layout but no player and no fetch.
            if (slideType != null && slideType.equals("VIDEO")) {
                this.videoContainer = (FrameLayout) view.findViewById(R.id.video_container);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                lp.gravity = Gravity.CENTER;
                VideoPlayerView videoPlayerView = new VideoPlayerView(getContext(), null, false, false, this.mediaHelper, null, this.slideData);
                this.videoView = videoPlayerView;
                videoPlayerView.setLayoutParams(lp);
                // Buffering reuses the same pause callback as a long press and shows the loader;
                // ready resumes and hides it.
                this.videoView.setVideoStatusListener(new VideoPlayerView.StatusListener() {
                    @Override
                    public void onReady() {
                        try {
                            if (StorySlideFragment.this.listener != null) {
                                StorySlideFragment.this.listener.onResume();
                            }
                            StorySlideFragment.this.loadingView.setVisibility(View.GONE);
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }

                    @Override
                    public void onBuffering() {
                        try {
                            if (StorySlideFragment.this.listener != null) {
                                StorySlideFragment.this.listener.onPressHold();
                            }
                            StorySlideFragment.this.loadingView.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                });
                try {
                    // Hands this fragment to the fetch task as its VideoPlaybackListener; a
                    // failure to start the task is only logged.
                    TaskRunner.execute(new VideoFetcher.FetchTask(getContext(), imageUrl, this));
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        } else {
            ImageView slideImage = (ImageView) view.findViewById(R.id.story_image);
            this.imageView = slideImage;
            // Starting at alpha 0 lets the image fade in over 300 ms once Glide delivers it.
            slideImage.setAlpha(0.0f);
            ((RequestBuilder) Glide.with(this).load(imageUrl).fitCenter()).listener(new RequestListener<Object>() {
                public boolean onLoaded() {
                    try {
                        if (StorySlideFragment.this.listener != null) {
                            StorySlideFragment.this.listener.onMediaReady();
                        }
                        StorySlideFragment.this.loadingView.setVisibility(View.GONE);
                        StorySlideFragment.this.imageView.animate().alpha(1.0f).setDuration(300).start();
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
                    return onLoaded();
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
                    // Failure leaves the loader visible and notifies no listener.
                    return false;
                }
            }).into(this.imageView);
        }
        // Touch handling is attached to the root view for every slide type.
        view.setOnTouchListener(new SlideTouchListener(this, slideType));
        return view;
    }

    @Override
    public void onVideoReady(String videoUrl, int videoHeight, int videoWidth) {
        try {
            if (videoUrl != null && !videoUrl.isEmpty()) {
                this.loadingView.setVisibility(View.GONE);
                this.videoView.setHeightVideo(videoHeight);
                this.videoView.setWidthVideo(videoWidth);
                StoryNavigationListener currentListener = this.listener;
                if (currentListener != null) {
                    currentListener.onMediaReady();
                }
                // Remote URLs are parsed directly; anything else is treated as a local file path.
                if (UrlUtil.isRemoteUrl(videoUrl)) {
                    this.videoView.setVideoURI(Uri.parse(videoUrl));
                } else {
                    this.videoView.setVideoURI(Uri.fromFile(new File(videoUrl)));
                }
            }
            this.videoContainer.addView(this.videoView);
            this.videoView.play();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onError(Exception error) {
        try {
            StoryNavigationListener currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onNextSlide();
            }
            error.getMessage();
            Logger.logError();
        } catch (Exception e) {
            Logger.logException(error);
        }
    }
}
