/*
 * Builds a full-screen popup from an OverlayStyle. The constructor creates a main-thread handler,
 * takes the current activity from ActivityTracker and builds a frame holding a centered image that
 * fades in. show places the popup over that activity's root view and then schedules dismissal
 * after style.duration milliseconds. Every dismissal is posted to the main looper, and failures go
 * to ErrorReporter instead of being thrown.
 */
package core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

/**
 * Full-screen popup that shows an image over a colored background and
 * dismisses itself after the style's duration.
 */
public class ImageOverlay extends PopupWindow {
    public final OverlayStyle style;
    public View frame;
    public Context context;
    public Handler handler;

    public ImageOverlay(OverlayStyle style) {
        super(AppState.getInstance().getContext());
        this.style = style;
        handler = new Handler(Looper.getMainLooper());
        // When no activity is available, context stays null, setupFrame returns early and show
        // does nothing.
        context = ActivityTracker.getActivity(null);
        setupFrame(context);
    }

    private void dismissNow(){
        dismiss();
    }

    public final void scheduleDismiss() {
        try {
            // A duration of zero or less never schedules a dismissal, so the popup stays open
            // until it is dismissed some other way.
            if (style.duration > 0) {
                handler.postDelayed(() -> {
                    dismissNow();
                }, style.duration);
            }
        }catch (Exception exception){
            ErrorReporter.report(exception);
        }
    }

    // Dismisses on the main thread
    @Override
    public void dismiss() {
        // The real dismissal is always posted, even from the main thread, so callers on any thread
        // reach super.dismiss through dismissInternal.
        new Handler(Looper.getMainLooper()).post(() ->{
            dismissInternal();
        });
    }

    public void show() {
        try {
            if (context == null){
                return;
            }
            // The cast requires the tracked context to be an Activity; a failed cast or show is
            // reported rather than thrown.
            showAtLocation(((Activity) context).getWindow().getDecorView()
                    .getRootView(), Gravity.CENTER, 0, 0);
            scheduleDismiss();
        }catch (Exception exception){
            ErrorReporter.report(exception);
        }
    }

    public final void setupFrame(Context context) {
        if (context == null){
            return;
        }
        try {
            frame = new FrameLayout(context);
            // Color.parseColor throws on an unparsable color string. That skips the rest of the
            // setup, so the popup gets no content view.
            frame.setBackgroundColor(Color.parseColor(style.backgroundColor));

            // The popup's own background is transparent, so only the frame's color shows.
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setContentView(frame);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setFocusable(true);
            setOutsideTouchable(false);
            setClippingEnabled(false);

            ImageView imageView = new ImageView(context);
            // The image width is style.imageWidth converted from dp to pixels; the height wraps
            // the loaded image.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    (int) DisplayUtils.dpToPx(style.imageWidth),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
            );
            imageView.setLayoutParams(params);
            DisplayUtils.loadImage(
                    style.imageUrl,context,imageView
            );
            ((FrameLayout) frame).addView(imageView);

            // The frame starts fully transparent and fades to opaque over 200 ms.
            frame.setAlpha(0f);
            frame.animate().alpha(1f).setDuration(200).start();
        }catch (Exception exception){
            ErrorReporter.report(exception);
        }
    }

    private void dismissInternal() {
        try {
            super.dismiss();
        }catch (Exception exception){
            ErrorReporter.report(exception);
        }
    }
}
