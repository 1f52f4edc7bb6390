/*
 * Shows a small floating, non-focusable dialog built from a flow's first two items. The first item
 * is the tappable, draggable content. The second is a handle that slides the content partly off
 * its screen edge and back. The constructor turns the flow's dp padding and first-item size into
 * pixels and precomputes the two edge x offsets, then setup builds the window, the views and the
 * GestureDetector. Window x and y are treated as offsets from the screen centre. visibilityState
 * and isEndAligned together decide where animateContent slides the container. A drag on the first
 * view moves the window, and on release it snaps to the nearer side and reapplies the content
 * layout for that side.
 */
package so.plotline.insights.FlowViews;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import core.DisplayUtils;
import core.ErrorLogger;
import core.FloatingConfig;
import core.Flow;
import core.FlowAction;
import core.FlowEvents;
import core.FlowViewFactory;
import core.R;
import core.WindowUtils;

public class FlowDialog extends Dialog implements View.OnTouchListener {
    public Flow flow;
    public FlowEvents.Listener callback;

    /**
     * True while the dialog sits at the right edge. setupWindow sets it from horizontalPosition
     * and animateToEdge resets it after every drag; animateContent reads it to pick slide
     * direction, gravity and mirroring.
     */
    public boolean isEndAligned = true;

    public Activity activity;
    public FloatingConfig config;
    public FrameLayout container;

    /**
     * startX and endX are window x offsets from the screen centre that put the window flush
     * against the left or right edge; startWidth and endWidth are the window widths used for each
     * side.
     */
    public int startX, endX, startWidth, endWidth;
    /**
     * Raw screen position of the last touch event, moved forward on every drag step so each step
     * applies only the new movement.
     */
    public int touchStartX, touchStartY;
    public int screenWidth, screenHeight;

    public int paddingTop, paddingBottom, paddingLeft, paddingRight;
    public int contentHeight;
    public View secondView;
    public GestureDetector gestureDetector;
    public Boolean hasFlag = false;

    /**
     * Only toggleVisibility changes this inside the class, and it moves only between FULLY_VISIBLE
     * and PARTIALLY_VISIBLE.
     */
    public VisibilityState visibilityState = VisibilityState.FULLY_VISIBLE;

    /**
     * Requires an active, enabled flow whose first two items are IMAGE or LOTTIE and whose first
     * item has a nonzero width or height. setupWindow and the gesture code index items 0 and 1
     * without further checks.
     */
    public static boolean canShow(Activity activity, Flow flow) {
        if (flow == null || activity == null) return false;
        if (!flow.isActive) return false;
        if (!flow.config.isEnabled) return false;
        if (flow.config.items.size() < 2) return false;
        if (!flow.config.items.get(0).type.equals("IMAGE") && !flow.config.items.get(0).type.equals("LOTTIE"))
            return false;
        if (!flow.config.items.get(1).type.equals("IMAGE") && !flow.config.items.get(1).type.equals("LOTTIE"))
            return false;

        return flow.config.items.get(0).width != 0 || flow.config.items.get(0).height != 0;
    }

    /**
     * Returns null when canShow fails, so callers must null-check; calling the constructor
     * directly skips these checks.
     */
    public static FlowDialog newInstance(Activity activity, Flow flow, FlowEvents.Listener callback) {
        if (!canShow(activity, flow)) {
            return null;
        }

        return new FlowDialog(activity, flow, callback);
    }

    public FlowDialog(Activity activity, Flow flow, FlowEvents.Listener callback) {
        super(activity, R.style.FlowDialogTheme);

        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A non-focusable window does not take key input focus, so key input keeps going to the
        // window underneath.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        this.activity = activity;
        this.config = flow.config;
        this.flow = flow;

        screenHeight = DisplayUtils.getScreenHeight();
        screenWidth = DisplayUtils.getScreenWidth();

        // flow padding is read in the order top, right, bottom, left.
        paddingTop = (int) DisplayUtils.dpToPx(flow.config.padding[0]);
        paddingRight = (int) DisplayUtils.dpToPx(flow.config.padding[1]);
        paddingBottom = (int) DisplayUtils.dpToPx(flow.config.padding[2]);
        paddingLeft = (int) DisplayUtils.dpToPx(flow.config.padding[3]);

        // Only the sum of these two item paddings is used, added to both side widths below.
        int containerInternalLeftPadding = (int) DisplayUtils.dpToPx(config.items.get(0).padding[1]);
        int containerInternalRightPadding = (int) DisplayUtils.dpToPx(config.items.get(0).padding[3]);

        contentHeight = (int) DisplayUtils.dpToPx(config.items.get(0).height);

        try {
            // For a fullscreen activity the window may lay out beyond the screen limits. Any
            // failure in this check or in the flags is logged so construction still completes.
            if (WindowUtils.isFullScreen(activity)) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        // Example: a 60dp item at density 2 is 120px; with paddingLeft 16dp (32px) and no item
        // padding, startWidth is 152.
        startWidth = (int) DisplayUtils.dpToPx(config.items.get(0).width) + paddingLeft + containerInternalRightPadding + containerInternalLeftPadding;
        endWidth = (int) DisplayUtils.dpToPx(config.items.get(0).width) + paddingRight + containerInternalRightPadding + containerInternalLeftPadding;

        // Example: screenWidth 1080 and startWidth 152 give startX = -464. A centred 152px window
        // has its left edge at 464, so the offset puts it at 0.
        startX = -(screenWidth - startWidth) / 2;
        endX = (screenWidth - endWidth) / 2;

        this.callback = callback;

        // Runs last because setupWindow reads the widths, offsets, config and callback assigned
        // above.
        setup();
    }

    public void setup() {
        setupWindow();
        setupGesture();
    }

    /**
     * Sizes and places the window, fills the container with the first item, the second item and an
     * optional close button, and then applies the first content layout.
     */
    public final void setupWindow() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.TRANSPARENT);

        this.getWindow().setBackgroundDrawable(gradientDrawable);

        WindowManager.LayoutParams windowParams = this.getWindow().getAttributes();

        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        this.getWindow().setAttributes(windowParams);

        container = new FrameLayout(this.getContext());

        container.setLayoutParams(new FrameLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));

        WindowManager.LayoutParams params = this.getWindow().getAttributes();

        params.gravity = Gravity.NO_GRAVITY;

        int width = 0;

        // Any horizontalPosition other than "START" puts the dialog on the end side.
        if (flow.config.horizontalPosition.equals("START")) {
            width = startWidth;
            params.x = startX;

            isEndAligned = false;
            this.getWindow().getAttributes().windowAnimations = R.style.FlowStartAnimation;
        } else {
            width = endWidth;
            params.x = endX;

            isEndAligned = true;
            this.getWindow().getAttributes().windowAnimations = R.style.FlowEndAnimation;
        }

        if (flow.config.verticalPosition.equals("BOTTOM")) {
            // Example: screenHeight 2000, contentHeight 200 and paddingBottom 40 give y = 860. The
            // centred window's bottom at 1100 moves to 1960, which is 40px above the edge. Any
            // value other than "BOTTOM" places the window from the top instead.
            params.y = (screenHeight - contentHeight) / 2 - paddingBottom;
        } else {
            params.y = -(screenHeight - contentHeight) / 2 + paddingTop;
        }

        getWindow().setAttributes(params);

        // Fixes the window at the chosen side width and the item height, replacing the
        // WRAP_CONTENT size set above.
        this.getWindow().setLayout(width, contentHeight);

        if (config.items.size() < 2) return;

        View firstView = FlowViewFactory.createView(this.getContext(), config.items.get(0), flow, callback, false);

        // Returning here leaves the dialog with no content view.
        if (firstView == null) return;

        // Only the first view receives touches for taps and drags. gestureDetector is created by
        // setupGesture after this method returns, which is early enough because touches arrive
        // only after the dialog is shown.
        firstView.setOnTouchListener(this);

        // Child order matters: animateContent reads child 0 as the first view.
        container.addView(firstView);

        secondView = FlowViewFactory.createView(this.getContext(), config.items.get(1), flow, callback, false);
        container.addView(secondView);

        if (config.closeButton.isVisible) {
            ImageView imageView = new ImageView(this.getContext());
            DisplayUtils.loadImage(config.closeButton.imageUrl, this.getContext(), imageView);

            int logoWidth = (int) DisplayUtils.dpToPx((float) config.closeButton.width);
            int logoHeight = (int) DisplayUtils.dpToPx(config.closeButton.height);

            FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(logoWidth, logoHeight);
            // The close button is pinned to the top-end corner over the content, and tapping it
            // reports an action-less event through sendCallback.
            imageParams.gravity = Gravity.TOP | Gravity.END;

            imageView.setLayoutParams(imageParams);

            container.addView(imageView);
            imageView.setOnClickListener(v -> sendCallback());
        }

        this.setContentView(container);
        secondView.setOnClickListener(v -> toggleVisibility());

        // Sets the gravities and mirroring for the starting state. In FULLY_VISIBLE the target
        // translation is 0, so the unmeasured container width does not matter.
        animateContent();
    }

    public enum VisibilityState {
        FULLY_VISIBLE, PARTIALLY_VISIBLE, FULLY_HIDDEN, PARTIALLY_VISIBLE_HIDDEN
    }

    // Switches between fully and partially visible
    private void toggleVisibility() {
        if (visibilityState == VisibilityState.PARTIALLY_VISIBLE) visibilityState = VisibilityState.FULLY_VISIBLE;
        else if (visibilityState == VisibilityState.FULLY_VISIBLE) visibilityState = VisibilityState.PARTIALLY_VISIBLE;
        else return;

        animateContent();
    }

    // Reports a tap without an action to the listener
    private void sendCallback() {
        if (callback == null) return;
        callback.onAction(flow.flowId, null, null, null, null, true, true);
    }

    /**
     * Picks a translation, the children's gravity and a horizontal mirror for secondView from
     * visibilityState and isEndAligned, then slides the container over 150 ms. The hidden states
     * move it by its full width off the aligned edge. PARTIALLY_VISIBLE moves it by width / 1.5:
     * for example, a 300px end-aligned container moves to 200, leaving 100px on screen.
     */
    public void animateContent() {
        float toX, scaleXFloat;
        int firstViewGravity, secondViewGravity;

        switch (visibilityState) {
            case FULLY_HIDDEN:
            case PARTIALLY_VISIBLE_HIDDEN:
                if (isEndAligned) {
                    toX = container.getWidth();
                    firstViewGravity = Gravity.START;
                    secondViewGravity = Gravity.CENTER_VERTICAL | Gravity.START;
                    scaleXFloat = -1;
                } else {
                    toX = -1 * container.getWidth();
                    firstViewGravity = Gravity.END;
                    secondViewGravity = Gravity.CENTER_VERTICAL | Gravity.END;
                    scaleXFloat = 1;
                }
                break;
            case PARTIALLY_VISIBLE:
                if (isEndAligned) {
                    toX = container.getWidth() / 1.5f;
                    firstViewGravity = Gravity.START;
                    secondViewGravity = Gravity.CENTER_VERTICAL | Gravity.START;
                    scaleXFloat = -1f;
                } else {
                    toX = (-1 * container.getWidth()) / 1.5f;
                    firstViewGravity = Gravity.END;
                    secondViewGravity = Gravity.CENTER_VERTICAL | Gravity.END;
                    scaleXFloat = 1f;
                }
                break;
            default:
                toX = 0;
                firstViewGravity = Gravity.END;
                secondViewGravity = Gravity.CENTER_VERTICAL | Gravity.END;
                scaleXFloat = -1;
                if (isEndAligned) {
                    firstViewGravity = Gravity.START;
                    secondViewGravity = Gravity.CENTER_VERTICAL | Gravity.START;
                    scaleXFloat = 1;
                }
        }

        // secondView must already exist; these params are fetched before the child-count guard.
        FrameLayout.LayoutParams secondLayout = (FrameLayout.LayoutParams) secondView.getLayoutParams();

        secondView.setScaleX(scaleXFloat);
        secondView.setLayoutParams(secondLayout);

        if (container.getChildCount() == 0) return;

        View firstView = container.getChildAt(0);

        FrameLayout.LayoutParams firstLayout = (FrameLayout.LayoutParams) firstView.getLayoutParams();

        firstLayout.gravity = firstViewGravity;
        secondLayout.gravity = secondViewGravity;

        firstView.setLayoutParams(firstLayout);
        secondView.setLayoutParams(secondLayout);

        // With only an end value, the animator starts from the container's current translationX,
        // so repeated toggles continue from wherever it is.
        ObjectAnimator firstTranslationAnim = ObjectAnimator.ofFloat(container, "translationX", toX);

        firstTranslationAnim.setDuration(150);

        firstTranslationAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        firstTranslationAnim.start();
    }

    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        // Fires only when the GestureDetector decides the touch was a lone tap, not a drag or
        // double tap. It reports the first item's action and treats a null shouldDismiss or
        // shouldTrack as true.
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (config.items.size() == 0) return true;

            FlowAction flowItem = config.items.get(0).action;

            if (callback != null)
                callback.onAction(flow.flowId, flowItem.type, flowItem.value, flowItem.target, flowItem.data, flowItem.shouldDismiss != null ? flowItem.shouldDismiss : true, flowItem.shouldTrack != null ? flowItem.shouldTrack : true);

            return true;
        }
    };

    public final void setupGesture() {
        this.gestureDetector = new GestureDetector(getContext(), gestureListener);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Every event is fed to the detector first, so taps still register when dragging is
        // disabled. Returning true keeps the whole MOVE and UP stream coming to this view.
        gestureDetector.onTouchEvent(motionEvent);
        if (config.closeButton.isDragDisabled) return true;

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = (int) motionEvent.getRawX();
                touchStartY = (int) motionEvent.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                // The deltas are raw screen pixels since the last event, added straight to the
                // window offsets. Example: a down at x 500 and a move to 510 add 10 to params.x,
                // and 510 becomes the new start.
                int deltaX = (int) motionEvent.getRawX() - touchStartX;
                int deltaY = (int) motionEvent.getRawY() - touchStartY;

                if (Math.abs(deltaX) > 0 || Math.abs(deltaY) > 0) {
                    WindowManager.LayoutParams params = getWindow().getAttributes();

                    params.x += deltaX;
                    params.y += deltaY;

                    getWindow().setAttributes(params);

                    touchStartX = (int) motionEvent.getRawX();
                    touchStartY = (int) motionEvent.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                // The side is chosen from the finger's raw x rather than the window's position;
                // the window's current x is where the snap animation starts.
                animateToEdge(getWindow().getAttributes().x, Math.abs((int) motionEvent.getRawX()));
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Snaps the window to the side the finger was released on. touchX at or beyond half the screen
     * width chooses the end side: on a 1080px screen, 540 goes right and 539 goes left. The
     * vertical offset is left where the drag put it. After the 250 ms move, animateContent
     * reapplies the layout for the new side in the current visibilityState.
     */
    public void animateToEdge(int dialogX, int touchX) {
        // This local shadows the field, which is read as this.endX.
        int endX = 0;
        if (touchX >= screenWidth / 2) {
            isEndAligned = true;
            endX = this.endX;
        } else {
            isEndAligned = false;
            endX = startX;
        }

        // The animator finds setDialogX by reflection from the "dialogX" name, so renaming that
        // method breaks this animation.
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "dialogX", dialogX, endX);
        animator.addUpdateListener(animation -> onSnapAnimationUpdate(animation));

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animateContent();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        animator.setDuration(250);
        animator.start();
    }

    /**
     * Sets the same value the reflected setter receives; the animated value is an Integer because
     * the animator was built with ofInt.
     */
    private void onSnapAnimationUpdate(ValueAnimator animation) {
        int x = (int) animation.getAnimatedValue();
        setDialogX(x);
    }

    /**
     * Moves the window horizontally to an offset from the screen centre. It stays public and
     * matches the "dialogX" property name that animateToEdge animates.
     */
    public void setDialogX(int x) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = x;
        getWindow().setAttributes(params);
    }
}
