/*
 * Hosts the strategic timeout screens by turning flow states into fragments. handleFlowState picks
 * the fragment for each of the three strategic timeout states, gives it the flow state, and passes
 * it to the fragment helper, tagged with the state's enum name. Any other state, or one with no
 * enum value, is left to the base activity.
 */
package com.app.dream11.strategictimeout;

import android.view.View;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.model.FlowState;
import com.app.dream11.strategictimeout.countdown.CountdownFragment;
import com.app.dream11.strategictimeout.info.InfoFragment;
import com.app.dream11.strategictimeout.option.OptionFragment;
import com.app.dream11.utils.FlowStates;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StrategicTimeoutActivity extends BaseActivity {
  public Map<Integer, View> cachedViews = new LinkedHashMap();

  @Override
  public boolean handleFlowState(FlowState flowState) {
    // A null flowState, or one with no enum value, goes to the base class before the switch, which
    // would throw on a null enum.
    FlowStates flowStates = flowState == null ? null : flowState.getFlowState();
    if (flowStates == null) {
      return super.handleFlowState(flowState);
    }
    // The three cases differ only in the helper call that shows the fragment: add for the option
    // screen, replace with false for info, launch for the countdown.
    switch (flowStates) {
      case STRATEGIC_TIMEOUT_OPTION:
        OptionFragment optionFragment = new OptionFragment();
        optionFragment.setFlowState(flowState);
        getFragmentHelper().addFragment(optionFragment, flowState.getFlowState().name());
        break;
      case STRATEGIC_TIMEOUT_INFO:
        InfoFragment infoFragment = new InfoFragment();
        infoFragment.setFlowState(flowState);
        getFragmentHelper().replaceFragment(infoFragment, flowState.getFlowState().name(), false);
        break;
      case STRATEGIC_TIMEOUT_COUNTDOWN:
        CountdownFragment countdownFragment = new CountdownFragment();
        countdownFragment.setFlowState(flowState);
        getFragmentHelper().launchFragment(countdownFragment, flowState.getFlowState().name());
        break;
      default:
        return super.handleFlowState(flowState);
    }
    // True tells the caller the state was handled here; other states return whatever the base
    // class decides.
    return true;
  }
}
