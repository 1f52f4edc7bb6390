/*
 * Hosts the address verification screen under a black toolbar titled in onCreate. When it receives
 * the VERIFY_AADHAAR flow state, it adds a VerifyAadhaarFragment carrying that state. It hands
 * every other state, including null, to the base activity.
 */
package com.app.dream11.quickcheck.verifyaadhaar;

import android.os.Bundle;
import android.view.View;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.model.FlowState;
import com.app.dream11.quickcheck.verifyaadhaar.fragment.VerifyAadhaarFragment;
import com.app.dream11.utils.FlowStates;

import java.util.LinkedHashMap;
import java.util.Map;

public final class VerifyAadhaarActivity extends BaseActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlacktoolbar();
        setTitle("Verify Address");
    }

    @Override
    public boolean handleFlowState(FlowState flowState) {
        FlowStates state = null;
        // A null flowState leaves state null, so control falls through to super with the null
        // value.
        if(flowState != null) {
            state = flowState.getFlowState();
        }
        if (state == FlowStates.VERIFY_AADHAAR) {
            VerifyAadhaarFragment verifyAadhaarFragment = new VerifyAadhaarFragment();
            verifyAadhaarFragment.setFlowState(flowState);
            // The fragment is added under the state's enum name as its tag.
            getFragmentHelper().addFragment(verifyAadhaarFragment, flowState.getFlowState().name());
            return true;
        }
        else{
            return super.handleFlowState(flowState);
        }
    }
}
