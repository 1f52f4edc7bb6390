/*
 * A horizontal scroll view that passes each scroll position change to one optional listener and
 * then runs the base handling. It also holds a public, insertion-ordered map of views keyed by
 * integer, which callers read and write directly.
 */
package com.app.dream11.newmycontests.playerstats.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Custom Horizontal ScrollView to capture the scroll events
 */
public final class CustomHorizontalScrollView extends HorizontalScrollView{

    /**
     * A LinkedHashMap, so iterating it returns views in the order they were first put in, and
     * re-putting a key keeps its place.
     */
    public Map<Integer,View> views = new LinkedHashMap<>();

    /**
     * Only one listener is kept, so a new call to setListener replaces the old one, and passing
     * null stops forwarding.
     */
    private OnScrollChangedListener onScrollChangedListener;

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attributeSet){
        super(context,attributeSet);
    }

    public CustomHorizontalScrollView(Context context,AttributeSet attributeSet,int n){
        super(context,attributeSet,n);
    }

    public final void setListener(OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The listener runs before super.onScrollChanged, so it sees each change before the base
        // class handles it.
        if(onScrollChangedListener!=null){
            onScrollChangedListener.onScrolled(l,t,oldl,oldt);
        }
        super.onScrollChanged(l,t,oldl,oldt);
    }

    public interface OnScrollChangedListener {
        /**
         * The values come in the order of onScrollChanged: new x, new y, old x, old y.
         */
        void onScrolled(int n, int n2, int n3, int n4);
    }
}
