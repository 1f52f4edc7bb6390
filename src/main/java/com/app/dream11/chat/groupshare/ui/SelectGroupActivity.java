/*
 * Hosts the group-selection screen with the toolbar hidden and routes SELECT_GROUP flow states to
 * a SelectGroupFragment, reusing a fragment already found for that state rather than showing a
 * second one. Any other state goes to the base activity.
 */
package com.app.dream11.chat.groupshare.ui;

import android.os.Bundle;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import o.ParamCheck;

public final class SelectGroupActivity extends BaseActivity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(2131099742);
        hideToolbar();
    }

    @Override public void onResume() {
        super.onResume();
        // Hidden again on resume as well as on create, so the toolbar stays hidden when the screen
        // comes back.
        hideToolbar();
    }

    @Override public boolean handleFlowState(FlowState flowState) {
        FlowStates flowState1;

        ParamCheck.checkNotNull(flowState, "flowState");

        flowState1 = flowState.getFlowState();

        switch (flowState1) {
            case SELECT_GROUP:
                BaseFragment fragment = (BaseFragment) getFragmentHelper().findFragment(flowState);
                // With no existing fragment a new one is created and shown tagged with the state's
                // string; otherwise only its flow state is replaced.
                if (fragment == null) {
                    fragment = new SelectGroupFragment();
                    ((SelectGroupFragment) fragment).setFlowState(flowState);
                    getFragmentHelper().showFragment(fragment,
                            flowState.getFlowState().getString(), false);
                } else {
                    fragment.setFlowState(flowState);
                }
                hideToolbar();
                // Returning true keeps the base handler from also processing SELECT_GROUP.
                return true;
        }
        return super.handleFlowState(flowState);
    }
}
