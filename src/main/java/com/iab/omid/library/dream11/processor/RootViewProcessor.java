/*
 * Visits the distinct root views of all current ad sessions, lowest h.d value first, and hands
 * each to the wrapped inner processor. The root argument and the z-order flag given to traverse
 * are ignored.
 */
package com.iab.omid.library.dream11.processor;

import android.view.View;

import com.iab.omid.library.dream11.adsession.a;
import com.iab.omid.library.dream11.utils.c;
import com.iab.omid.library.dream11.utils.e;
import com.iab.omid.library.dream11.utils.h;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;

import org.json.JSONObject;

public class RootViewProcessor implements ViewProcessor {

    private final ViewProcessor innerProcessor;

    public RootViewProcessor(ViewProcessor innerProcessor) {
        this.innerProcessor = innerProcessor;
    }

    @Override
    public void traverse(View root, JSONObject rootInfo, ViewVisitor visitor, boolean useZIndex, boolean includeAllViews) {
        for (View view : collectRootViews()) {
            visitor.visit(view, innerProcessor, rootInfo, includeAllViews);
        }
    }

    @Override
    public JSONObject getViewInfo(View view) {
        // The result never depends on the view passed in.
        JSONObject emptyInfo = c.a(0, 0, 0, 0);
        c.a(emptyInfo, e.a());
        return emptyInfo;
    }

    ArrayList<View> collectRootViews() {
        ArrayList<View> sorted = new ArrayList<>();
        com.iab.omid.library.dream11.internal.c omidGlobalAdSessionContextManager = com.iab.omid.library.dream11.internal.c.c();
        if (omidGlobalAdSessionContextManager == null) {
            // With no manager there are no roots, so traverse visits nothing.
            return sorted;
        }

        Collection<a> adSessions = omidGlobalAdSessionContextManager.a();
        // Identity map, so two roots count as one only when they are the same object.
        Map<Object, View> roots = new IdentityHashMap<>((adSessions.size() * 2) + 3);
        for (a adSession : adSessions) {
            View view = adSession.e();
            if (view == null || !h.g(view)) {
                continue;
            }
            View root = view.getRootView();
            if (root == null || roots.containsKey(root)) {
                continue;
            }
            roots.put(root, root);
            float z = h.d(root);

            // insertion keeps the list ordered by ascending z
            int i;
            // Walks back from the end while the previous value is strictly greater; e.g. values
            // [0, 2] plus a new 1 gives i = 1, and equal values keep arrival order.
            for (i = sorted.size(); i > 0 && h.d(sorted.get(i - 1)) > z; --i) {
            }

            sorted.add(i, root);
        }
        return sorted;
    }
}
