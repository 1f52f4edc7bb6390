package com.app.dream11.leaguelisting.brightcovepip;

import android.app.PictureInPictureParams;
import android.os.Build;
import android.view.View;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.model.FlowState;

import shared.PipListener;

/**
 * The base of the full-screen video screens: shows the video page (BrightCovePipFragment) for its flow, with no
 * toolbar, and takes the page into picture-in-picture when the user leaves the screen while the page allows it; the
 * page's close ends the screen.
 */
public abstract class BrightcovePipActivity extends BaseActivity implements PipListener {

    /** Shows the flow's video page in place of anything shown before. */
    public void handleBrightcoveFullScreen(FlowState flowState) {
        BrightCovePipFragment fragment = new BrightCovePipFragment();
        fragment.setFlowState(flowState);
        getFragmentHelper().launchFragment(fragment, flowState.getFlowState().getString());
    }

    @Override
    public boolean shouldShowDefaultToolbar() {
        return false;
    }

    @Override
    public void onPipClose() {
        finish();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        BaseFragment page = getCurrentFragment();
        if (page instanceof BrightCovePipFragment && ((BrightCovePipFragment) page).getPresenter().isPipEnabled()
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
        }
    }

    /** The Kotlin view cache of the screens over this base. */
    public View _$_findCachedViewById(int id) {
        return findViewById(id);
    }
}
