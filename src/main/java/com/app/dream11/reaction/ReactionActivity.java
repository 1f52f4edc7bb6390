/*
 * Hosts the reaction listing screen. onCreate inflates the content layout into the base activity's
 * child container, then sets a dark toolbar, the title and a back arrow. Flow-state routing goes
 * through handleFlowState, which accepts only the REACTION_HOLDER state. For that state it adds a
 * ReactionListingHolderFragment carrying the state, using a FragmentHelper that is built on first
 * use.
 */
package com.app.dream11.reaction;

import android.os.Bundle;
import android.view.View;

import com.app.dream11.R;
import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.util.LinkedHashMap;
import java.util.Map;

import common.FragmentHelper;

public final class ReactionActivity extends BaseActivity {
    private FragmentHelper fragmentHelper;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildsContent(getLayoutInflater().inflate(2131559446, null));
        setBlacktoolbar();
        setTitle(getString(R.string.reaction_list_title /* 2131888736: 0x7f12 is another type in this table */));
        showBackArrow();
    }

    /**
     * Returns false for a null state or any other state. For REACTION_HOLDER it returns true once
     * the holder fragment is built, even when no helper is available to add it. The fragment's tag
     * is the state's string.
     */
    @Override
    public boolean handleFlowState(FlowState flowState) {
        FlowStates flowStates = null;
        if (flowState != null) {
            flowStates = flowState.getFlowState();
        }
        if (flowStates != FlowStates.REACTION_HOLDER) {
            return false;
        }
        ReactionListingHolderFragment listingHolderFragment = new ReactionListingHolderFragment();
        listingHolderFragment.setFlowState(flowState);
        FragmentHelper helper = getFragmentHelper();
        if (helper != null) {
            helper.addFragment((BaseFragment) listingHolderFragment, flowState.getFlowState().getString());
        }
        return true;
    }

    /**
     * Builds the helper once, on the first call, against the support fragment manager and the
     * container id given here, and returns that same instance on later calls.
     */
    @Override
    public FragmentHelper getFragmentHelper() {
        if (this.fragmentHelper == null) {
            this.fragmentHelper = new FragmentHelper(getSupportFragmentManager(), 2131363053);
        }
        return this.fragmentHelper;
    }

}
