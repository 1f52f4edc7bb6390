/*
 * Hosts the change-team-name screen in a container layout with a white status bar and a
 * white-smoke toolbar. handleFlowState handles only CHANGE_TEAM_NAME and passes every other state
 * to the base activity. For that state it reuses a fragment the helper already holds and updates
 * its FlowState. A new ChangeTeamNameFragment is added only when none is found.
 */
package com.app.dream11.myprofile.changeteamname.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.dream11.R;
import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.util.LinkedHashMap;
import java.util.Map;

import common.FragmentHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeTeamNameActivity extends BaseActivity {
   private FragmentHelper fragmentHelper;
   public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View view = getLayoutInflater().inflate(R.layout.container, null);
      setChildsContent(view);
      showBackArrow();
      setTitle(getString(R.string.change_team_name));
      setStatusBarColor(R.color.white);
      setToolbarBackgroundColor(R.color.white_smoke);
      fragmentHelper = new FragmentHelper(getSupportFragmentManager(),
         R.id.fragment_container);
   }

   @Override
   public boolean handleFlowState(FlowState flowSate) {
      Intrinsics.checkNotNullParameter(flowSate, "flowSate");
      FlowStates flowState = flowSate.getFlowState();
      switch (flowState) {
         case CHANGE_TEAM_NAME:
            showChangeTeamName(flowSate);
            return true;
         default:
            return super.handleFlowState(flowSate);
      }
   }

   private final void showChangeTeamName(FlowState state) {
      // fragmentHelper is set in onCreate. Before that it is null, the lookup yields null, and
      // addChangeTeamNameFragment then shows nothing either.
      Fragment changeTeamNameFragment1 = fragmentHelper == null ? null : fragmentHelper.findFragment(state);
      // Reusing the found fragment avoids stacking a second copy when the same state arrives
      // again.
      if (changeTeamNameFragment1 != null && changeTeamNameFragment1 instanceof
         BaseFragment) {
         ((BaseFragment) (changeTeamNameFragment1)).setFlowState(state);
      } else {
         addChangeTeamNameFragment(state);
      }
   }

   private final void addChangeTeamNameFragment(FlowState state) {
      ChangeTeamNameFragment changeTeamNameFragment = new ChangeTeamNameFragment();
      changeTeamNameFragment.setFlowState(state);
      if (fragmentHelper != null) {
         // The fragment is tagged with its state's FlowStates string.
         fragmentHelper.showFragment((BaseFragment) changeTeamNameFragment,
            state.getFlowState().getString(),
            false);
      }
   }
}
