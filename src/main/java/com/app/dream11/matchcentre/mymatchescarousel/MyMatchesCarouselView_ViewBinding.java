/*
 * Binds the carousel's views and click handlers for ButterKnife. The constructor finds six
 * required views in source by id, assigns them to the target's fields and connects the see-all and
 * view-all views to target.onClick. unbind reverses this: it clears the fields and both click
 * listeners, and a second call throws IllegalStateException.
 */
package com.app.dream11.matchcentre.mymatchescarousel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.app.dream11.core.ui.D11ErrorFrameLayout;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyMatchesCarouselView_ViewBinding implements Unbinder {
    private MyMatchesCarouselView target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View viewAllView;

    private View seeAllUpcomingMatchesView;

    public MyMatchesCarouselView_ViewBinding(final MyMatchesCarouselView target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception that names the field when the view is
        // missing or has the wrong type.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.linePageIndicator = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'linePageIndicator'", TabLayout.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'bg'", ImageView.class);
        target.d11ErrorFrameLayout = Utils.findRequiredViewAsType(source, R.id.d11ErrorFrameLayout, "field 'd11ErrorFrameLayout'", D11ErrorFrameLayout.class);
        target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_matches_carousel, "field 'shimmerLayout'", ShimmerFrameLayout.class);
        target.rlMatchesCarousel = Utils.findRequiredViewAsType(source, R.id.rl_upcoming_matches_carousel, "field 'rlMatchesCarousel'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_see_all_upcoming_matches, "method 'onClick'");
        seeAllUpcomingMatchesView = view;
        // ButterKnife's debouncing listener ignores taps that come in quick succession, so one
        // burst of taps gives one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_view_all, "method 'onClick'");
        viewAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    public void unbind() {
        // Copies the target to a local before nulling the field, so a second call finds null and
        // throws.
        MyMatchesCarouselView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.linePageIndicator = null;
        target.bg = null;
        target.d11ErrorFrameLayout = null;
        target.shimmerLayout = null;
        target.rlMatchesCarousel = null;

        this.seeAllUpcomingMatchesView.setOnClickListener((View.OnClickListener) null);
        this.seeAllUpcomingMatchesView = null;
        this.viewAllView.setOnClickListener((View.OnClickListener) null);
        this.viewAllView = null;

    }
}
