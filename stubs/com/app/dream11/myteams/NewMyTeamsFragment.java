package com.app.dream11.myteams;

import com.app.dream11.dream11.BaseFragment;

/**
 * Stand-in (type only) for the contest home's my-teams tab, src/main/java/com/app/dream11/myteams/NewMyTeamsFragment.java,
 * which stays out of the build (README: its presenter, page model, ShmeNewMyTeamsQuery and some twenty classes are in
 * no file). The holder (ContestHomeHolderFragment) makes it as its third tab and gives it its flow; it shows an empty
 * page. This file goes when the tab comes in.
 */
public class NewMyTeamsFragment extends BaseFragment {
}
