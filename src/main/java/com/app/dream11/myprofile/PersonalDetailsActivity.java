/*
 * Hosts the profile-related screens in one activity: onCreate installs the myprofile_activity
 * layout with a back arrow, and handleFlowState maps each incoming FlowState either to a React
 * route or to a fragment placed into fl_container through a lazily created FragmentHelper. Each
 * fragment gets the FlowState before it is shown. Its tag is the matching FlowStates string, so
 * each screen is registered under its own state name. Returning false from handleFlowState marks a
 * state as not handled here.
 */
package com.app.dream11.myprofile;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.app.dream11.R;
import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.login.changepassword.ChangePasswordFragment;
import com.app.dream11.login.emailormobilenumchange.EmailOrMobileNumChangeFragment;
import com.app.dream11.login.emailormobilenumchange.OtpForEmailMobileNumChangeFragment;
import com.app.dream11.model.FlowState;
import com.app.dream11.privacy.PrivacyFragment;
import com.app.dream11.privacy.blockuser.BlockedUsersFragment;
import com.app.dream11.utils.FlowStates;
import com.garmeza.feature.react.ReactRoute;

import common.FlowTracker;
import common.FragmentHelper;
import common.ProgressHelper;
import io.reactivex.disposables.Disposable;
import shared.ReactNavigator;

public class PersonalDetailsActivity extends BaseActivity {
    private FragmentHelper fragmentHelper;
    private Disposable disposable;
    private ProgressHelper toolbarHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.myprofile_activity, null);
        setChildsContent(view);
        showBackArrow();
        toolbarHelper = new ProgressHelper(this);
    }

    @Override
    public boolean shouldShowDefaultToolbar() {
        return false;
    }

    @Override
    public FragmentHelper getFragmentHelper() {
        // The helper is created on first use rather than in onCreate, so handleFlowState can show
        // fragments whenever it is reached, and every call returns the same instance.
        if (fragmentHelper == null) {
            fragmentHelper = new FragmentHelper(getSupportFragmentManager(), R.id.fl_container);
        }
        return fragmentHelper;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (back arrow) item triggers back navigation, yet true is returned for every
        // item, so each selection counts as consumed here.
        int i = item.getItemId();
        if (i == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public boolean handleFlowState(FlowState state) {
        // Every incoming state is tracked, including states that fall through to the default
        // branch and return false.
        FlowTracker.getInstance().trackFlow();
        switch (state.getFlowState()) {
            case MY_PROFILE_DETAILS:
                    // This state opens a React screen instead of a fragment and leaves the
                    // container unchanged.
                    ReactNavigator.open(this, ReactRoute.MyInfoAndSettings);
                return true;

            case CHANGE_EMAIL_OR_MOBILE_NUM_ACTIVITY:
                EmailOrMobileNumChangeFragment emailOrMobileNumChangeFragment = new EmailOrMobileNumChangeFragment();
                emailOrMobileNumChangeFragment.setFlowState(state);
                // The tag passed is this case's FlowStates string, so the fragment is registered
                // under its own state name.
                getFragmentHelper().showFragment(emailOrMobileNumChangeFragment, FlowStates.CHANGE_EMAIL_OR_MOBILE_NUM_ACTIVITY.getString(), false);
                return true;

            case ENTER_OTP_FOR_EMAIL_OR_MOBILE_NUM_ACTIVITY:
                OtpForEmailMobileNumChangeFragment otpForEmailMobileNumChangeFragment = new OtpForEmailMobileNumChangeFragment();
                otpForEmailMobileNumChangeFragment.setFlowState(state);
                getFragmentHelper().showFragment(otpForEmailMobileNumChangeFragment, FlowStates.ENTER_OTP_FOR_EMAIL_OR_MOBILE_NUM_ACTIVITY.getString(), false);
                return true;

            case CHANGE_PASSWORD_ACTIVITY:
                ChangePasswordFragment changePasswordFragment = new ChangePasswordFragment();
                changePasswordFragment.setFlowState(state);
                getFragmentHelper().showFragment(changePasswordFragment, FlowStates.CHANGE_PASSWORD_ACTIVITY.getString(), false);
                return true;

            case PRIVACY_SCREEN:
                PrivacyFragment privacyFragment = new PrivacyFragment();
                privacyFragment.setFlowState(state);
                getFragmentHelper().showFragment(privacyFragment, FlowStates.PRIVACY_SCREEN.getString(), false);
                return true;

            case BLOCKED_USERS:
                BlockedUsersFragment blockedUsersFragment = new BlockedUsersFragment();
                blockedUsersFragment.setFlowState(state);
                // Unlike the other fragment cases, this one calls the two-argument showFragment,
                // so the third argument takes whatever value that overload supplies.
                getFragmentHelper().showFragment(blockedUsersFragment, FlowStates.BLOCKED_USERS.getString());
                return true;

            // Unknown states return false so the caller can treat them as not handled by this
            // activity.
            default:
                return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }
}
