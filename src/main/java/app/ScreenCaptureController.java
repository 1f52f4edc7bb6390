/*
 * Captures the device screen through WebRTC's ScreenCapturerAndroid, using the screen-capture
 * Intent given at construction. An OrientationEventListener, enabled in the constructor only when
 * the device can report orientation, re-reads the display size on each change and asks the
 * capturer to switch format. create prepares ScreenCaptureHelper before the base creation runs;
 * when the MediaProjection stops, orientation tracking is disabled, capture stops and any listener
 * is told.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.util.DisplayMetrics;
import android.view.OrientationEventListener;

import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.VideoCapturer;

public class ScreenCaptureController extends CaptureController {
    private static final String TAG = "ScreenCaptureController";
    private final Context context;
    private final OrientationEventListener orientationListener;
    private final Intent intent;

    public ScreenCaptureController(Context context, int width, int height, Intent screenCaptureIntent) {
        super(width, height, 30);
        this.intent = screenCaptureIntent;
        this.context = context;
        this.orientationListener = new OrientationEventListener(context) {
            public void onOrientationChanged(int orientation) {
                // context must be an Activity, or this cast throws on the first orientation event.
                DisplayMetrics metrics = DisplayUtils.getDisplayMetrics((Activity) context);
                int width = metrics.widthPixels;
                int height = metrics.heightPixels;
                ThreadUtils.execute(() -> updateCaptureFormat(width, height));
            }

            private void updateCaptureFormat(int width, int height) {
                try {
                    // Keeps 30 frames per second; any exception is dropped, so capture keeps its
                    // previous size.
                    ScreenCaptureController.this.videoCapturer.changeCaptureFormat(width, height, 30);
                } catch (Exception e) {
                    // ignored
                }
            }
        };
        if (this.orientationListener.canDetectOrientation()) {
            this.orientationListener.enable();
        }
    }

    public String getName() {
        return "screen-capture";
    }

    public void create() {
        ScreenCaptureHelper.prepare(this.context);
        super.create();
    }

    protected VideoCapturer createCapturer() {
        return new ScreenCapturerAndroid(this.intent, new MediaProjection.Callback() {
            public void onStop() {
                // Disabling first stops further format changes once the projection has ended.
                ScreenCaptureController.this.orientationListener.disable();
                ScreenCaptureController.this.stopCapture();
                if (ScreenCaptureController.this.listener != null) {
                    ScreenCaptureController.this.listener.onCaptureStopped();
                }
            }
        });
    }
}
