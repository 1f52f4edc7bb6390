/*
 * Shows content built by ContentViewFactory in a themed dialog styled from a DialogConfig. The
 * static show method creates the dialog, stores the config and listener, and makes the dialog
 * non-cancelable when cancelMode is -1. attachView then styles the container, adds the view and
 * finds the first WebView in it. Once that WebView is laid out, its screen rectangle is stored in
 * bounds, and dispatchTouchEvent redirects touches inside that rectangle to the WebView.
 * Cancelling the dialog sends one event for config.id to the listener.
 */
package core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

/**
 * A dialog that hosts a content view and forwards touches inside its WebView to it.
 */
public class WebContentDialog extends Dialog {

    public DialogConfig config;
    public RectF bounds;
    public ContentEvents.Listener listener;
    public WebView webView;

    public WebContentDialog(Context context) {
        super(context, R.style.dialog_theme);
        setContentView(LayoutInflater.from(context)
                .inflate(R.layout.dialog_content, null));
        // Runs on cancel but not on a plain dismiss. notifyListener reads config.id, so config
        // must be set by then.
        setOnCancelListener(dialog -> {
            // Handle back button/outside touch
            if (listener != null) {
                notifyListener();
            }
        });
    }

    private void notifyListener() {
        if (listener != null) {
            // Only config.id varies; the other arguments are fixed at four nulls, then false and
            // true.
            listener.onEvent(
                    config.id,
                    null,
                    null,
                    null,
                    null,
                    false,
                    true
            );
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // Until updateBounds has run, bounds is null; the resulting exception is caught and
            // reported, and the touch goes through normal dispatch.
            if (webView != null &&
                    bounds.contains(ev.getRawX(), ev.getRawY())) {
                MotionEvent local = MotionEvent.obtain(ev);
                // Converts the event to WebView-local coordinates, which equal the raw position
                // minus the bounds origin. For example, raw x 300, x 100 and left 50 give an
                // offset of 150, so x becomes 250, which is 300 - 50.
                local.offsetLocation(ev.getRawX() - ev.getX() - bounds.left,
                        ev.getRawY() - ev.getY() - bounds.top);
                boolean handled = webView.dispatchTouchEvent(local);
                // Only the copy is recycled; the original event is left untouched for the caller.
                local.recycle();
                return handled;
            }
        }catch (Exception exception){
            ErrorReporter.report(exception);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void attachView(View view) {
        LinearLayout adContainer = findViewById(
                R.id.content_container
        );

        // Without a config, the dialog is dismissed and the view is not added.
        if (config == null){
            dismissSafely();
            return;
        }
        // Apply layout settings

        if (StringChecks.hasText(
                config.appearance.container.backgroundColor)){
            adContainer.setBackgroundColor(Color.parseColor(config.appearance.container.backgroundColor));
        }

        // Rounds all four corners with the same radius, converted from dp to pixels. The fill uses
        // the configured color, or transparent when none is set.
        if (config.appearance.container.cornerRadius != 0){
            float radius = DisplayUtils.dpToPx(config.appearance.container.cornerRadius);
            float[] radii = new float[]{radius, radius, radius,radius,radius,radius,radius,radius};
            RoundRectShape shape = new RoundRectShape(radii,null,null);
            ShapeDrawable bgShape = new ShapeDrawable(shape);
            bgShape.getPaint().setColor(StringChecks.hasText(config.appearance.container.backgroundColor)
                    ? Color.parseColor(config.appearance.container.backgroundColor)
                    : Color.TRANSPARENT);
            // This drawable replaces the plain background color that may have been set just above.
            adContainer.setBackground(bgShape);
        }

        adContainer.addView(view);

        // Find WebView from attached view
        webView = findWebView(view);
        if (webView != null) {
            // Posted so the location is read after the WebView has been laid out and has a size.
            webView.post(this::updateBounds);
        }
    }

    public void setConfig(DialogConfig config) {
        this.config = config;
    }

    public void setListener(ContentEvents.Listener listener) {
        this.listener = listener;
    }

    public static WebContentDialog show(Activity activity,
                                        DialogConfig config,
                                        ContentEvents.Listener listener) {

        WebContentDialog dialog = new WebContentDialog(activity);
        dialog.setConfig(config);
        dialog.setListener(listener);
        // equals(-1) compares against a boxed Integer, so it matches only an Integer value of -1;
        // that turns off cancellation by the back key and by outside touch.
        if (config != null && config.cancelMode.equals(-1)) {
            dialog.setCancelable(false);
        }
        View view = ContentViewFactory.createView(activity, config, listener);
        // When the factory returns no view, the newly created dialog is discarded and null is
        // returned.
        if(view == null){
            return null;
        }
        dialog.attachView(view);
        return dialog;
    }

    public static WebView findWebView(View view) {
        // Depth-first search that returns the view itself if it is a WebView, otherwise the first
        // match among its children in index order, or null.
        if (view instanceof WebView) {
            return (WebView) view;
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView result = findWebView(group.getChildAt(i));
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    public void dismissSafely(){
        try {
            this.dismiss();
        }catch (Exception exception){
            ErrorReporter.report(exception);
        }
    }

    private void updateBounds() {
        try {
            int[] location = new int[2];
            // Screen coordinates match the getRawX and getRawY values that dispatchTouchEvent
            // tests against bounds.
            webView.getLocationOnScreen(location);

            bounds = new RectF(
                    location[0],
                    location[1],
                    location[0] + webView.getWidth(),
                    location[1] + webView.getHeight()
            );
        }catch (Exception exception){
            ErrorReporter.report(exception);
        }
    }
}
