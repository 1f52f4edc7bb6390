/*
 * A RelativeLayout that, on touch down, asks its parent not to intercept, so its children keep the
 * gesture. It gives that back once a move turns mostly vertical beyond the touch slop, or when the
 * gesture ends. Its own interception result is always the RelativeLayout default, and any error
 * here is logged without changing it.
 */
package so.plotline.insights.FlowViews;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import core.ErrorLogger;

public class TouchInterceptLayout extends RelativeLayout {

    public float downX;
    public float downY;
    public int touchSlop;

    public TouchInterceptLayout(Context context) {
        super(context);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        // The touch slop is the platform's scaled distance a finger must travel before a touch
        // counts as a move.
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(ev.getX() - downX);
                    float dy = Math.abs(ev.getY() - downY);

                    // Example: with touchSlop 16, a move of dx 5 and dy 20 releases the parent so
                    // it can take the vertical scroll, while dx 30 and dy 20 keeps the gesture
                    // here.
                    if (dy > touchSlop && dy > dx) {
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Clears the request at the end of every gesture so the next one starts with
                    // the parent free to intercept.
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return super.onInterceptTouchEvent(ev);
    }

}
