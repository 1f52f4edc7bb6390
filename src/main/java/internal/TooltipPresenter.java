/*
 * Shows one step of a flow (a tooltip, modal, spotlight or banner) as a popup window placed next
 * to a target rectangle on screen. The Builder turns a StepConfig into layout choices such as
 * gravity, arrow, dismissal rules, margins and colours, and the constructor copies them before
 * creating the PopupWindow and the LinearLayout that holds the arrow and the content view. show()
 * registers a location listener and an auto-dismiss listener. Later layout passes then run a chain
 * of one-shot listeners: location (width clamp, position, overlay), then arrow placement, then
 * enter animation and reveal. Touches, keys, scrolling and the decor leaving the screen all end in
 * onEvent or hide(), and onDismiss tears down the overlay, the listeners and the popup.
 */
package internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import so.plotline.insights.FlowViews.TooltipViews.HighlightView;

/**
 * Also serves as the PopupWindow's dismiss listener. Most fields are public and are also read
 * through static accessors that take the instance; the anonymous listeners below reach the
 * presenter's state through those accessors.
 */
public class TooltipPresenter implements PopupWindow.OnDismissListener, FlowStep.Presenter {

    /**
     * Resource ids used as fallbacks when the Builder or the step config leaves a value unset
     * (zero, negative or empty).
     */
    public static final int BACKGROUND_COLOR_RES = R.color.tooltip_background;
    public static final int MARGIN_RES = R.dimen.tooltip_margin;
    public static final int ANIMATION_DURATION_RES = R.integer.tooltip_animation_duration;
    public static final int ARROW_WIDTH_RES = R.dimen.tooltip_arrow_width;
    public static final int ARROW_HEIGHT_RES = R.dimen.tooltip_arrow_height;

    /**
     * Endless nudge loop started by startNudgeAnimation; onDismiss strips its listeners, stops it
     * and clears this field.
     */
    public AnimatorSet animatorSet;
    /**
     * Set by createPopupWindow and set back to null at the end of onDismiss; every layout listener
     * returns early on null, so nothing runs after teardown.
     */
    public PopupWindow popupWindow;
    /**
     * LinearLayout holding the arrow and the content view. It is created INVISIBLE and made
     * visible only by showLayoutListener, after position and arrow are final.
     */
    public View contentLayout;
    /**
     * View added to decorViewGroup by createOverlay and removed from it again in onDismiss.
     */
    public View overlay;
    public ImageView arrowView;
    /**
     * Weak reference to the view given to setScrollParent. It does not keep that view from garbage
     * collection, so get() may return null; both users check for that.
     */
    public WeakReference<View> scrollParentRef;
    /**
     * Set by dismissPopup before dismissing and again by onDismiss. Every listener and the nudge
     * loop test it, and dismissPopup uses it so that dismiss() is called at most once.
     */
    public boolean dismissed = false;

    /**
     * First stage of the layout chain, added in show(). It stays registered across passes until
     * the content fits maxWidth, then hands over to arrowLayoutListener.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener locationLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            PopupWindow popupWindow = getPopupWindow(TooltipPresenter.this);
            if (popupWindow == null || isDismissed(TooltipPresenter.this))
                return;

            // When maxWidth is positive and the content is wider, the content is narrowed and the
            // popup re-measured, and the listener returns without removing itself. Example:
            // maxWidth 300 and content width 420 lead to setWidth 300; on the next pass 300 is not
            // greater than 300, so the code falls through to positioning.
            if ((getMaxWidth(TooltipPresenter.this) > 0) &&
                    (getContentView(TooltipPresenter.this).getWidth() > getMaxWidth(TooltipPresenter.this))) {
                ViewUtils.setWidth(getContentView(TooltipPresenter.this),
                        getMaxWidth(TooltipPresenter.this));
                popupWindow.update(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                return;
            }

            // Removing itself before adding the next listener keeps this stage from running again
            // on later layout passes.
            ViewUtils.removeLayoutListener(popupWindow.getContentView(), this);

            popupWindow.getContentView().getViewTreeObserver().addOnGlobalLayoutListener(getArrowLayoutListener(TooltipPresenter.this));

            PointF computedPoint = getComputedLocation(TooltipPresenter.this);

            // show() placed the popup at the decor's width and height with clipping off. Here it
            // moves to the computed point, and clipping is turned on so the window stays inside
            // the screen.
            popupWindow.setClippingEnabled(true);
            popupWindow.update((int) computedPoint.x, (int) computedPoint.y, popupWindow.getWidth(), popupWindow.getHeight());
            popupWindow.getContentView().requestLayout();

            // The overlay is built only now, once the popup is placed, and only on this single
            // pass of the listener.
            createOverlay(TooltipPresenter.this);
        }
    };
    /**
     * Second stage. It registers both the animation and the show listeners before it moves the
     * arrow, so both run on the layout pass that the arrow's new margins trigger.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener arrowLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            PopupWindow popupWindow = getPopupWindow(TooltipPresenter.this);
            if (popupWindow == null || isDismissed(TooltipPresenter.this))
                return;

            ViewUtils.removeLayoutListener(popupWindow.getContentView(), this);
            popupWindow.getContentView().getViewTreeObserver().addOnGlobalLayoutListener(getAnimationLayoutListener(TooltipPresenter.this));
            popupWindow.getContentView().getViewTreeObserver().addOnGlobalLayoutListener(getShowLayoutListener(TooltipPresenter.this));

            if (isShowArrow(TooltipPresenter.this)) {
                float arrowX, arrowY;
                // Arrow placement aims at anchorRect, while computeLocation positions the popup
                // from touchRect; the two rectangles come separately from the Builder.
                RectF coords = getAnchorRect(TooltipPresenter.this);
                PointF computedPoint = getComputedLocation(TooltipPresenter.this);
                // Screen rectangle the popup will occupy: the computed top-left corner plus the
                // measured size of contentLayout.
                RectF rectF = new RectF(computedPoint.x, computedPoint.y,
                        getContentLayout(TooltipPresenter.this).getMeasuredWidth() + computedPoint.x,
                        computedPoint.y + getContentLayout(TooltipPresenter.this).getMeasuredHeight());

                // Directions 0 and 2 put the arrow beside the content, 1 and 3 above or below it
                if (getArrowDirection(TooltipPresenter.this) != 1 && getArrowDirection(TooltipPresenter.this) != 3) {
                    // Smallest offset allowed from the top: the layout's top padding plus 2 dp.
                    float minTop = getContentLayout(TooltipPresenter.this).getPaddingTop() + ViewUtils.dpToPx(2.0f);
                    // Centres the arrow on the anchor's centre line: half the popup height, minus
                    // half the arrow, minus how far the popup centre lies below the anchor centre.
                    // Example: popup height 200 with centreY 200, anchor centreY 150, arrow height
                    // 20 gives 100 - 10 - 50 = 40.
                    arrowY = (rectF.height() / 2.0f) - (getArrowView(TooltipPresenter.this).getHeight() / 2.0f) - (rectF.centerY() - coords.centerY());
                    // Clamps the offset into [minTop, height - arrow - minTop]. Example with
                    // minTop 10: 40 is above 10, and 20 + 40 + 10 = 70 is not above 200, so 40
                    // stays.
                    if (arrowY > minTop) {
                        if ((getArrowView(TooltipPresenter.this).getHeight() + arrowY + minTop) > rectF.height())
                            arrowY = rectF.height() - getArrowView(TooltipPresenter.this).getHeight() - minTop;
                    } else {
                        arrowY = minTop;
                    }

                    // Horizontal position keeps the laid-out left edge, shifted one pixel left for
                    // direction 2 and one pixel right otherwise.
                    arrowX = getArrowView(TooltipPresenter.this).getLeft() +
                            ((getArrowDirection(TooltipPresenter.this) == 2) ? -1 : 1);

                } else {
                    // Same clamp as the vertical branch, using left padding plus 2 dp.
                    float minLeft = getContentLayout(TooltipPresenter.this).getPaddingLeft() + ViewUtils.dpToPx(2.0f);
                    // Example: popup width 240 with centreX 200, anchor centreX 260, arrow width
                    // 24 gives 120 - 12 - (200 - 260) = 168; with minLeft 10, 24 + 168 + 10 = 202
                    // does not exceed 240, so 168 stays.
                    arrowX = (rectF.width() / 2.0f) - (getArrowView(TooltipPresenter.this).getWidth() / 2.0f) - (rectF.centerX() - coords.centerX());

                    if (arrowX > minLeft) {
                        if ((getArrowView(TooltipPresenter.this).getWidth() + arrowX + minLeft) > rectF.width())
                            arrowX = rectF.width() - getArrowView(TooltipPresenter.this).getWidth() - minLeft;
                    } else {
                        arrowX = minLeft;
                    }

                    // Vertical position keeps the laid-out top, shifted one pixel up for direction
                    // 3 and one pixel down otherwise.
                    arrowY = getArrowView(TooltipPresenter.this).getTop() +
                            ((getArrowDirection(TooltipPresenter.this) == 3) ? -1 : 1);
                }

                // The arrow is moved with layout margins inside contentLayout. The requestLayout
                // below starts the pass that fires the animation and show listeners.
                ViewUtils.setMarginLeft(getArrowView(TooltipPresenter.this), (int) arrowX);
                ViewUtils.setMarginTop(getArrowView(TooltipPresenter.this), (int) arrowY);
            }

            popupWindow.getContentView().requestLayout();
        }
    };
    /**
     * Third stage: runs the enter animation named by the config once, then optionally starts the
     * nudge loop.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener animationLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            PopupWindow popupWindow = getPopupWindow(TooltipPresenter.this);
            if (popupWindow == null || isDismissed(TooltipPresenter.this))
                return;

            ViewUtils.removeLayoutListener(popupWindow.getContentView(), this);

            // enterAnimation must be non-null, because equals is called on it; any value other
            // than FADE or SCALE means no enter animation.
            if (getConfig(TooltipPresenter.this).enterAnimation.equals("FADE")) {
                getContentLayout(TooltipPresenter.this).setAlpha(0);
                // ViewPropertyAnimator starts by itself, so the alpha goes from 0 to 1 over 250 ms
                // without an explicit start call.
                getContentLayout(TooltipPresenter.this).animate().alpha(1).setDuration(250);

            } else if (getConfig(TooltipPresenter.this).enterAnimation.equals("SCALE")) {
                // Pivot as a fraction of contentLayout's size. With an arrow, the scale grows from
                // the arrow's top-left corner, e.g. arrow left 90 in a layout 200 wide gives pvx
                // 0.45. Without an arrow it stays at the centre, 0.5 by 0.5.
                float pvx = 0.5f, pvy = 0.5f;

                if (getArrowView(TooltipPresenter.this) != null) {
                    pvy = ((getArrowView(TooltipPresenter.this).getTop() - getContentLayout(TooltipPresenter.this).getTop()) * 1.0f / getContentLayout(TooltipPresenter.this).getHeight());
                    pvx = ((getArrowView(TooltipPresenter.this).getLeft() - getContentLayout(TooltipPresenter.this).getLeft()) * 1.0f / getContentLayout(TooltipPresenter.this).getWidth());
                }

                Animation scaleAnimation = new ScaleAnimation(0, 1, 0, 1,
                        Animation.RELATIVE_TO_SELF, pvx, Animation.RELATIVE_TO_SELF, pvy);
                scaleAnimation.setDuration(250);
                getContentLayout(TooltipPresenter.this).startAnimation(scaleAnimation);
            }

            // The nudge loop runs only when the Builder set animated; build() leaves it false
            // unless the caller changes it.
            if (isAnimated(TooltipPresenter.this))
                startNudgeAnimation(TooltipPresenter.this);

            // Forces another layout pass so showLayoutListener, registered alongside this one,
            // gets its turn.
            popupWindow.getContentView().requestLayout();
        }
    };
    /**
     * Last stage: clears showListener and reveals contentLayout. Because the layout began
     * INVISIBLE, the user never sees it at its provisional position.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener showLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            PopupWindow popupWindow = getPopupWindow(TooltipPresenter.this);
            if (popupWindow == null || isDismissed(TooltipPresenter.this))
                return;

            ViewUtils.removeLayoutListener(popupWindow.getContentView(), this);
            if (getShowListener(TooltipPresenter.this) != null)
                getShowListener(TooltipPresenter.this);
            setShowListener(TooltipPresenter.this, null);
            getContentLayout(TooltipPresenter.this).setVisibility(View.VISIBLE);
        }
    };
    /**
     * Stays registered from show() until onDismiss and is checked on every layout pass. Once the
     * host decor is no longer shown, for example when its window goes away, the step is hidden
     * through hide(), with its exit animation.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener autoDismissLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            PopupWindow popupWindow = getPopupWindow(TooltipPresenter.this);

            if (popupWindow == null || isDismissed(TooltipPresenter.this) || getDecorViewGroup(TooltipPresenter.this).isShown())
                return;

            TooltipPresenter.this.hide();
        }
    };
    /**
     * Registered by setScrollParent. On each scroll it rebuilds the target rectangle from the
     * scroll parent's current screen and window rectangles, shifted by the content offsets.
     */
    public final ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            try {
                final View scrollParent = (View) getScrollParentRef(TooltipPresenter.this).get();
                if (scrollParent != null) {
                    AnchorBounds anchor = new AnchorBounds(
                            ViewUtils.getViewRectOnScreen(scrollParent),
                            ViewUtils.getViewRectInWindow(scrollParent)
                    );
                    // resolve turns the two rectangles and the offsetX and offsetY of the config's
                    // content into the new target rectangle used below.
                    RectF result = anchor.resolve(
                            getConfig(TooltipPresenter.this).content.offsetX,
                            getConfig(TooltipPresenter.this).content.offsetY
                    );

                    // The context is cast to Activity here, so the presenter must be built from an
                    // Activity. The visibility test uses the config's anchorVisibility setting.
                    if (!ViewUtils.isRectOnScreen(
                            (Activity) getContext(TooltipPresenter.this),
                            result,
                            getConfig(TooltipPresenter.this).anchorVisibility)) {
                        // When the target scrolls out of view, the step reports an event with
                        // clicked and valid both true, the same values an outside tap sends. The
                        // event listener decides what follows.
                        onEvent(getConfig(TooltipPresenter.this).id,
                                null, null, null, null, true, true);
                    } else {
                        // The new rectangle replaces touchRect, and the popup is moved at its
                        // current size to the freshly computed point.
                        setAnchorRect(TooltipPresenter.this, result);
                        PointF computedPoint = getComputedLocation(TooltipPresenter.this);
                        getPopupWindow(TooltipPresenter.this).update((int) computedPoint.x, (int) computedPoint.y,
                                getPopupWindow(TooltipPresenter.this).getWidth(), getPopupWindow(TooltipPresenter.this).getHeight());
                    }
                }
            } catch (Exception e) {
                // Any failure during the scroll update is reported and swallowed, so the scroll
                // callback itself never throws.
                ErrorReporter.report(e);
            }
        }
    };
    /**
     * Must be an Activity; the constructor and the scroll listener both cast it.
     */
    public final Context context;
    /**
     * One of Gravity.CENTER, TOP, BOTTOM, START or END, as set by build(). It chooses the
     * placement in computeLocation and the nudge axis.
     */
    public final int gravity;
    public final int highlightColor;
    /**
     * 0 to 3 after build(); the Builder's 4 means it is still to be derived from gravity.
     * Directions 1 and 3 use a vertical layout, 0 and 2 a horizontal one.
     */
    public final int arrowDirection;
    public final boolean dismissOnInsideTouch;
    public final boolean dismissOnOutsideTouch;
    public final View contentView;
    public final boolean transparentOverlay;
    public final float highlightCornerRadius;
    public final boolean overlayMatchParent;
    public final float maxWidth;
    public final boolean showArrow;
    public final float arrowWidth;
    public final float arrowHeight;
    public final Drawable arrowDrawable;
    public final boolean animated;
    /**
     * Four pixel margins in the order top, right, bottom, left. computeLocation uses them both as
     * the gap to the target and as the minimum distance from each screen edge.
     */
    public final float[] margins;
    /**
     * Used both as the padding of contentLayout when animated and as the amplitude of the nudge,
     * in pixels.
     */
    public final float animationPadding;
    public final long animationDuration;
    public DismissListener dismissListener;
    public ShowListener showListener;
    public final boolean focusable;
    /**
     * Root view of the Activity window, or of the current dialog's window when a dialog is
     * showing. The popup is shown over it and the overlay is added to it; onDismiss sets it to
     * null.
     */
    public ViewGroup decorViewGroup;
    public int highlightShape;
    public boolean skipOverlay;
    /**
     * Rectangle that drives popup position, the highlight cut-out, touch pass-through in the
     * overlay and the replayed tap; the scroll listener replaces it.
     */
    public RectF touchRect;
    /**
     * Used only to aim the arrow.
     */
    public RectF anchorRect;
    public final int backgroundColor;
    /**
     * Width and height, WRAP_CONTENT unless build() chose MATCH_PARENT, applied to both the
     * PopupWindow and the content view.
     */
    public int width;
    public int height;
    public float highlightPadding;
    public StepConfig config;
    public FlowStep.EventListener eventListener;

    /**
     * Constructor used by Builder.build(); the byte argument only tells it apart from the
     * one-argument form.
     */
    public TooltipPresenter(Builder builder, byte ignored) {
        this(builder);
    }

    /**
     * Copies every setting before calling init(), because init() builds the popup and layout from
     * these fields.
     */
    public TooltipPresenter(Builder builder) {
        context = Builder.getContext(builder);
        gravity = Builder.getGravity(builder);
        highlightColor = Builder.getHighlightColor(builder);
        arrowDirection = Builder.getArrowDirection(builder);
        dismissOnInsideTouch = Builder.isDismissOnInsideTouch(builder);
        dismissOnOutsideTouch = Builder.isDismissOnOutsideTouch(builder);
        contentView = Builder.getContentView(builder);
        transparentOverlay = Builder.isTransparentOverlay(builder);
        highlightCornerRadius = Builder.getHighlightCornerRadius(builder);
        overlayMatchParent = Builder.isOverlayMatchParent(builder);
        maxWidth = Builder.getMaxWidth(builder);
        showArrow = Builder.isShowArrow(builder);
        arrowWidth = Builder.getArrowWidth(builder);
        arrowHeight = Builder.getArrowHeight(builder);
        arrowDrawable = Builder.getArrowDrawable(builder);
        animated = Builder.isAnimated(builder);
        margins = Builder.getMargins(builder);
        animationPadding = Builder.getAnimationPadding(builder);
        animationDuration = Builder.getAnimationDuration(builder);
        dismissListener = Builder.getDismissListener(builder);
        showListener = Builder.getShowListener(builder);
        focusable = Builder.isFocusable(builder);
        // Throws ClassCastException unless the context is an Activity.
        decorViewGroup = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();

        // A showing dialog fragment takes precedence as host, so the popup and overlay attach to
        // the dialog's window instead of the activity's.
        DialogFragment dialogFragment = DialogTracker.getCurrentDialog();
        if (dialogFragment != null && DialogUtils.isShowing(dialogFragment))
            decorViewGroup = (ViewGroup) dialogFragment.getDialog().getWindow().getDecorView().getRootView();

        highlightShape = Builder.getHighlightShape(builder);
        skipOverlay = Builder.isSkipOverlay(builder);
        touchRect = Builder.getTouchRect(builder);
        anchorRect = Builder.getAnchorRect(builder);
        backgroundColor = Builder.getBackgroundColor(builder);
        width = Builder.getWidth(builder);
        height = Builder.getHeight(builder);
        highlightPadding = Builder.getHighlightPadding(builder);
        config = Builder.getConfig(builder);
        eventListener = Builder.getEventListener(builder);

        init();
    }

    /**
     * Static accessors used by the anonymous listeners. All but three only return a field;
     * getComputedLocation recomputes the point each time, and createOverlay and
     * startNudgeAnimation forward to the instance methods.
     */
    public static boolean isDismissOnOutsideTouch(TooltipPresenter tooltipPresenter) {
        return tooltipPresenter.dismissOnOutsideTouch;
    }

    public static boolean isAnimated(TooltipPresenter tooltipPresenter) {
        return tooltipPresenter.animated;
    }

    public static Context getContext(TooltipPresenter tooltipPresenter) {
        return tooltipPresenter.context;
    }

    public static WeakReference getScrollParentRef(TooltipPresenter tooltipPresenter) {
        return tooltipPresenter.scrollParentRef;
    }

    public static RectF getTouchRect(TooltipPresenter tooltipPresenter) {
        return tooltipPresenter.touchRect;
    }

    public static PopupWindow getPopupWindow(TooltipPresenter tooltipPresenter) {
        return tooltipPresenter.popupWindow;
    }

    public static ViewTreeObserver.OnGlobalLayoutListener getArrowLayoutListener(TooltipPresenter tooltipPresenter) {
        return tooltipPresenter.arrowLayoutListener;
    }

    /**
     * Not cached: each call reads the current touchRect and the popup content's current size.
     */
    public static PointF getComputedLocation(TooltipPresenter tooltipPresenter) {
        return tooltipPresenter.computeLocation();
    }

    public static ViewTreeObserver.OnGlobalLayoutListener getAnimationLayoutListener(TooltipPresenter tooltipPresenter) {
        return tooltipPresenter.animationLayoutListener;
    }

    public static ViewTreeObserver.OnGlobalLayoutListener getShowLayoutListener(TooltipPresenter tooltipPresenter) {
        return tooltipPresenter.showLayoutListener;
    }

    public static RectF getAnchorRect(TooltipPresenter tooltipPresenter) {
        return tooltipPresenter.anchorRect;
    }

    public static ImageView getArrowView(TooltipPresenter tooltipPresenter) {
        return tooltipPresenter.arrowView;
    }

    public static ViewGroup getDecorViewGroup(TooltipPresenter tooltipPresenter) {
        return tooltipPresenter.decorViewGroup;
    }

    public static StepConfig getConfig(TooltipPresenter tooltipPresenter) {
        return tooltipPresenter.config;
    }

    public static View getContentView(TooltipPresenter tooltipPresenter) {
        return tooltipPresenter.contentView;
    }

    public static boolean isTransparentOverlay(TooltipPresenter tooltipPresenter) {
        return tooltipPresenter.transparentOverlay;
    }

    public static boolean isDismissOnInsideTouch(TooltipPresenter tooltipPresenter) {
        return tooltipPresenter.dismissOnInsideTouch;
    }

    public static View getContentLayout(TooltipPresenter tooltipPresenter) {
        return tooltipPresenter.contentLayout;
    }

    public static boolean isDismissed(TooltipPresenter tooltipPresenter) {
        return tooltipPresenter.dismissed;
    }

    public static float getMaxWidth(TooltipPresenter tooltipPresenter) {
        return tooltipPresenter.maxWidth;
    }

    public static boolean isShowArrow(TooltipPresenter tooltipPresenter) {
        return tooltipPresenter.showArrow;
    }

    public static void createOverlay(TooltipPresenter tooltipPresenter) {
        tooltipPresenter.createOverlay();
    }

    public static ShowListener getShowListener(TooltipPresenter tooltipPresenter) {
        return tooltipPresenter.showListener;
    }

    public static int getArrowDirection(TooltipPresenter tooltipPresenter) {
        return tooltipPresenter.arrowDirection;
    }

    public static void startNudgeAnimation(TooltipPresenter tooltipPresenter) {
        tooltipPresenter.startNudgeAnimation();
    }

    /**
     * Picks the exit animation from config.exitAnimation, which must be non-null. In each branch
     * dismissPopup runs only from the animation's end callback, so the popup stays until the
     * animation finishes.
     */
    @Override
    public void hide() {
        if (config.exitAnimation.equals("FADE")) {
            contentLayout.animate().alpha(0).setDuration(250)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            dismissPopup();
                        }
                    });

        } else if (config.exitAnimation.equals("SCALE")) {
            // Same pivot rule as the SCALE enter animation, so the popup shrinks back toward the
            // arrow.
            float pvx = 0.5f, pvy = 0.5f;
            if (arrowView != null) {
                pvy = (arrowView.getTop() - contentLayout.getTop()) * 1.0f / contentLayout.getHeight();
                pvx = (arrowView.getLeft() - contentLayout.getLeft()) * 1.0f / contentLayout.getWidth();
            }

            Animation scaleAnimation = new ScaleAnimation(1, 0, 1, 0,
                    Animation.RELATIVE_TO_SELF, pvx, Animation.RELATIVE_TO_SELF, pvy);
            scaleAnimation.setDuration(250);
            scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    dismissPopup();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            contentLayout.startAnimation(scaleAnimation);

        } else {
            // Any other value, including NONE, still goes through a 10 ms fade so that dismissal
            // keeps the same end-callback path.
            contentLayout.animate().alpha(0).setDuration(10)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            dismissPopup();
                        }
                    });

        }
    }

    /**
     * Runs after the PopupWindow closes, whether dismissPopup caused it or the framework did. It
     * marks the presenter dismissed first, so listeners that are still queued return early.
     */
    @Override
    public void onDismiss() {
        dismissed = true;

        if (animatorSet != null) {
            // Listeners are removed before end() because end() fires onAnimationEnd, and the loop
            // listener would otherwise start the nudge again.
            animatorSet.removeAllListeners();
            animatorSet.end();
            animatorSet.cancel();
            animatorSet = null;
        }

        // Removes the overlay from the host; the host and overlay references are then dropped.
        if (decorViewGroup != null && overlay != null)
            decorViewGroup.removeView(overlay);

        decorViewGroup = null;
        overlay = null;
        dismissListener = null;
        // All five layout listeners are removed through the popup's content view, so this must
        // happen before popupWindow is cleared at the end of the method.
        ViewUtils.removeLayoutListener(popupWindow.getContentView(), locationLayoutListener);
        ViewUtils.removeLayoutListener(popupWindow.getContentView(), arrowLayoutListener);
        ViewUtils.removeLayoutListener(popupWindow.getContentView(), showLayoutListener);
        ViewUtils.removeLayoutListener(popupWindow.getContentView(), animationLayoutListener);
        ViewUtils.removeLayoutListener(popupWindow.getContentView(), autoDismissLayoutListener);
        // The scroll listener is removed only when the step is interactive and shows no overlay.
        // If the scroll parent has been collected, there is nothing to remove.
        if (config.interactive && !config.showOverlay && scrollChangedListener != null) {
            try {
                View scrollParent = scrollParentRef.get();
                if (scrollParent != null)
                    scrollParent.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
        }
        // With popupWindow null, isShowing returns false and every listener's null check stops it.
        popupWindow = null;
    }

    /**
     * Resource ids the Builder reads when it needs defaults.
     */
    public static int getArrowWidthRes() {
        return ARROW_WIDTH_RES;
    }

    public static int getArrowHeightRes() {
        return ARROW_HEIGHT_RES;
    }

    public static int getMarginRes() {
        return MARGIN_RES;
    }

    public static int getBackgroundColorRes() {
        return BACKGROUND_COLOR_RES;
    }

    public static ElementAction findAction(TooltipPresenter tooltipPresenter, ElementConfig element) {
        return tooltipPresenter.findAction(element);
    }

    public static int getAnimationDurationRes() {
        return ANIMATION_DURATION_RES;
    }

    /**
     * Places the popup's top-left corner from the centre of touchRect according to gravity, then
     * pushes it back inside the screen, keeping the margins from each edge.
     */
    public final PointF computeLocation() {
        PointF point = new PointF();
        RectF coords = touchRect;
        PointF anchorPoint = new PointF(coords.centerX(), coords.centerY());

        switch (gravity) {
            case Gravity.CENTER:
                // CENTER centres the popup on the target in both axes.
                point.x = anchorPoint.x - popupWindow.getContentView().getWidth() / 2.0f;
                point.y = anchorPoint.y - popupWindow.getContentView().getHeight() / 2.0f;
                break;

            case Gravity.TOP:
                point.x = anchorPoint.x - popupWindow.getContentView().getWidth() / 2.0f;
                // TOP puts the popup's bottom edge margins[2] above the target's top, centred
                // horizontally.
                point.y = coords.top - popupWindow.getContentView().
                        getHeight() - margins[2];
                break;

            case Gravity.BOTTOM:
                point.x = anchorPoint.x - popupWindow.getContentView().getWidth() / 2.0f;
                // BOTTOM: e.g. touchRect (100, 400, 300, 460), content 240 by 120, margins 16
                // gives x = 200 - 120 = 80 and y = 460 + 16 = 476.
                point.y = coords.bottom + margins[0];
                break;

            case Gravity.START:
                // START puts the popup's right edge margins[1] left of the target, centred
                // vertically.
                point.x = coords.left - popupWindow.getContentView().
                        getWidth() - margins[1];
                point.y = anchorPoint.y - popupWindow.getContentView().getHeight() / 2.0f;
                break;

            case Gravity.END:
                // END puts the popup's left edge margins[3] right of the target.
                point.x = coords.right + margins[3];
                point.y = anchorPoint.y - popupWindow.getContentView().getHeight() / 2.0f;
                break;

            default:
                // Any other gravity starts at the origin and relies on the clamps below.
                point.x = 0.0f;
                point.y = 0.0f;
                break;
        }

        // The left and top clamps are applied first; the right and bottom shifts come after, so a
        // popup wider or taller than the screen ends up aligned to the right or bottom margin.
        if (point.x < margins[3]) {
            point.x = margins[3];
        }
        if (point.y < margins[0]) {
            point.y = margins[0];
        }

        // Negative when the popup would cross the right margin. Example: screen 1080, x 900, width
        // 240, margin 16 gives 1080 - 1156 = -76, so x becomes 824.
        float horizontalOffset = ViewUtils.getScreenWidth(context, 0) -
                (point.x + popupWindow.getContentView().getWidth() + margins[1]);

        if (horizontalOffset < 0) {
            point.x = point.x + horizontalOffset;
        }

        float verticalOffset = ViewUtils.getScreenHeight(context, 0) -
                (point.y + popupWindow.getContentView().getHeight() + margins[2]);

        if (verticalOffset < 0) {
            point.y = point.y + verticalOffset;
        }

        return point;
    }

    /**
     * Builds the LinearLayout that wraps the arrow and the content view and installs it as the
     * popup's content. The popup window must already exist.
     */
    public final void createContentLayout() {
        LinearLayout linearLayout = new LinearLayout(context);
        // MODAL and BANNER fill their parent; other types wrap their content.
        if (config.type.equals("MODAL") || config.type.equals("BANNER"))
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        else
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An arrow beside the content (directions 0 and 2) needs a horizontal row; all other
        // directions stack vertically.
        linearLayout.setOrientation((arrowDirection == 0
                || arrowDirection == 2) ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        // The padding equals animationPadding only when animated, otherwise 0. BANNER replaces the
        // left and right padding with the left and right screen margins.
        int margin = (int) (animated ? animationPadding : 0);
        linearLayout.setPadding(
                (int) (config.type.equals("BANNER") ? margins[3] : margin),
                margin,
                (int) (config.type.equals("BANNER") ? margins[1] : margin),
                margin);
        if (showArrow) {
            arrowView = new ImageView(context);
            arrowView.setImageDrawable(arrowDrawable);
            // For side arrows the width and height are swapped. Example: arrowWidth 24 and
            // arrowHeight 12 give a 24 by 12 view for direction 1, but 12 by 24 for direction 0.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    (arrowDirection == 1 || arrowDirection == 3) ? (int) arrowWidth : (int) arrowHeight,
                    (arrowDirection == 1 || arrowDirection == 3) ? (int) arrowHeight : (int) arrowWidth,
                    0f);
            layoutParams.gravity = Gravity.CENTER;
            arrowView.setLayoutParams(layoutParams);
            // Directions 2 and 3 add the arrow after the content, to its right or below; the
            // others add it first.
            if (arrowDirection == 3 || arrowDirection == 2) {
                linearLayout.addView(contentView);
                linearLayout.addView(arrowView);

            } else {
                linearLayout.addView(arrowView);
                linearLayout.addView(contentView);
            }
        } else {
            linearLayout.addView(contentView);
        }

        // The content view gets the same width and height as the popup window, centred in the row
        // or column.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height, 0f);
        layoutParams.gravity = Gravity.CENTER;
        contentView.setLayoutParams(layoutParams);
        contentLayout = linearLayout;
        contentLayout.setVisibility(View.INVISIBLE);

        // Focus mode (the Builder's default when there is no touchscreen) lets the select, space
        // and enter keys dismiss the step on key release.
        if (focusable) {
            contentLayout.setFocusableInTouchMode(true);
            contentLayout.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent event) {
                    if ((event.getAction() == KeyEvent.ACTION_UP) && ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) ||
                            (keyCode == KeyEvent.KEYCODE_SPACE) || (keyCode == KeyEvent.KEYCODE_ENTER) ||
                            (keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER))) {
                        hide();
                        return true;
                    }
                    return false;
                }
            });
        }
        // Replaces the PopupWindow's content, so the popup shows contentLayout.
        popupWindow.setContentView(contentLayout);
    }

    /**
     * Adds a full-window view under the popup that blocks or passes touches. With showOverlay it
     * is a HighlightView that dims the screen around touchRect.
     */
    public final void createOverlay() {
        if (skipOverlay)
            return;

        overlay = transparentOverlay ? new View(context) :
                new HighlightView(context, touchRect, highlightShape, highlightCornerRadius,
                        highlightColor, highlightPadding);

        // When overlayMatchParent is off, the size is taken from the host's current width and
        // height, so the host must already be laid out.
        if (overlayMatchParent)
            overlay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        else
            overlay.setLayoutParams(new ViewGroup.LayoutParams(decorViewGroup.getWidth(),
                    decorViewGroup.getHeight()));

        overlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // A transparent overlay lets every touch through except on MODAL steps, returning
                // false so the views beneath get the event.
                if (isTransparentOverlay(TooltipPresenter.this) && (getConfig(TooltipPresenter.this) != null)
                        && !(getConfig(TooltipPresenter.this).type.equals("MODAL")))
                    return false;

                int x = (int) event.getX();
                int y = (int) event.getY();

                // Otherwise the overlay swallows every touch except those inside touchRect when
                // blockAnchorTouch is false. Example: a touch at (150, 420) inside (100, 400, 300,
                // 460) passes through to the target.
                return getConfig(TooltipPresenter.this).blockAnchorTouch || (getTouchRect(TooltipPresenter.this) == null)
                        || !getTouchRect(TooltipPresenter.this).contains(x, y);
            }
        });
        // Added to the host view hierarchy; onDismiss removes it.
        decorViewGroup.addView(overlay);
    }

    /**
     * Slides contentLayout from -animationPadding to +animationPadding and back along the axis
     * that gravity points on, TOP and BOTTOM moving on Y and the rest on X.
     */
    public final void startNudgeAnimation() {
        String translationAxis = (gravity == Gravity.TOP || gravity == Gravity.BOTTOM) ? "translationY" : "translationX";
        ObjectAnimator nudge1 = ObjectAnimator.ofFloat(contentLayout, translationAxis, -animationPadding, animationPadding);
        nudge1.setDuration(animationDuration);
        nudge1.setInterpolator(new AccelerateDecelerateInterpolator());
        ObjectAnimator nudge2 = ObjectAnimator.ofFloat(contentLayout, translationAxis, animationPadding, -animationPadding);
        nudge2.setDuration(animationDuration);
        nudge2.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(nudge1, nudge2);
        // Restarting from the end callback makes the two-part nudge repeat for as long as the
        // popup is showing and not dismissed.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isDismissed(TooltipPresenter.this) && isShowing()) {
                    animation.start();
                }
            }
        });
        animatorSet.start();
    }

    /**
     * Order matters: createContentLayout calls setContentView on the popup window that
     * createPopupWindow creates.
     */
    public final void init() {
        createPopupWindow();
        createContentLayout();
    }

    /**
     * Dismisses at most once; further calls do nothing. The flag is set before dismiss() so that
     * listeners firing during dismissal already see it, and onDismiss then runs through the
     * popup's dismiss listener.
     */
    public void dismissPopup() {
        if (!dismissed) {
            dismissed = true;
            if (popupWindow != null) {
                try {
                    popupWindow.dismiss();
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }
            }
        }
    }

    /**
     * Creates the popup window with a transparent background, this presenter as its dismiss
     * listener, and the builder's size, outside-touch and focus settings.
     */
    public final void createPopupWindow() {
        popupWindow = new PopupWindow(context, null, android.R.attr.popupWindowStyle);
        popupWindow.setOnDismissListener(this);
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(dismissOnOutsideTouch);
        popupWindow.setTouchable(true);
        // The interceptor sees touches in the popup's own coordinates and checks them in a fixed
        // order: blocked outside touch, reported outside touch, then inside tap.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // With outside dismissal off, an ACTION_DOWN beyond contentLayout's measured
                // bounds is consumed and ignored.
                if (!dismissOnOutsideTouch && (event.getAction() == MotionEvent.ACTION_DOWN)
                        && ((x < 0) || (x >= getContentLayout(TooltipPresenter.this).getMeasuredWidth()) || (y < 0)
                        || (y >= getContentLayout(TooltipPresenter.this).getMeasuredHeight()))) {
                    return true;
                }

                // With outside dismissal on, an outside touch is reported with clicked and valid
                // true and then consumed.
                if (dismissOnOutsideTouch && (event.getAction() == MotionEvent.ACTION_OUTSIDE)) {
                    onEvent(getConfig(TooltipPresenter.this).id,
                            null, null, null, null, true, true);
                    return true;
                }

                // Inside taps act only when dismissOnInsideTouch is set, which build() turns off
                // for steps containing a button, and for MODAL and BANNER.
                if ((event.getAction() == MotionEvent.ACTION_DOWN) && isDismissOnInsideTouch(TooltipPresenter.this)) {
                    if (getConfig(TooltipPresenter.this).interactive && !(getConfig(TooltipPresenter.this).showOverlay)) {
                        // For interactive steps without an overlay, the first real action in the
                        // content tree is reported, with missing clicked defaulting to true and
                        // missing valid to false.
                        ElementAction action = findAction(TooltipPresenter.this, getConfig(TooltipPresenter.this).content);
                        if (action != null)
                            onEvent(getConfig(TooltipPresenter.this).id,
                                    action.from, action.type, action.selector,
                                    action.text, action.clicked != null ? action.clicked : true,
                                    action.valid != null ? action.valid : false);
                        else
                            onEvent(getConfig(TooltipPresenter.this).id,
                                    null, null, null, null, true, true);

                    } else {
                        onEvent(getConfig(TooltipPresenter.this).id,
                                null, null, null, null, true, true);
                    }

                    // For centred steps the tap is replayed at the centre of touchRect into the
                    // current activity's root view, as a copy of the DOWN event followed by an UP,
                    // so that the element beneath receives a tap. Any failure is ignored.
                    if (getConfig(TooltipPresenter.this).position.equals("CENTER")) {
                        try {
                            View rootView = ActivityTracker.getInstance().getCurrentActivity().getWindow().getDecorView().getRootView();

                            MotionEvent event1 = MotionEvent.obtain(event);
                            event1.setLocation(getTouchRect(TooltipPresenter.this).centerX(),
                                    getTouchRect(TooltipPresenter.this).centerY());
                            rootView.dispatchTouchEvent(event1);
                            event1.recycle();

                            MotionEvent event2 = MotionEvent.obtain(event);
                            event2.setAction(MotionEvent.ACTION_UP);
                            event2.setLocation(getTouchRect(TooltipPresenter.this).centerX(),
                                    getTouchRect(TooltipPresenter.this).centerY());
                            rootView.dispatchTouchEvent(event2);
                            event2.recycle();
                        } catch (Exception e) {
                            // ignore
                        }
                    }

                    return true;
                }

                return false;
            }
        });
        // Clipping stays off until locationLayoutListener has placed the popup.
        popupWindow.setClippingEnabled(false);
        popupWindow.setFocusable(focusable);
    }

    /**
     * Writes touchRect, not anchorRect, so later computeLocation calls follow the new target.
     */
    public static RectF setAnchorRect(TooltipPresenter tooltipPresenter, RectF rect) {
        tooltipPresenter.touchRect = rect;
        return rect;
    }

    public static ShowListener setShowListener(TooltipPresenter tooltipPresenter, ShowListener listener) {
        tooltipPresenter.showListener = listener;
        return listener;
    }

    /**
     * Listeners are added before showing so the first layout of the popup starts the chain. If the
     * host is not shown, nothing is displayed, and an event with clicked false and valid true is
     * sent straight to eventListener.
     */
    @Override
    public void show() {
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(locationLayoutListener);
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(autoDismissLayoutListener);

        if (decorViewGroup.isShown()) {
            // The first position is the host's width and height; locationLayoutListener moves the
            // popup once it has been measured.
            popupWindow.showAtLocation(decorViewGroup, Gravity.NO_GRAVITY,
                    decorViewGroup.getWidth(), decorViewGroup.getHeight());

            // Focus lets the key listener set up in createContentLayout receive confirm keys.
            if (focusable)
                contentLayout.requestFocus();

        } else {
            eventListener.onEvent(config.id,
                    null, null, null, null, false, true);
        }
    }

    /**
     * Depth-first search, in child order, for the first action whose type is non-empty and not
     * NONE. Example: a root with type NONE whose children are text without an action, then a
     * button with an action, returns the button's action.
     */
    public final ElementAction findAction(ElementConfig element) {
        if (element == null)
            return null;

        try {
            String actionType = element.action.type;
            if ((actionType != null) && !(actionType.isEmpty())
                    && !(element.action.type.equals("NONE"))) {
                return element.action;
            } else {
                for (ElementConfig child : element.children) {
                    ElementAction action = findAction(child);
                    if (action != null)
                        return action;
                }
            }
        } catch (Exception e) {
            // Any exception, such as a missing action or child list, is reported and the search
            // returns null.
            ErrorReporter.report(e);
        }

        return null;
    }

    /**
     * The listener goes on the given view's ViewTreeObserver. It is removed in onDismiss only when
     * the step is interactive and has no overlay.
     */
    public void setScrollParent(View attachedView) {
        scrollParentRef = new WeakReference<>(attachedView);

        try {
            attachedView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public boolean isShowing() {
        // False once onDismiss has cleared the popup, as well as while the window is not showing.
        return popupWindow != null && popupWindow.isShowing();
    }

    @Override
    public void onEvent(String key, String from, String type, String selector, String text, Boolean clicked, Boolean isValid) {
        // Forwards only when a listener was set through the Builder.
        if (eventListener != null) {
            eventListener.onEvent(key, from, type, selector, text, clicked, isValid);
        }
    }

    /**
     * Collects settings, then build() derives most of them from the StepConfig. setConfig must be
     * called before build(), which reads config, its content and the content's style without null
     * checks.
     */
    public static class Builder {
        public StepConfig config;
        public DismissListener dismissListener;
        public long animationDuration;
        public Drawable arrowDrawable;
        public ElementStyle style;
        public ElementConfig content;
        public int arrowColor;
        public int backgroundColor;
        public float arrowHeight;
        public float arrowWidth;
        public FlowStep.EventListener eventListener;
        public RectF anchorRect;
        public RectF touchRect;
        public float maxWidth;
        public View contentView;
        public float highlightPadding;
        public ShowListener showListener;
        public boolean dismissOnInsideTouch;
        public boolean dismissOnOutsideTouch;
        public int arrowDirection;
        public int gravity;
        public boolean transparentOverlay;
        public float highlightCornerRadius;
        public boolean overlayMatchParent;
        public boolean showArrow;
        public boolean animated;
        public float[] margins;
        public float animationPadding;
        public int highlightShape;
        public int width;
        public int height;
        public boolean skipOverlay;
        public int highlightColor;
        public final Context context;
        public boolean focusable;
        public int overlayAlpha;

        public Builder(Context context) {
            // Defaults: arrowDirection 4 means derive from gravity, and animationPadding -1 and
            // animationDuration 0 mean use the resources. Both dismissal flags start true.
            dismissOnInsideTouch = true;
            dismissOnOutsideTouch = true;
            arrowDirection = 4;
            gravity = Gravity.BOTTOM;
            transparentOverlay = true;
            highlightCornerRadius = 0;
            overlayMatchParent = true;
            showArrow = true;
            animated = false;
            margins = new float[4];
            animationPadding = -1;
            highlightShape = 0;
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
            skipOverlay = false;
            highlightColor = 0;

            this.context = context;
            // Focus mode is on only when the device reports no touchscreen.
            focusable = !context.getPackageManager().hasSystemFeature("android.hardware.touchscreen");
            // Alpha applied to overlay colours given without their own alpha part.
            overlayAlpha = context.getResources().getInteger(R.integer.tooltip_overlay_alpha);
        }

        public static View getContentView(Builder builder) {
            return builder.contentView;
        }

        public static float getHighlightCornerRadius(Builder builder) {
            return builder.highlightCornerRadius;
        }

        public static boolean isShowArrow(Builder builder) {
            return builder.showArrow;
        }

        public static long getAnimationDuration(Builder builder) {
            return builder.animationDuration;
        }

        public static int getHighlightColor(Builder builder) {
            return builder.highlightColor;
        }

        public static boolean isSkipOverlay(Builder builder) {
            return builder.skipOverlay;
        }

        public static float getHighlightPadding(Builder builder) {
            return builder.highlightPadding;
        }

        public static RectF getAnchorRect(Builder builder) {
            return builder.anchorRect;
        }

        public static Drawable getArrowDrawable(Builder builder) {
            return builder.arrowDrawable;
        }

        public static RectF getTouchRect(Builder builder) {
            return builder.touchRect;
        }

        public static int getBackgroundColor(Builder builder) {
            return builder.backgroundColor;
        }

        public static int getArrowDirection(Builder builder) {
            return builder.arrowDirection;
        }

        public static float getAnimationPadding(Builder builder) {
            return builder.animationPadding;
        }

        public static boolean isFocusable(Builder builder) {
            return builder.focusable;
        }

        public static boolean isTransparentOverlay(Builder builder) {
            return builder.transparentOverlay;
        }

        public static int getGravity(Builder builder) {
            return builder.gravity;
        }

        public static boolean isOverlayMatchParent(Builder builder) {
            return builder.overlayMatchParent;
        }

        public static int getHighlightShape(Builder builder) {
            return builder.highlightShape;
        }

        public static boolean isDismissOnOutsideTouch(Builder builder) {
            return builder.dismissOnOutsideTouch;
        }

        public static boolean isDismissOnInsideTouch(Builder builder) {
            return builder.dismissOnInsideTouch;
        }

        public static FlowStep.EventListener getEventListener(Builder builder) {
            return builder.eventListener;
        }

        public static StepConfig getConfig(Builder builder) {
            return builder.config;
        }

        public static float getMaxWidth(Builder builder) {
            return builder.maxWidth;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static float getArrowHeight(Builder builder) {
            return builder.arrowHeight;
        }

        public static float[] getMargins(Builder builder) {
            return builder.margins;
        }

        public static float getArrowWidth(Builder builder) {
            return builder.arrowWidth;
        }

        public static boolean isAnimated(Builder builder) {
            return builder.animated;
        }

        public static ShowListener getShowListener(Builder builder) {
            return builder.showListener;
        }

        public static DismissListener getDismissListener(Builder builder) {
            return builder.dismissListener;
        }

        public static int getHeight(Builder builder) {
            return builder.height;
        }

        public static int getWidth(Builder builder) {
            return builder.width;
        }

        /**
         * Only the context is checked; config and the content view are used or checked elsewhere
         * in build().
         */
        public final void validate() throws IllegalArgumentException {
            if (context == null)
                throw new IllegalArgumentException("Context not specified.");
        }

        /**
         * Returns null when no content view can be created, so callers must handle a null
         * presenter.
         */
        public TooltipPresenter build() throws IllegalArgumentException {
            this.content = this.config.content;
            this.style = this.content.style;
            // Style colour string if present, otherwise the default resource colour; it later
            // becomes the arrow colour for tooltips.
            if (StringChecks.hasValue(this.style.backgroundColor)) {
                this.backgroundColor = Color.parseColor(this.style.backgroundColor);
            } else {
                this.backgroundColor = ViewUtils.getColor(this.context, TooltipPresenter.getBackgroundColorRes());
            }
            boolean showOverlay = this.config.showOverlay;
            // Without showOverlay the overlay is a plain transparent view.
            this.transparentOverlay = !showOverlay;

            if (showOverlay) {
                // A 9-character colour such as #80000000 keeps its own alpha. A shorter one such
                // as #000000 is parsed, and its alpha is replaced with overlayAlpha. Without a
                // colour, highlightColor stays 0.
                if (StringChecks.hasValue(this.config.overlayColor) && this.config.overlayColor.length() == 9) {
                    this.highlightColor = Color.parseColor(this.config.overlayColor);
                } else if (StringChecks.hasValue(this.config.overlayColor)) {
                    this.highlightColor = ColorUtils.setAlphaComponent(Color.parseColor(this.config.overlayColor), this.overlayAlpha);
                }
                this.highlightShape = 2;
                // Radius and padding come from the config in dp and are converted to pixels; both
                // values must be non-null when showOverlay is set.
                this.highlightCornerRadius = ViewUtils.dpToPx((float) this.config.highlightRadius.intValue());
                this.highlightPadding = ViewUtils.dpToPx((float) this.config.highlightPadding.intValue());
            }

            // An unknown position keeps the current gravity, BOTTOM by default; a null position
            // throws.
            switch (this.config.position) {
                case "TOP":
                    this.gravity = Gravity.TOP;
                    break;
                case "LEFT":
                    this.gravity = Gravity.START;
                    break;
                case "RIGHT":
                    this.gravity = Gravity.END;
                    break;
                case "BOTTOM":
                    this.gravity = Gravity.BOTTOM;
                    break;
                case "CENTER":
                    this.gravity = Gravity.CENTER;
                    break;
            }

            switch (this.config.type) {
                case "TOOLTIP":
                    this.showArrow = true;
                    this.arrowColor = this.backgroundColor;
                    // Tooltips with a button do not dismiss on an inside tap, leaving the tap to
                    // the button.
                    this.dismissOnInsideTouch = !hasButton(this.config.content);
                    this.arrowWidth = ViewUtils.dpToPx((float) this.config.arrowWidth.intValue());
                    this.arrowHeight = ViewUtils.dpToPx((float) this.config.arrowHeight.intValue());
                    // Outside taps dismiss unless the step is interactive and shows no overlay.
                    this.dismissOnOutsideTouch = !(this.config.interactive && !this.config.showOverlay);
                    break;
                case "MODAL":
                    this.gravity = Gravity.CENTER;
                    this.showArrow = false;
                    this.dismissOnInsideTouch = false;
                    // A width and height of -1 together make the modal fill the screen; either
                    // alone changes nothing.
                    if (this.config.content.height == -1.0f && this.config.content.width == -1.0f) {
                        this.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        this.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                    break;
                case "SPOTLIGHT":
                    this.showArrow = false;
                    this.dismissOnInsideTouch = !hasButton(this.config.content);
                    this.dismissOnOutsideTouch = !(this.config.interactive && !this.config.showOverlay);
                    break;
                case "BANNER":
                    this.showArrow = false;
                    this.dismissOnInsideTouch = false;
                    this.dismissOnOutsideTouch = false;
                    // A width of -1 makes the banner full width.
                    if (this.config.content.width == -1.0f) {
                        this.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                    break;
            }

            // Types other than TOOLTIP never set arrowColor, so they fall back to the resource
            // colour here.
            if (this.arrowColor == 0) {
                this.arrowColor = ViewUtils.getColor(this.context, TooltipPresenter.getBackgroundColorRes());
            }

            if (this.showArrow) {
                // Only the value 4 is derived; an explicitly set direction is kept.
                if (this.arrowDirection == 4) {
                    this.arrowDirection = ViewUtils.gravityToArrowDirection(this.gravity);
                }
                if (this.arrowDrawable == null)
                    this.arrowDrawable = new ArrowDrawable(this.arrowColor, this.arrowDirection);

                // A zero width or height, whether from the config or never set, falls back to the
                // dimension resources.
                if (this.arrowWidth == 0) {
                    this.arrowWidth = this.context.getResources().
                            getDimension(TooltipPresenter.getArrowWidthRes());
                }

                if (this.arrowHeight == 0) {
                    this.arrowHeight = this.context.getResources().
                            getDimension(TooltipPresenter.getArrowHeightRes());
                }
            }
            // The content view is created from the config and receives the event listener.
            contentView = StepViewFactory.create(this.context, this.config, this.eventListener);
            if (contentView == null) {
                return null;
            }

            // Margins come from the config in dp, converted to whole pixels. Missing entries stay
            // 0 and entries after the fourth are ignored, e.g. [8, 16] becomes [8dp, 16dp, 0, 0].
            Arrays.fill(margins, 0);
            for (int i = 0; i < 4; i++) {
                float[] elementMargins = this.config.content.margins;
                if (elementMargins.length > i) {
                    margins[i] = (int) ViewUtils.dpToPx(elementMargins[i]);
                }
            }

            validate();

            if (animationPadding < 0)
                animationPadding = context.getResources().getDimension(TooltipPresenter.getMarginRes());
            if (animationDuration == 0)
                animationDuration = context.getResources().getInteger(TooltipPresenter.getAnimationDurationRes());

            // Highlight shapes outside 0 to 2 fall back to 0.
            if ((highlightShape < 0) || (highlightShape > 2))
                highlightShape = 0;

            return new TooltipPresenter(this, (byte) 0);
        }

        public Builder setAnchorRect(RectF rect) {
            this.anchorRect = rect;
            return this;
        }

        /**
         * True if this element or any descendant has type BUTTON. Each element's type and children
         * must be non-null.
         */
        public final boolean hasButton(ElementConfig element) {
            if (element == null)
                return false;

            if (element.type.equals("BUTTON"))
                return true;

            for (ElementConfig child : element.children) {
                if (hasButton(child))
                    return true;
            }

            return false;
        }

        /**
         * Sets the rectangle that positions the popup; setAnchorRect above sets only the arrow
         * target.
         */
        public Builder setTouchRect(RectF rect) {
            this.touchRect = rect;
            return this;
        }

        public Builder setEventListener(FlowStep.EventListener listener) {
            this.eventListener = listener;
            return this;
        }

        public Builder setConfig(StepConfig stepConfig) {
            this.config = stepConfig;
            return this;
        }
    }

    /**
     * Declares no methods; the presenter only stores the instance and clears it in onDismiss.
     */
    public interface DismissListener {
    }

    /**
     * Declares no methods; showLayoutListener clears the stored instance.
     */
    public interface ShowListener {
    }
}
