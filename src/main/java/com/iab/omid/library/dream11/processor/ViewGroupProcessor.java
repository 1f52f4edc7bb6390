/*
 * Walks the direct children of a ViewGroup, either in child-index order or grouped by ascending
 * elevation z, and passes each child to the visitor with this processor so the visitor can
 * recurse. Also reports a view's on-screen position and size as JSON.
 */
package com.iab.omid.library.dream11.processor;

import android.view.View;
import android.view.ViewGroup;

import com.iab.omid.library.dream11.utils.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ViewGroupProcessor implements ViewProcessor {
    /**
     * Scratch buffer reused by every getViewInfo call instead of a new array per view.
     */
    private final int[] location = new int[2];

    @Override
    public void traverse(View root, JSONObject rootInfo, ViewVisitor visitor, boolean useZIndex, boolean includeAllViews) {
        // Non-group views have no children, which ends the recursion at leaves.
        if (!(root instanceof ViewGroup)) {
            return;
        }

        ViewGroup rootView = (ViewGroup) root;

        if (useZIndex) {
            traverseSortedByZ(rootView, rootInfo, visitor, includeAllViews);
        } else {
            traverseChildren(rootView, rootInfo, visitor, includeAllViews);
        }
    }

    @Override
    public JSONObject getViewInfo(View view) {
        if (view == null) {
            return c.a(0, 0, 0, 0);
        }

        int width = view.getWidth();
        int height = view.getHeight();

        // getLocationOnScreen writes screen x into location[0] and y into location[1].
        view.getLocationOnScreen(location);

        return c.a(location[0], location[1], width, height);
    }

    private void traverseSortedByZ(ViewGroup root, JSONObject rootInfo, ViewVisitor visitor, boolean includeAllViews) {
        Map<Float, ArrayList<View>> grouped = new HashMap<>();

        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);

            // Children with equal z share one list in child-index order; e.g. z values [1, 0, 1]
            // are visited as child 1, then children 0 and 2.
            ArrayList<View> siblings = grouped.get(child.getZ());
            if (siblings == null) {
                siblings = new ArrayList<>();
                grouped.put(child.getZ(), siblings);
            }

            siblings.add(child);
        }

        ArrayList<Float> zIndices = new ArrayList<>(grouped.keySet());
        Collections.sort(zIndices);

        for (Float zIndex : zIndices) {
            ArrayList<View> views = grouped.get(zIndex);

            for (View view : views) {
                visitor.visit(view, this, rootInfo, includeAllViews);
            }
        }
    }

    private void traverseChildren(ViewGroup root, JSONObject rootInfo, ViewVisitor visitor, boolean includeAllViews) {
        for (int i = 0; i < root.getChildCount(); i++) {
            visitor.visit(root.getChildAt(i), this, rootInfo, includeAllViews);
        }
    }


}
