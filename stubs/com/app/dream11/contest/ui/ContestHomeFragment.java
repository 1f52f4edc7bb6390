package com.app.dream11.contest.ui;

import com.app.dream11.dream11.BaseFragment;

import common.PerformanceParams;

/**
 * Stand-in (type only) for the contest home's contests tab, src/main/java/com/app/dream11/contest/ui/ContestHomeFragment.kt,
 * which stays out of the build (README: another version of the tab, written over the holder's members that this
 * holder doesn't have, its presenter, page model, adapters and ContestHomeQuery in no file). The holder
 * (ContestHomeHolderFragment) makes it as its first tab, gives it its flow and, when the tab is selected, the
 * holder's performance parameters; it shows an empty page. This file goes when the tab comes in.
 */
public class ContestHomeFragment extends BaseFragment {
    private final PerformanceTracker performanceTracker = new PerformanceTracker();

    public PerformanceTracker getPerformanceTracker() {
        return performanceTracker;
    }

    /** Holds the performance parameters that the holder hands the tab. */
    public static class PerformanceTracker {
        private PerformanceParams performanceCommonParams;

        public void setPerformanceCommonParams(PerformanceParams params) {
            this.performanceCommonParams = params;
        }
    }
}
