/*
 * Shows a flow as a small, draggable floating window over an activity that can grow to full screen
 * and shrink back. newInstance builds the dialog only when the flow holds no embedded video. The
 * constructor moves the root element's corner radius, border and margins out of the shared
 * FlowData onto the window, sizes the window from the flow's video, builds the content view and
 * overlay buttons, and lays out the compact state. Touches on the decor view feed both dragging
 * and a gesture detector whose taps and flings call toggle. toggle animates the window geometry
 * and then settles into showFullScreen or showCompact, based on the already flipped expanded flag;
 * taps, back presses and cancels are reported to the ActionListener.
 */
package ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Objects;

import so.plotline.insights.FlowViews.FlowMediaView;

public class FloatingDialog extends Dialog implements View.OnTouchListener {
    public GestureDetector gestureDetector;
    public int marginBottom;
    public int marginStart;
    public int marginEnd;
    public int marginTop;
    public String strokeColor;
    public View contentView;
    public FlowMediaView flowView;
    public int screenWidth;
    public int screenHeight;

    public int cornerRadius;
    public int strokeWidth;
    public FrameLayout rootLayout;
    public FlowCallbacks.ActionListener listener;
    public ImageView expandButton;
    public ImageView collapseButton, closeButton;
    public GradientDrawable background;
    /**
     * Raw screen coordinates of the previous touch point during a drag; each move is applied
     * relative to them and then they are overwritten.
     */
    public int touchStartX;
    public int touchStartY;
    /**
     * Height of the empty band above a full-width video in the full-screen layout; used to push
     * the collapse and close buttons down onto the video.
     */
    public int centerOffset = 0;
    /**
     * Compact window size in pixels; stays 300 by 300 unless applyVideoSize finds a video with
     * known dimensions.
     */
    public float contentWidth = 300;
    public float contentHeight = 300;
    public float scale = 1;
    /**
     * Icon sizes and icon margin, converted from the video element's dp values to pixels.
     */
    public int expandButtonX;
    public int collapseButtonX;
    public int buttonY;
    public Boolean expanded = false;
    public VideoProperties videoElement = new VideoProperties();
    /**
     * Cleared when the first child already has a complete action, so a tap runs that action
     * instead of expanding.
     */
    public boolean canExpand = true;
    public FlowData data;
    public ElementAction firstElement = null;

    public FloatingDialog(Activity activity, FlowCallbacks.ActionListener listener, FlowData data) {
        super(activity, R.style.FloatingDialogTheme);
        // Not focusable, so the floating window does not take key focus away from the activity
        // underneath.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        this.listener = listener;
        this.data = data;
        this.screenHeight = ViewUtils.getScreenHeight();
        this.screenWidth = ViewUtils.getScreenWidth();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The first child's action is kept for taps; a complete action disables expanding
        if (data.rootElement.children.size() > 0 && !(this.firstElement = data.rootElement.children.get(0).action).type.isEmpty() && !this.firstElement.value.isEmpty()) {
            // Reached only when the first child has both a type and a value; with no children,
            // firstElement stays null and expanding stays allowed.
            this.canExpand = false;
        }

        this.cornerRadius = this.data.rootElement.style.cornerRadius.intValue();
        this.data.rootElement.style.cornerRadius = 0;

        this.strokeWidth = this.data.rootElement.style.borderWidth.intValue();
        this.data.rootElement.style.borderWidth = 0;

        FlowElement rootElement = this.data.rootElement;
        this.strokeColor = rootElement.style.borderColor;
        this.data.rootElement.style.borderColor = "";

        // Margins are read in the order top, end, bottom, start.
        this.marginTop = (int) ViewUtils.dpToPx(this.data.rootElement.margins[0]);
        this.marginEnd = (int) ViewUtils.dpToPx(this.data.rootElement.margins[1]);
        this.marginBottom = (int) ViewUtils.dpToPx(this.data.rootElement.margins[2]);
        this.marginStart = (int) ViewUtils.dpToPx(this.data.rootElement.margins[3]);

        this.data.rootElement.margins[0] = 0;
        this.data.rootElement.margins[1] = 0;
        this.data.rootElement.margins[2] = 0;
        this.data.rootElement.margins[3] = 0;
        // A cancel is reported as a dismiss.
        this.setOnCancelListener(dialog -> dispatchDismiss(listener, data));

        // Must run before the window size and the button offsets below, because it sets
        // contentWidth, contentHeight, centerOffset and videoElement.
        applyVideoSize(data.rootElement);
        rootLayout = new FrameLayout(activity);
        ViewGroup.LayoutParams rootParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        rootLayout.setLayoutParams(rootParams);
        getWindow().setLayout((int) contentWidth, (int) contentHeight);
        background = new GradientDrawable();
        background.setColor(Color.TRANSPARENT);

        this.expandButtonX = (int) ViewUtils.dpToPx(this.videoElement.compactIconSize);
        this.collapseButtonX = (int) ViewUtils.dpToPx(this.videoElement.expandedIconSize);
        this.buttonY = (int) ViewUtils.dpToPx(this.videoElement.iconMargin);

        this.expandButton = ViewUtils.createImageView(
                activity,
                this.videoElement.expandIcon,
                this.expandButtonX,
                Gravity.TOP | Gravity.RIGHT,
                this.buttonY,
                this.buttonY,
                0, 0
        );


        // Its top offset includes centerOffset because it is only shown in the full-screen layout,
        // where the video is centred vertically.
        this.collapseButton = ViewUtils.createImageView(
                activity,
                this.videoElement.collapseIcon,
                this.collapseButtonX,
                Gravity.TOP | Gravity.RIGHT,
                this.buttonY + this.centerOffset,
                this.buttonY, 0, 0
        );


        this.closeButton = ViewUtils.createImageView(
                activity,
                this.videoElement.closeIcon,
                this.expandButtonX,
                Gravity.TOP | Gravity.LEFT,
                this.buttonY, 0, 0, this.buttonY
        );

        this.contentView = FlowViewFactory.createView(activity, data, listener);
        flowView = FlowViewFactory.findMediaView(contentView);

        // Without a content view the constructor stops here, before any view is attached, the
        // window animations are chosen or the gesture detector is created.
        if (this.contentView == null){
            return;

        }

        rootLayout.addView(this.contentView);

        // The expand and collapse buttons exist in the layout only when expanding is allowed;
        // showCompact and showFullScreen check the same condition before changing their
        // visibility.
        if (this.expandButton != null && this.canExpand) {
            rootLayout.addView(this.expandButton);

            this.expandButton.setOnClickListener(view -> toggleFromLayout());
        }

        if (this.collapseButton != null && this.canExpand) {
            rootLayout.addView(this.collapseButton);

            this.collapseButton.setOnClickListener(view -> toggleFromContent());
        }

        if (this.closeButton != null) {
            rootLayout.addView(this.closeButton);
            // The close button reports a dismissal that counts as a click.
            this.closeButton.setOnClickListener(view -> dispatchSource(listener, data));
        }

        getWindow().setElevation(10);

        setContentView(this.rootLayout);
        showCompact();

        // Any horizontal position other than START uses the end-side window animation.
        if (this.data.rootElement.horizontalPosition.equals("START"))
            getWindow().getAttributes().windowAnimations = R.style.StartWindowAnimation;
        else
            getWindow().getAttributes().windowAnimations = R.style.EndWindowAnimation;

        this.gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling in any direction collapses an expanded dialog; it does nothing in the
                // compact state.
                if (expanded)
                    toggle();
                return super.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // In the compact state a tap expands the dialog if allowed, and otherwise runs the
                // first child's action. isClick defaults to true and dismiss defaults to false
                // when they are unset.
                if (!expanded && canExpand) toggle();
                else if (!expanded && firstElement != null) {
                    listener.onAction(data.flowId, firstElement.type, firstElement.value, firstElement.label, firstElement.source, firstElement.isClick != null ? firstElement.isClick : true, firstElement.dismiss != null ? firstElement.dismiss : false);
                }
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The dismissal is reported after the base class has handled the back press.
        super.onBackPressed();
        if (listener != null) {
            listener.onAction(data.flowId, null, null, null, null, false, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every touch on the window goes through onTouch. FLAG_NOT_TOUCH_MODAL passes touches
        // outside the window to the activity behind it.
        getWindow().getDecorView().setOnTouchListener(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume up also presses the media view's mute button. The event still goes to the base
        // class afterwards, so the normal key handling continues.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP && (this.flowView != null && this.flowView.muteButton != null)) {
            this.flowView.muteButton.callOnClick();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The gesture detector sees every event before the drag handling below, so taps and flings
        // are detected on the same stream.
        gestureDetector.onTouchEvent(event);
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Scaling the touched view to 105 percent gives press feedback in the compact
                // state only; ACTION_UP resets it to 1.
                if (!expanded) {
                    this.scale = 1.05f;
                    v.setScaleX(this.scale);
                    v.setScaleY(this.scale);
                }

                touchStartX = x;
                touchStartY = y;

                // Resets the window to its compact size at the start of a touch, in case an
                // animation left it at an in-between size.
                if (!expanded) {
                    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                    layoutParams.width = (int) contentWidth;
                    layoutParams.height = (int) contentHeight;
                    getWindow().setAttributes(layoutParams);
                } else {
                    // In the expanded state the window is not dragged, so the start point is
                    // simply cleared.
                    touchStartX = 0;
                    touchStartY = 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!expanded) {
                    // The window moves by the raw movement since the last event. For example, a
                    // move from (500, 800) to (510, 790) adds 10 to x and subtracts 10 from y.
                    int dX = x - touchStartX;
                    int dY = y - touchStartY;
                    if (Math.abs(dX) > 0 || Math.abs(dY) > 0) {
                        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                        layoutParams.x += dX;
                        layoutParams.y += dY;
                        getWindow().setAttributes(layoutParams);
                    }
                    // Storing the current point makes the next delta incremental rather than
                    // measured from the original press.
                    touchStartX = (int) event.getRawX();
                    touchStartY = (int) event.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!expanded) {
                    this.scale = 1;
                    v.setScaleX(this.scale);
                    v.setScaleY(this.scale);
                }
                break;
        }
        // Every event is consumed, so the views below never receive these touches.
        return true;
    }

    /**
     * Reports a dismissal that is not a click; a null listener is ignored.
     */
    public static void dispatchDismiss(FlowCallbacks.ActionListener listener, FlowData data) {
        if (listener != null)
            listener.onAction(data.flowId, null, null, null, null, false, true);
    }

    private void toggleFromLayout() {
        toggle();
    }

    /**
     * Moves the window horizontally. With NO_GRAVITY, x is an offset from the screen centre.
     * Failures are logged rather than thrown, because this runs on every animation frame.
     */
    public void setX(int x) {
        try{
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.x = x;
            getWindow().setAttributes(params);
        }catch(Exception e){
            e.getMessage();
            ErrorLogger.log();
        }
    }

    public void setY(int y) {
        try{
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.y = y;
            getWindow().setAttributes(params);
        }catch(Exception e){
            e.getMessage();
            ErrorLogger.log();
        }
    }

    private void toggleFromContent() {
        toggle();
    }

    /**
     * Searches the tree depth-first. Each VIDEO with non-zero dimensions overwrites the size
     * fields, so the last one found wins; other elements only recurse into their children.
     */
    public final void applyVideoSize(FlowElement element) {
        if (element == null) return;
        int playerSize = (int) ViewUtils.dpToPx(element.videoProperties.playerSize);
        if (element.type.equals("VIDEO") && element.videoProperties.videoHeight != 0 && element.videoProperties.videoWidth != 0) {
            this.contentWidth = playerSize;
            // Uses integer arithmetic before the float cast. For example, a 300 px player with a
            // 1920x1080 video gives 300*1080/1920 = 168.
            this.contentHeight = (float) (playerSize * element.videoProperties.videoHeight / element.videoProperties.videoWidth);
            // The video's height when scaled to the full screen width. On a 1080x2340 screen:
            // 1080*1080/1920 = 607, so centerOffset = (2340-607)/2 = 866.
            int videoHeight = element.videoProperties.videoHeight * this.screenWidth / element.videoProperties.videoWidth;
            this.centerOffset = (this.screenHeight - videoHeight) / 2;
            this.videoElement = element.videoProperties;

        } else {
            for (FlowElement e : element.children) {
                applyVideoSize(e);
            }
        }
    }

    /**
     * Reports a dismissal that counts as a click.
     */
    public static void dispatchSource(FlowCallbacks.ActionListener listener, FlowData data) {
        listener.onAction(data.flowId, null, null, null, null, true, true);
    }

    // No floating dialog is created when the flow holds an embedded video
    public static FloatingDialog newInstance(Activity activity, FlowCallbacks.ActionListener listener, FlowData data){
        // Callers get null instead of a dialog when an embedded video is anywhere in the tree.
        Boolean hasVideo = hasVideo(data.rootElement);
        if (hasVideo)
            return null;
        return new FloatingDialog(activity, listener, data);
    }

    private void onAnimateY(ValueAnimator animator) {
        int animatedValue = (int) animator.getAnimatedValue();
        setY(animatedValue);
    }

    /**
     * Animates from the window's current geometry to the geometry of the other state. The visual
     * state is then fixed in the animation-end callback.
     */
    public final void toggle() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        int toWidth = attributes.width;
        int toHeight = attributes.height;
        int toX = attributes.x;
        int toY = attributes.y;

        // The target depends on the state before the flip. Collapsing targets the compact size;
        // expanding targets the whole screen at offset 0,0.
        int width = expanded ? (int) contentWidth : screenWidth;
        int height = expanded ? (int) contentHeight : screenHeight;
        // The collapse target is near the bottom-left corner, 40 px inside each edge. For a
        // 1080x2340 screen and a 300x168 window: x = -390+40 = -350 and y = 1086-40 = 1046.
        // showCompact then moves the window to its configured corner.
        int x = expanded ? (int) (-(screenWidth - contentWidth) / 2) + 40 : 0;
        int y = expanded ? (int) ((screenHeight - contentHeight) / 2) - 40 : 0;

        String state = expanded ? "COLLAPSE" : "EXPAND";
        // The transition is reported as EXPAND or COLLAPSE with source "ANDROID", without a click
        // or dismissal.
        listener.onAction(data.flowId, state, state, null, "ANDROID", false, false);

        // The actual resizing and moving is done by the update listeners, which call setWidth,
        // setHeight, setX and setY on each frame.
        ObjectAnimator widthAnimator = ObjectAnimator.ofInt(this, "dialogWidth", toWidth, width);
        widthAnimator.addUpdateListener(this::onAnimateWidth);

        ObjectAnimator heightAnimator = ObjectAnimator.ofInt(this, "dialogHeight", toHeight, height);
        heightAnimator.addUpdateListener(this::onAnimateHeight);

        ObjectAnimator xAxisAnimator = ObjectAnimator.ofInt(this, "dialogX", toX, x);
        xAxisAnimator.addUpdateListener(this::onAnimateX);

        ObjectAnimator yAxisAnimator = ObjectAnimator.ofInt(this, "dialogY", toY, y);
        yAxisAnimator.addUpdateListener(this::onAnimateY);

        AnimatorSet set = new AnimatorSet();
        // All four animations run together for 50 ms.
        set.setDuration(50);
        set.playTogether(widthAnimator, heightAnimator, xAxisAnimator, yAxisAnimator);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // By the time the animation ends, expanded already holds the new state, because it
                // is flipped right after start.
                if (expanded)
                    showFullScreen();
                else
                    showCompact();

                refreshViews();
            }
        });
        set.start();
        // Flipped immediately after start, so a tap or fling during the animation already sees the
        // new state.
        expanded = !expanded;
    }

    /**
     * Forces a redraw and re-layout of both the content view and the root layout after the layout
     * parameters change.
     */
    public final void refreshViews() {
        contentView.invalidate();
        rootLayout.invalidate();
        contentView.requestLayout();
        rootLayout.requestLayout();
    }

    // True when the element tree holds a video marked as embedded
    public static Boolean hasVideo(FlowElement element) {
        // Only embedded videos count. A non-embedded video is handled by applyVideoSize instead.
        if (element.type.equals("VIDEO") && element.videoProperties.embedded) {
            return true;
        } else {
            for (FlowElement e : element.children) {
                if (hasVideo(e)) return true;
            }
            return false;
        }
    }

    private void onAnimateHeight(ValueAnimator animator) {
        int animatedValue = (int) animator.getAnimatedValue();
        this.setHeight(animatedValue);
    }

    /**
     * Resizes both the window and the content view so they stay the same height. A missing window
     * or layout params end in a logged exception.
     */
    public void setHeight(int height) {
        try{
            WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
            params.height = height;
            getWindow().setAttributes(params);

            ViewGroup.LayoutParams contentParams = contentView.getLayoutParams();
            contentParams.height = height;
            this.contentView.setLayoutParams(contentParams);
        }catch(Exception e){
            e.getMessage();
            ErrorLogger.log();
        }
    }

    private void onAnimateWidth(ValueAnimator animator) {
        int animatedValue = (int) animator.getAnimatedValue();
        this.setWidth(animatedValue);
    }

    /**
     * The width counterpart of setHeight, keeping the window and content view the same width.
     */
    public void setWidth(int width) {
        try{
            WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
            params.width = width;
            getWindow().setAttributes(params);

            ViewGroup.LayoutParams contentParams = contentView.getLayoutParams();
            contentParams.width = width;
            this.contentView.setLayoutParams(contentParams);
        }catch(Exception e){
            e.getMessage();
            ErrorLogger.log();
        }
    }

    /**
     * Restores the compact layout: content-sized window, rounded corners, an optional border, a
     * position at the configured corner, and the expand button in place of the collapse button.
     */
    public final void showCompact() {
        getWindow().setLayout((int) contentWidth, (int) contentHeight);

        background.setCornerRadius(ViewUtils.dpToPx(this.cornerRadius));
        background.setColor(Color.TRANSPARENT);

        // The border is drawn only for a positive width with a parseable colour. The padding
        // equals the stroke width so the content sits inside the border.
        if (this.strokeWidth > 0 && ColorParser.isValidColor(this.strokeColor)) {
            int strokeWidth = (int) ViewUtils.dpToPx(this.strokeWidth);
            int strokeColor = Color.parseColor(this.strokeColor);
            rootLayout.setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth);
            background.setStroke(strokeWidth, strokeColor);
        }

        getWindow().setBackgroundDrawable(background);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // With NO_GRAVITY, x and y are offsets from the screen centre, so half the free space
        // reaches an edge. For example, screen width 1080, content 300 and a start margin of 16 px
        // give x = -390+16 = -374.
        params.gravity = Gravity.NO_GRAVITY;
        if (data.rootElement.horizontalPosition.equals("START"))
            params.x = (int) (-(screenWidth - contentWidth) / 2) + this.marginStart;
        else
            params.x = (int) ((screenWidth - contentWidth) / 2) - this.marginEnd;

        // Any vertical position other than BOTTOM is placed at the top, pushed down by marginTop.
        if (data.rootElement.verticalPosition.equals("BOTTOM"))
            params.y = (int) ((screenHeight - contentHeight) / 2) - this.marginBottom;
        else
            params.y = (int) (-(screenHeight - contentHeight) / 2) + this.marginTop;
        getWindow().setAttributes(params);

        ViewGroup.LayoutParams contentParams = contentView.getLayoutParams();
        contentParams.width = (int) contentWidth;
        contentParams.height = (int) contentHeight;
        this.contentView.setLayoutParams(contentParams);

        // Expanding is offered only in the compact state; the collapse button is hidden here.
        if (this.expandButton != null && this.canExpand)
            this.expandButton.setVisibility(View.VISIBLE);

        if (this.collapseButton != null && this.canExpand)
            this.collapseButton.setVisibility(View.GONE);

        if (this.closeButton != null)
            ViewUtils.setImageViewLayout(this.closeButton, this.expandButtonX, this.buttonY, 0, 0, this.buttonY);

        if (flowView != null) {
            // The media view is told whether the dialog is expanded and given the border width
            // stored on the dialog.
            flowView.setOverlayVisible(this.expanded, strokeWidth);
        }
    }

    /**
     * Switches to the full-screen layout: the window fills the screen at offset 0,0, with square
     * corners, no border or padding, and the collapse button shown.
     */
    public final void showFullScreen() {
        getWindow().setLayout(screenWidth, screenHeight);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = 0;
        params.y = 0;
        params.gravity = Gravity.NO_GRAVITY;
        getWindow().setAttributes(params);

        background.setCornerRadius(0);
        background.setColor(Color.BLACK);

        // Black is the default. A valid root background colour replaces it unless it parses to 0,
        // in which case the black stays.
        if (ColorParser.isValidColor(this.data.rootElement.style.backgroundColor) && ColorParser.parseColor(this.data.rootElement.style.backgroundColor) != 0)
            background.setColor(Color.parseColor(this.data.rootElement.style.backgroundColor));

        // Padding and stroke are cleared because they only belong to the compact bordered look;
        // showCompact sets them again.
        rootLayout.setPadding(0, 0, 0, 0);
        background.setStroke(0, 0);
        getWindow().setBackgroundDrawable(background);

        ViewGroup.LayoutParams contentParams = contentView.getLayoutParams();
        contentParams.width = screenWidth;
        contentParams.height = screenHeight;

        if (this.expandButton != null && this.canExpand)
            this.expandButton.setVisibility(View.GONE);

        if (this.collapseButton != null && this.canExpand)
            this.collapseButton.setVisibility(View.VISIBLE);

        // The close button is pushed down by centerOffset, so it sits at the top of the centred
        // video rather than in the band above it.
        if (this.closeButton != null)
            ViewUtils.setImageViewLayout(this.closeButton, this.collapseButtonX, this.buttonY + this.centerOffset, 0, 0, this.buttonY);

        this.contentView.setLayoutParams(contentParams);

        if (flowView != null) {
            flowView.setOverlayVisible(this.expanded, strokeWidth);
        }
    }

    /**
     * Animation frame handler for the horizontal position; the value comes from the x animator
     * built in toggle.
     */
    private void onAnimateX(ValueAnimator animator) {
        int animatedValue = (int) animator.getAnimatedValue();
        this.setX(animatedValue);
    }
}
