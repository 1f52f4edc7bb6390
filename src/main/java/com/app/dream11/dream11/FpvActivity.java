/*
 * Hosts the screen shown for an FPV flow state in a single fragment container with the toolbar
 * hidden. handleFlowState handles only the FPV case: it takes the FpvDetailsResponse stored under
 * "data" and swaps in an FpvFragment built from it. Any other state returns false so other code
 * can deal with it. Back presses and activity results are routed through the fragment helpers.
 */
package com.app.dream11.dream11;

import android.content.Intent;
import android.os.Bundle;

import com.app.dream11.R;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.FpvDetailsResponse;

import common.FragmentHelper;

public class FpvActivity extends BaseActivity{
    FragmentHelper fragmentController;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildsContent(getLayoutInflater().inflate(R.layout.activity_container, null));
        hideToolbar();
        // Must be created here, before any flow state arrives, because handleFlowState and
        // onActivityResult both use it without a null check.
        fragmentController = new FragmentHelper(getSupportFragmentManager(), R.id.container);
    }

    @Override
    public boolean handleFlowState(FlowState nextState) {
        boolean handled = true;
        switch (nextState.getFlowState()) {
            case FPV:
                FpvDetailsResponse response =
                        (FpvDetailsResponse) nextState.getExtra("data");
                fragmentController.replaceFragment(FpvFragment.newInstance(response),
                        "");
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    public void onBackPressed() {
        // With one back stack entry or none, the activity ends with result code 3 rather than
        // popping its last fragment.
        if (getFragmentHelper().getBackStackCount() <= 1) {
            setResult(3);
            finishFromChild(this);
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // Sends the result to whichever fragment the helper reports as current; when there is
        // none, nothing is forwarded.
        if (fragmentController.getCurrentFragment() != null) {
            fragmentController.getCurrentFragment().onActivityResult(requestCode, resultCode, imageReturnedIntent);
        }
    }
}
