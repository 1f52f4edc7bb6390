/*
 * Shows React-driven flows in an activity that has no default toolbar. It fades in and sets the
 * status and navigation bar colors when created and again when stopped. handleFlowState routes
 * recognised flow states to bottom sheets or to the team preview launcher. It returns false for
 * any other state.
 */
package com.app.dream11.react;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.app.dream11.chat.chatflowstates.GroupBottomSheetFlowState;
import com.app.dream11.chat.groups.GroupsBottomSheet;
import com.app.dream11.chat.ui.MessageRequestFormBottomSheet;
import com.app.dream11.contest.pdfdownload.DownloadPdfBottomSheet;
import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.model.FlowState;
import com.app.dream11.myprofile.miniprofile.MiniProfileBottomSheet;
import com.app.dream11.myprofile.miniprofile.MiniProfileBottomSheetFlowState;

import java.util.LinkedHashMap;
import java.util.Map;

import o.ExtrasMapper;
import o.FlowLauncher;
import o.FlowStateFactory;

public final class ReactHolderActivity extends BaseActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //Applied before super.onCreate
        applyFadeTransition();
        super.onCreate(savedInstanceState);
        // Both bar colors are looked up from raw resource ids. onStop repeats these exact calls.
        getWindow().setStatusBarColor(ContextCompat.getColor(this,2131101100));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this,2131099736));
    }

    @Override
    public boolean shouldShowDefaultToolbar() {
        return false;
    }

    @Override
    public boolean shouldSetOrientation() {
        //Orientation is not set on API 26
        return Build.VERSION.SDK_INT != Build.VERSION_CODES.O;
    }

    @Override
    public void onStop() {
        super.onStop();
        // This puts back the colors set in onCreate, which CONTEST_CHAT_NAVIGATION changes for the
        // status bar.
        getWindow().setStatusBarColor(ContextCompat.getColor(this,2131101100));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this,2131099736));
    }

    public final void applyFadeTransition() {
        // This uses the platform fade animations in place of the default activity transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


      @Override
      public boolean handleFlowState(FlowState flowState) {
        // A null state returns false here without reaching the base class.
        if (flowState == null) return false;
        switch (flowState.getFlowState()) {
          case DOWNLOAD_PDF_REACT:
            DownloadPdfBottomSheet downloadPdfBottomSheet = new DownloadPdfBottomSheet();
            // The PDF sheet gets a fresh flow state with the incoming extras copied in through a
            // Bundle, not the original flowState object.
            FlowState downloadPdfFS = FlowStateFactory.Holder.newFlowState();
            downloadPdfFS.putAllExtras(ExtrasMapper.toBundle(flowState.getExtras()));
            downloadPdfBottomSheet.setFlowState(downloadPdfFS);
            // The PDF sheet is shown with an empty fragment tag, unlike the other sheets, which
            // get named tags.
            downloadPdfBottomSheet.show(getSupportFragmentManager(),"");
            return true;
          case MESSAGE_REQUEST_FORM_BOTTOMSHEET:
            MessageRequestFormBottomSheet messageRequestBottomSheet = new MessageRequestFormBottomSheet();
            messageRequestBottomSheet.setFlowState(flowState);
            messageRequestBottomSheet.show(getSupportFragmentManager(),"MessageRequestFormBottomSheet");
            return true;

          case CONTEST_CHAT_NAVIGATION:
            // The status bar color changes before the groups sheet is shown and stays that way
            // until onStop resets it.
            setStatusBarColor(2131100048);
            GroupsBottomSheet groupsBottomSheet = new GroupsBottomSheet();
            GroupBottomSheetFlowState g = GroupBottomSheetFlowState.Companion.from(flowState);
            groupsBottomSheet.setFlowState(g);
            groupsBottomSheet.show(getSupportFragmentManager(),"group_bottomsheet");
            return true;

          // All four team preview variants go to the same launcher with the activity and the
          // unchanged flow state.
          case TEAM_PREVIEW_REACT:
          case TEAM_PREVIEW_DATA_REACT:
          case TEAM_PREVIEW_HOF_REACT:
          case TEAM_PREVIEW_DT_REACT:
            FlowLauncher.teamPreviewInvoker.invoke((FragmentActivity) this, flowState);
            return true;
          case MINI_PROFILE_REACT:
            MiniProfileBottomSheet miniProfileBottomSheet = new MiniProfileBottomSheet();
            // The mini profile flow state is built from the incoming one through the companion's
            // toString method.
            MiniProfileBottomSheetFlowState miniProfileBottomSheetFlowState = MiniProfileBottomSheetFlowState.Companion.toString(flowState);
            miniProfileBottomSheet.setFlowState(miniProfileBottomSheetFlowState);
            miniProfileBottomSheet.show(getSupportFragmentManager(),"MiniProfileBottomSheet");
            return true;
          default:
        }

        // Unlike VerifyAadhaarActivity, unmatched states are not handed to super.handleFlowState,
        // so base-class handling never runs for them.
        return false;
      }
}
