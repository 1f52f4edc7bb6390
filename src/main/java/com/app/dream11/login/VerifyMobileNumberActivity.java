/*
 * Activity that hosts the mobile-verification flow in one fragment container. handleFlowState
 * receives each FlowState. If a fragment for that state is already present, it is reused;
 * otherwise createFragment builds one and replaces the current fragment. createFragment maps the
 * enter-number state and the OTP state to their fragments through the FlowStateOrdinals table. The
 * FragmentHelper that finds and swaps fragments is created lazily on first use.
 */
package com.app.dream11.login;

import com.app.dream11.R;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.util.LinkedHashMap;
import java.util.Map;

import common.FragmentHelper;

public final class VerifyMobileNumberActivity extends BaseActivity {
    private FragmentHelper fragmentHelper;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // The layout is set before the back arrow is hidden, so the first page opens with no back
        // arrow.
        this.setChildsContent(2131558469);
        this.hideBackArrow();
    }

    /**
     * Looks up the state's case number in ordinalMap. For example, ACTION_VERIFY_OTP gives 2 and
     * builds the OTP fragment from the same flow state, so its extras become that fragment's
     * arguments.
     */
    public final BaseFragment createFragment(FlowState flowSate) {
        FlowStates flowState = flowSate.getFlowState();
        switch (FlowStateOrdinals.ordinalMap[flowState.ordinal()]) {
            case 1:
                return (BaseFragment) EnterMobileNumberFragment.Factory.newInstance();
            case 2:
                return (BaseFragment) EnterOTPForMobileVerificationFragment.Factory.create(flowSate);
            // Any other state maps to 0 and yields null, which makes handleFlowState report that
            // nothing was shown.
            default:
                return null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is compared with a fixed number and that item goes to onBackPressed; every
        // item, matched or not, is reported as handled.
        if (item.getItemId() == 16908332) {
            this.onBackPressed();
        }
        return true;
    }

    @Override
    public boolean handleFlowState(FlowState flowState) {
        // A null state shows nothing and returns false, so callers can tell nothing was shown.
        if (flowState == null) {
            return false;
        } else {
            boolean isShown = false;
            Fragment foundFragment = this.getFragmentHelper().findFragment(flowState);
            if (foundFragment instanceof BaseFragment) {
                BaseFragment existingFragment = (BaseFragment) foundFragment;
                // A matching fragment already present only receives the new state and is not
                // replaced, so its view and input survive the update.
                existingFragment.setFlowState(flowState);
                return true;
            }

            BaseFragment fragment = this.createFragment(flowState);
            if (fragment != null) {
                BaseFragment newFragment = fragment;
                newFragment.setFlowState(flowState);
                // The flow state's text is the fragment tag, which is how a fragment for the same
                // state can be found later. The last argument is true only when the back stack
                // already holds at least one entry: the first fragment shown passes false, and
                // each later one passes true.
                this.getFragmentHelper().replaceFragment(newFragment, newFragment.getFlowState().toString(), this.getFragmentHelper().getBackStackCount() >= 1);
                isShown = true;
            }

            return isShown;
        }
    }

    @Override
    public FragmentHelper getFragmentHelper() {
        // Built on first call with the support fragment manager and the container id, then reused,
        // so every lookup and replace uses the same helper.
        if (this.fragmentHelper == null) {
            this.fragmentHelper = new FragmentHelper(this.getSupportFragmentManager(), 2131365915);
        }

        return this.fragmentHelper;
    }

    // Maps each flow state to its case in createFragment
    public static final class FlowStateOrdinals {
        public static final int[] ordinalMap;

        static {
            // The array has one slot per FlowStates constant and starts at 0; only the two
            // verification states are given 1 and 2.
            int[] ordinals = new int[FlowStates.values().length];
            ordinals[FlowStates.ACTION_VERIFY_MOBILE_NUMBER.ordinal()] = 1;
            ordinals[FlowStates.ACTION_VERIFY_OTP.ordinal()] = 2;
            ordinalMap = ordinals;
        }
    }
}
