/*
 * Declares an Android FrameLayout subclass that holds a map of views by integer key, which callers
 * fill.
 */
package com.alneren.livestream.cover;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LiveStreamCoverComponent extends FrameLayout {

    /**
     * The field is public and mutable, and the LinkedHashMap keeps insertion order when iterated.
     */
    public Map<Integer, View> views = new LinkedHashMap<>();

    public LiveStreamCoverComponent(final Context context, final AttributeSet attr) {
        super(context, attr);
    }

    public LiveStreamCoverComponent(final Context context, final AttributeSet attr,
        final int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }
}
