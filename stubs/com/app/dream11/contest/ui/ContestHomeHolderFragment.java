package com.app.dream11.contest.ui;

import androidx.fragment.app.Fragment;

/**
 * Stand-in (type only) for the contest home's holder, src/main/java/com/app/dream11/contest/ui/ContestHomeHolderFragment.java,
 * which stays out of the build (README: its tabs need ContestHomeTabsQuery and some 45 classes in no file). It holds
 * only what BaseContestFragment calls on its parent when that parent is the holder: the quick-join filter applied to
 * the holder's tabs. Nothing in the build creates a holder; this file goes when the holder comes in.
 */
public abstract class ContestHomeHolderFragment extends Fragment {
    public abstract void applyFilter(boolean filterApplied);
}
