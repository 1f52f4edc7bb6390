/*
 * traverse hands each child view to a ViewVisitor together with the processor for it; getViewInfo
 * describes one view as JSON.
 */
package com.iab.omid.library.dream11.processor;

import android.view.View;

import org.json.JSONObject;

public interface ViewProcessor {
    public void traverse(View root, JSONObject rootInfo, ViewVisitor visitor, boolean useZIndex, boolean includeAllViews);

    public JSONObject getViewInfo(View view);

    public static interface ViewVisitor {
        public void visit(View view, ViewProcessor processor, JSONObject rootInfo, boolean includeAllViews);
    }
}
