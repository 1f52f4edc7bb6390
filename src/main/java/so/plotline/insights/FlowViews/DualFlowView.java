/*
 * Shows one of two child flow views inside a frame, chosen by a boolean flag on a state object,
 * and swaps them when an observer reports a new value for that state's key. The constructor builds
 * both children from the config's first two view entries, posts a rebuild to the main thread and
 * registers the observer. Each observer callback writes the flag and posts another rebuild, which
 * clears the frame and adds whichever child the flag selects.
 */
package so.plotline.insights.FlowViews;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import o.Dimens;
import o.FlowCallback;
import o.FlowConfig;
import o.FlowState;
import o.FlowViewFactory;
import o.StateObserver;
import o.ViewEvents;

public class DualFlowView extends FrameLayout {
    public View trueView, falseView;
    public FlowState state;
    public double width;
    public double height;
    public FlowCallback callback;
    public ViewEvents.Listener listener;

    public DualFlowView(Context context, FlowConfig config, FlowCallback callback, ViewEvents.Listener event) {
        super(context);
        this.state = config.state;
        this.height = config.height;
        this.width = config.width;
        this.callback = callback;
        this.listener = event;

        // Index 1 becomes the true child and index 0 the false child; with fewer than two entries
        // both stay null and the frame is left empty.
        if (config.views.size() > 1) {
            trueView = FlowViewFactory.createView(context, config.views.get(1), callback, event, false, false);
            falseView = FlowViewFactory.createView(context, config.views.get(0), callback, event, false, false);
        }

        scheduleUpdate();
        observeState();
    }

    /**
     * Returns null instead of a view when fewer than two view entries exist, so callers get a view
     * only when both children can be built.
     */
    public static DualFlowView createIfValid(Context context, FlowConfig config, FlowCallback callback, ViewEvents.Listener event) {
        if (config.views.size() < 2) {
            return null;
        }
        return new DualFlowView(context, config, callback, event);
    }

    public final void scheduleUpdate() {
        // Runs updateViews on the main thread after the current message is handled, which is after
        // the constructor returns, and lets observer callbacks from any thread change the
        // hierarchy.
        new Handler(Looper.getMainLooper()).post(() -> updateViews());
    }

    // Watches the state key until it switches to the true view
    public final void observeState() {
        if (state != null) {
            // Registers only while the flag is false; a view that starts on the true child gets no
            // observer and keeps that child.
            if (!state.useTrueView) {
                StateObserver.getInstance().observe(state.key, this, this::setUseTrueView);
            }
        }
    }

    /**
     * Stores the observed value on the state object, then posts a rebuild rather than touching
     * views directly.
     */
    private void setUseTrueView(boolean t) {
        state.useTrueView = t;
        scheduleUpdate();
    }

    private void updateViews() {
        if (state != null) {
            // Clearing first keeps a single child attached, so a switch replaces the previous view
            // instead of stacking on it.
            removeAllViews();
            if (width > 0) {
                getLayoutParams().width = Dimens.toPixels(width);
            }
            if (height > 0) {
                getLayoutParams().height = Dimens.toPixels(height);
            }

            if (state.useTrueView) {
                if (trueView != null) {
                    // The child gets the frame's pixel size or fills it where a size is unset,
                    // e.g. width 0 and height 200 give MATCH_PARENT by Dimens.toPixels(200).
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width > 0 ? Dimens.toPixels(width) : LayoutParams.MATCH_PARENT, height > 0 ? Dimens.toPixels(height) : LayoutParams.MATCH_PARENT);
                    addView(trueView, params);
                }
            } else {
                if (falseView != null) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width > 0 ? Dimens.toPixels(width) : LayoutParams.MATCH_PARENT, height > 0 ? Dimens.toPixels(height) : LayoutParams.MATCH_PARENT);
                    addView(falseView, params);
                }
            }
        }
    }
}
