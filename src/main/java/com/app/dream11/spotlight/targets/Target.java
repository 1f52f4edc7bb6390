package com.app.dream11.spotlight.targets;

import android.graphics.Point;

/** What a spotlight points at: a point in the window. */
public interface Target {
    Point getPoint();
}
