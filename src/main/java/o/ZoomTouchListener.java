package o;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.app.dream11.pdfviewer.ZoomView;

/** The PDF viewer's ZoomView touch listener: hands each touch, with the view's scale detector, to the view. */
public final class ZoomTouchListener implements View.OnTouchListener {
    private final ZoomView zoomView;
    private final ScaleGestureDetector scaleGestureDetector;

    public ZoomTouchListener(ZoomView zoomView, ScaleGestureDetector scaleGestureDetector) {
        this.zoomView = zoomView;
        this.scaleGestureDetector = scaleGestureDetector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return ZoomView.dispatchTouch(zoomView, scaleGestureDetector, motionEvent);
    }
}
