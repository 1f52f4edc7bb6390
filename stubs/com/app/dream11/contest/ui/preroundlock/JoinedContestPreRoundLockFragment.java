package com.app.dream11.contest.ui.preroundlock;

import com.app.dream11.dream11.BaseFragment;

/**
 * Stand-in (type only) for the contest home's joined-contests tab,
 * src/main/java/com/app/dream11/contest/ui/preroundlock/JoinedContestPreRoundLockFragment.kt, which stays out of the
 * build (README: its presenter, page model, JoinedContestsQuery and some twenty classes are in no file). The holder
 * (ContestHomeHolderFragment) makes it as its second tab and gives it its flow; it shows an empty page. This file
 * goes when the tab comes in.
 */
public class JoinedContestPreRoundLockFragment extends BaseFragment {
}
