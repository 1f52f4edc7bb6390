/*
 * Base FrameLayout for preview content views; subclasses take their data through
 * setDataForComponent, typed by the class parameter. getCachedView memoises findViewById lookups
 * in viewCache so that repeated lookups of one id come from the map instead of searching the view
 * tree.
 */
package com.app.dream11.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import o.NullChecks;

public abstract class BasePreviewContentComponent<T> extends FrameLayout {
    public Map<Integer, View> viewCache;

    public BasePreviewContentComponent(Context context) {
        super(context);
        NullChecks.checkNotNullParameter(context, "context");
        this.viewCache = new LinkedHashMap();
    }

    public BasePreviewContentComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(attributeSet, "attr");
        this.viewCache = new LinkedHashMap();
    }

    public View getCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        Integer key = Integer.valueOf(i);
        View view = map.get(key);
        // On a miss only non-null results are stored, so an id absent from the tree is searched
        // again on each call and keeps returning null.
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                map.put(key, view);
            }
        }
        return view;
    }

    public abstract void setDataForComponent(T t);
}
