/*
 * Hosts the user search screen with the toolbar hidden and the status bar in the stream background
 * colour. It routes the USER_SEARCH_HOME and FIND_PEOPLE flow states to a UserSearchFragment and
 * hands every other state to the base activity.
 */
package com.app.dream11.social.usersearch.ui;

import android.os.Bundle;
import android.view.View;

import com.app.dream11.R;
import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class UserSearchActivity extends BaseActivity {

    public Map<Integer, View> values = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.stream_bg_color);
        hideToolbar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the toolbar again each time the activity returns to the foreground, not only when
        // it is first created.
        hideToolbar();
    }

    @Override
    public boolean handleFlowState(FlowState flowState) {
        Intrinsics.checkNotNullParameter(flowState, "flowState");
        if (flowState.getFlowState() == FlowStates.USER_SEARCH_HOME
                || flowState.getFlowState() == FlowStates.FIND_PEOPLE) {
            // Reuses a fragment the helper already holds for this flow state. On null it creates
            // one, gives it the state and adds it under the state's string as tag; otherwise it
            // only updates the existing fragment's state.
            BaseFragment baseFragment = (BaseFragment) getFragmentHelper().getFragment(flowState);
            if (baseFragment == null) {
                baseFragment = new UserSearchFragment();
                ((UserSearchFragment) baseFragment).setFlowState(flowState);
                getFragmentHelper().addFragment(baseFragment, flowState.getFlowState().getString(), false);
            } else {
                baseFragment.setFlowState(flowState);
            }
            hideToolbar();
            // Returning true marks the state as handled, so the base class never sees these two
            // states.
            return true;
        }
        return super.handleFlowState(flowState);
    }

    @Override
    public BaseFragment getCurrentFragment() {
        return getFragmentHelper().getCurrentFragment();
    }
}
