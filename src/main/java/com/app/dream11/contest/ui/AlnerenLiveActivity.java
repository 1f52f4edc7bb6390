package com.app.dream11.contest.ui;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.model.FlowState;

/**
 * The screen of a match's live video (AlnerenLiveFragment), for the match of the flow it is started with (its extras:
 * the match's name, status, round and tour, the contest), with no toolbar; the page's close ends the screen.
 */
public class AlnerenLiveActivity extends BaseActivity {

    @Override
    public boolean handleFlowState(FlowState flowState) {
        AlnerenLiveFragment fragment = new AlnerenLiveFragment();
        fragment.setFlowState(flowState);
        getFragmentHelper().launchFragment(fragment, AlnerenLiveFragment.class.getSimpleName());
        return true;
    }

    @Override
    public boolean shouldShowDefaultToolbar() {
        return false;
    }
}
