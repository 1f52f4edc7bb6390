/*
 * Hosts the chat request center with a styled toolbar and a back arrow. REQUEST_CENTER states go
 * to a ChatRequestCenterFragment, MESSAGE_REQUEST_FORM_BOTTOMSHEET states open a new bottom sheet,
 * and anything else, including null, goes to the base activity. The home button triggers a back
 * press, and finishing the activity tracks a REQUEST_CENTER screen event.
 */
package com.app.dream11.chat.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;
import java.util.HashMap;

import o.Analytics;
import o.NullChecks;
import o.ScreenEvent;

public final class RequestCenterActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarBackgroundColor(2131100038);
        setStatusBarColor(2131100047);
        showBackArrow();
    }

    @Override
    public boolean handleFlowState(FlowState flowState) {
        // Stays true for both matched states; only the fallback branch takes its result from the
        // base class.
        boolean handled = true;
        // The null-safe read sends a null flow state to the final else branch instead of throwing.
        if ((flowState != null ? flowState.getFlowState() : null)
                == FlowStates.REQUEST_CENTER) {
            Fragment fragment = getFragmentHelper().findFragment(flowState);
            // instanceof is false for null too, so both a missing fragment and one of another type
            // lead to a new fragment being added.
            if (fragment instanceof ChatRequestCenterFragment) {
                ((BaseFragment) fragment).setFlowState(flowState);
            } else {
                ChatRequestCenterFragment chatRequestCenterFragment =
                        new ChatRequestCenterFragment();
                chatRequestCenterFragment.setFlowState(flowState);
                getFragmentHelper().addFragment(chatRequestCenterFragment,
                        flowState.getFlowState().getString());
            }
        } else if ((flowState != null ? flowState.getFlowState() : null)
                == FlowStates.MESSAGE_REQUEST_FORM_BOTTOMSHEET) {
            // A fresh sheet is created for each such state; no existing sheet is looked up first.
            MessageRequestFormBottomSheet sheet = new MessageRequestFormBottomSheet();
            sheet.setFlowState(flowState);
            sheet.show(getSupportFragmentManager(), "message_request_form");
        } else {
            handled = super.handleFlowState(flowState);
        }
        return handled;
    }

    @Override
    public boolean shouldChildFragmentsShowChatNotification() {
        // Returns true unconditionally, so child fragments of this screen show chat notifications.
        return true;
    }

    @Override
    public BaseFragment getCurrentFragment() {
        BaseFragment activeFragment = getFragmentHelper().getActiveFragment();
        // The active fragment is checked before it is returned, since callers receive it as the
        // current fragment.
        NullChecks.checkExpression(activeFragment, "fragmentHelper.activeFragment");
        return activeFragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NullChecks.checkNotNull(item, "item");
        // Only the home item is consumed; any other item returns false without calling the base
        // implementation.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void finish() {
        // Tracked on every finish, with an empty parameter map, before the base finish runs.
        Analytics.Tracker.track(new ScreenEvent("REQUEST_CENTER"),
                new Analytics.Params.MapParams(new HashMap<String, Serializable>()));
        super.finish();
    }
}
