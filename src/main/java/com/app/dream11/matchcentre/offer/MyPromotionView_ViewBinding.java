/*
 * Binds the promotion carousel's pager, page indicator, shimmer and error state from the view into
 * its fields, and empties them on unbind; no taps are hooked.
 */
package com.app.dream11.matchcentre.offer;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.dream11.core.ui.D11ErrorFrameLayout;
import com.app.dream11.ui.LoopingViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.google.android.material.tabs.TabLayout;

/** ButterKnife's binding of MyPromotionView's @BindView fields (no annotation processor runs here). */
public class MyPromotionView_ViewBinding implements Unbinder {
    private MyPromotionView target;

    /**
     * The view binds its own children: it is both target and source.
     */
    public MyPromotionView_ViewBinding(MyPromotionView target) {
        this(target, target);
    }

    public MyPromotionView_ViewBinding(MyPromotionView target, View source) {
        this.target = target;
        target.offersViewPager = Utils.findRequiredViewAsType(source, R.id.offers_view_pager, "field 'offersViewPager'", LoopingViewPager.class);
        target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'pageIndicator'", TabLayout.class);
        target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_framelayout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
        // Every lookup throws if its id is absent, so the layout must hold all four views.
        target.d11ErrorFrameLayout = Utils.findRequiredViewAsType(source, R.id.empty_and_error_state, "field 'd11ErrorFrameLayout'", D11ErrorFrameLayout.class);
    }

    /**
     * A subclass that overrides unbind must call this one; after it runs, target is null and a
     * further call throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyPromotionView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.offersViewPager = null;
        target.pageIndicator = null;
        target.shimmerFrameLayout = null;
        target.d11ErrorFrameLayout = null;
    }
}
