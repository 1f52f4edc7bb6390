package com.app.dream11.newhome;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Custom SwipeToRefresh layout which deals with conflict between
 * horizontal scroll and {@link SwipeRefreshLayout}'s vertical scroll.
 * Horizontal drags beyond the touch slop are not intercepted, so they don't trigger a refresh.
 */
public class CustomSwipeToRefresh extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {

    private float downX;
    private int touchSlop;
    private boolean disabled;

    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The slop is scaled for screen density; sideways moves within it still reach the refresh
        // logic.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled, no gesture is intercepted, so children receive every touch event.
        if (disabled) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                MotionEvent copyEvent = MotionEvent.obtain(ev);
                // The start x of the gesture; every later MOVE is measured against it.
                downX = copyEvent.getX();
                copyEvent.recycle();
                break;
            case MotionEvent.ACTION_MOVE:
                float xDiff = Math.abs(ev.getX() - downX);
                // Once the finger travels sideways past the slop, interception is refused so
                // horizontally scrolling children keep the gesture.
                if (xDiff > touchSlop) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        // Also disables the layout itself, so the refresh gesture is off and not only
        // interception.
        setEnabled(!disabled);
    }
}
