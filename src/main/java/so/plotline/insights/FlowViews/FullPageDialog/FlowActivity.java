/*
 * Shows a flow full screen, built from the static flow model and listener that setFlowData stores
 * before launch; if no model is set, nothing is shown. onCreate finishes any earlier instance,
 * registers this one in the static weak reference and calls initFlow. initFlow turns the root's
 * first child into the main content, or into a full page modal for that display type, and the
 * optional second child into an overlay. buildContentLayout puts the content in a ScrollView
 * inside a FrameLayout container, the overlay and the close button are stacked over it, and the
 * base layout is then attached to the window.
 */
package so.plotline.insights.FlowViews.FullPageDialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.lang.ref.WeakReference;
import java.util.Objects;

import internal.BackgroundStyle;
import internal.CloseButtonConfig;
import internal.ErrorLogger;
import internal.FlowElement;
import internal.FlowEvents;
import internal.FlowModel;
import internal.FlowViewFactory;
import internal.R;
import internal.TextUtil;
import internal.ViewUtils;

/**
 * Activity that displays the Full Page Flow
 */
public class FlowActivity extends Activity {
    /**
     * Held weakly so the static field does not keep a destroyed activity alive; onDestroy clears
     * it only while it still points to that activity.
     */
    public static WeakReference<FlowActivity> instance = null;
    public FlowElement primaryItem;
    public FlowElement secondaryItem;
    /**
     * Static, so every launch shares the model and listener last passed to setFlowData.
     */
    public static FlowModel flowData;
    public static FlowEvents.Listener eventListener;
    public FrameLayout container;
    public View contentView;
    public View overlayView;

    // Static methods for interacting with the activity

    public static boolean hasInstance() {
        // Only the reference is checked, so this stays true even after the activity it pointed to
        // has been collected.
        return instance != null;
    }

    public static void finishActivity() {

        try {
            // There may be no live instance, in which case nothing is finished
            Activity activity = instance == null ? null : instance.get();
            if (activity != null) {
                activity.finish();
            }
        } catch (Exception e){ErrorLogger.log(e);}
    }

    /**
     * Must run before the activity starts, because onCreate reads both values through initFlow.
     */
    public static void setFlowData(FlowModel flowModel, FlowEvents.Listener listener) {
        flowData = flowModel;
        eventListener = listener;
    }

    /* Lifecycle Methods */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Hides notification bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Window features have to be requested before any content is added, which is why these
        // calls come before initFlow.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        // Finishes the previous instance; this must run before instance is reassigned below, or
        // the new activity would finish itself.
        finishActivity();

        instance = new WeakReference<>(this);

        initFlow();
    }

    @Override
    public void onDestroy() {
        // A newer instance may already have registered itself before this one is destroyed, so the
        // field is cleared only if it still refers to this activity.
        if (instance != null && instance.get() == this)
            instance = null;
        super.onDestroy();
    }

    /* Activity Launching and Init Methods */

    public void initFlow() {
        if (flowData != null) {

            // The root must have at least one child; a second child, if present, becomes the
            // overlay.
            primaryItem = flowData.root.children.get(0);
            if (flowData.root.children.size()>1)
                secondaryItem = flowData.root.children.get(1);

            if (secondaryItem != null)
                overlayView = FlowViewFactory.createView(new ContextThemeWrapper(
                        this, R.style.FlowTheme),
                        secondaryItem, flowData, eventListener,false);

            // For a full page modal the factory builds the view from the whole model, and
            // primaryItem is not used for the content.
            if (Objects.equals(flowData.displayType, "FULLPAGEMODAL"))
                contentView = FlowViewFactory.createFullPageModal(this, flowData, eventListener);
            else
                contentView = FlowViewFactory.createView(new ContextThemeWrapper(
                        this, R.style.FlowTheme),
                                primaryItem, flowData, eventListener, false);


            if (contentView == null) {
                finishActivity();
                return;
            }
            // build the layout - base is a linear layout; this will be the most external view

            LinearLayout baseLayout = buildContentLayout();

            // buildContentLayout returns null when the model is missing (after finishing) or when
            // building throws; in both cases nothing is attached.
            if (baseLayout== null)
                return;

            // Order sets the z-order in the container: the scroll view is already in it, then the
            // overlay, then the close button on top.
            addOverlayLayout();
            addOverlayView();

            baseLayout.addView(container);

            addContentView(baseLayout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public LinearLayout buildContentLayout() {
        try {
            LinearLayout baseLayout = new LinearLayout(this);
            LinearLayout.LayoutParams llpb = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            baseLayout.setLayoutParams(llpb);

            if (flowData == null) {
                finishActivity();
                return null;
            }

            // Its color and corner radius style the outer layout, and its image is drawn behind
            // the scroll view.
            BackgroundStyle baseRect = flowData.root.background;

            // Setup the base layout

            // Set the background
            if (TextUtil.isNotEmpty(baseRect.color))
                baseLayout.setBackgroundColor(Color.parseColor(flowData.root.background.color));

            // and rounded corners
            if (flowData.root.background.cornerRadius != 0 && TextUtil.isNotEmpty(baseRect.color)) {
                // The radius is truncated to whole dp before conversion, so 12.5 becomes 12.
                float pxRadius = ViewUtils.dpToPx(
                        flowData.root.background.cornerRadius.intValue());
                // Eight values as x/y pairs for top-left, top-right, bottom-right and bottom-left,
                // so only the top corners are rounded; a radius of 16 dp gives two rounded top
                // corners and a square bottom.
                float[] radii = new float[]{
                        pxRadius, pxRadius,
                        pxRadius, pxRadius,
                        0, 0,
                        0, 0
                };

                ShapeDrawable roundRect = new ShapeDrawable(
                        new RoundRectShape(radii, null, null));
                roundRect.getPaint().setColor(Color.parseColor(flowData.root.background.color));
                // Replaces the plain color background set just above with the rounded shape in the
                // same color.
                baseLayout.setBackground(roundRect);
            }

            // Lets content taller than the screen scroll instead of being clipped.
            ScrollView scrollView = new ScrollView(this);
            // Let the content fill the viewport
            scrollView.setFillViewport(true);
            LinearLayout.LayoutParams scrollParam = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            scrollView.setLayoutParams(scrollParam);
            scrollView.addView(contentView);

            // Stored in a field because addOverlayLayout and addOverlayView add their views to it
            // afterwards.
            container = new FrameLayout(this);

            LinearLayout.LayoutParams cp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            container.setLayoutParams(cp);

            if (!(flowData.root.background.getBackgroundImage().isEmpty())) {
                // Add the background image view

                ImageView.ScaleType backgroundScaleType = ViewUtils.getScaleType(baseRect);
                Float width = flowData.root.width;
                Float height = flowData.root.height;
                ViewUtils.addBackgroundImage(this, container, baseRect.imageUrl,
                        backgroundScaleType, baseRect.imageType);
            }

            // Added after the background image so the content draws above it.
            container.addView(scrollView);

            return baseLayout;
        } catch (Exception e) { ErrorLogger.log(e); }
        return null;
    }

    public void addOverlayView() {
        try {
            // Margins here are read as start, top, end, bottom, in dp, and truncated to whole
            // pixels.
            CloseButtonConfig launchCoordinates = flowData.root.closeButton;

            int width = (int) ViewUtils.dpToPx(launchCoordinates.size);
            // Any alignment other than "END" puts the button at the start; it is always placed at
            // the top.
            int crossGravity = launchCoordinates.alignment.equals("END") ? Gravity.END : Gravity.START;

            int absoluteCustomMarginStart = (int) ViewUtils.dpToPx(
                    launchCoordinates.margins[0]);
            int absoluteCustomMarginTop = (int) ViewUtils.dpToPx(
                    launchCoordinates.margins[1]);
            int absoluteCustomMarginEnd = (int) ViewUtils.dpToPx(
                    launchCoordinates.margins[2]);
            int absoluteCustomMarginBottom = (int) ViewUtils.dpToPx(
                    launchCoordinates.margins[3]);

            View view = ViewUtils.createCloseButton(this, launchCoordinates.icon, width,
                    Gravity.TOP | crossGravity, absoluteCustomMarginStart, absoluteCustomMarginTop,
                    absoluteCustomMarginEnd, absoluteCustomMarginBottom);

            if (view == null)
                return; // no view to attach the listener to

            container.addView(view);
            // A click reports the flow id to the listener, but the activity finishes itself only
            // for the "ACTIVITY" display type.
            view.setOnClickListener(v -> {
                eventListener.onEvent(flowData.flowId,
                        null, null, null, null, true, true);
                if (Objects.equals(flowData.displayType, "ACTIVITY"))
                    finishActivity();
            });
        } catch (Exception e) { ErrorLogger.log(e); }
    }

    public void addOverlayLayout() {
        try {
            if (overlayView == null)
                return;

            // The overlay wraps its content; its gravity combines the item's vertical and
            // horizontal alignment.
            FrameLayout.LayoutParams interactableParams =
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

            interactableParams.gravity =
                    FlowViewFactory.toGravity(secondaryItem.verticalAlignment) | FlowViewFactory.toGravity(secondaryItem.horizontalAlignment);

            // Margins
            int iTop = (int) ViewUtils.dpToPx(secondaryItem.margins[0]);
            int iRight = (int) ViewUtils.dpToPx(secondaryItem.margins[1]);
            int iBottom = (int) ViewUtils.dpToPx(secondaryItem.margins[2]);
            int iStart = (int) ViewUtils.dpToPx(secondaryItem.margins[3]);

            // setMargins takes left, top, right, bottom, and this item's margins are read as top,
            // right, bottom, start: margins {8, 0, 4, 16} dp give left 16, top 8, right 0, bottom
            // 4.
            interactableParams.setMargins(iStart, iTop, iRight, iBottom);

            container.addView(overlayView, interactableParams);

        } catch (Exception e) { ErrorLogger.log(e); }
    }
}
