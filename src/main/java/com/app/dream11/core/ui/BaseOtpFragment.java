/*
 * Base for OTP entry screens whose layout holds an OtpLayout with id otpInputLayout, which can be
 * filled from an OtpVerificationEvent on the default EventBus or through the OtpTextListener
 * callback setOtpText. The SMSReceiver is built and asked for consent in onCreate, then added as
 * an observer of each new view lifecycle in onViewCreated, which relies on onCreate having run
 * first. Bus delivery only happens between onResume and onPause. Subclasses call setupOtpInput
 * once the binding exists, to attach their listener, set the title and raise the keyboard.
 */
package com.app.dream11.core.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.app.dream11.SMSReceiver;
import com.app.dream11.dream11.BaseFragmentMVP;
import com.app.dream11.model.viewmodel.OtpPageViewModel;
import com.app.dream11.ui.OtpLayout;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.OtpInputListener;
import common.OtpTextListener;
import common.OtpVerificationEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseOtpFragment<T extends OtpPageViewModel> extends BaseFragmentMVP<T> implements OtpTextListener {

    /**
     * Null until onCreate; onViewCreated adds it to the view lifecycle, so it must exist before
     * the view is built.
     */
    private SMSReceiver smsReceiver = null;

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so OTP events only reach a resumed fragment
        // whose view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        smsReceiver = new SMSReceiver(this, this);
        smsReceiver.requestConsent();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewLifecycleOwner().getLifecycle().addObserver(smsReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(OtpVerificationEvent otpVerificationEvent) {
        if(otpVerificationEvent!=null) {
            OtpLayout otpInputLayout = getRootBinding().getRoot().findViewById(R.id.otpInputLayout);
            otpInputLayout.setOtpText(otpVerificationEvent.getOtp());
        }
    }

    protected void setupOtpInput(OtpInputListener otpListener, String subtitle) {
        OtpLayout otpInputLayout = getRootBinding().getRoot().findViewById(R.id.otpInputLayout);
        otpInputLayout.setOtpListener(otpListener);
        setTitle(subtitle);
        try {
            OtpLayout otpInputLayout2 = getRootBinding().getRoot().findViewById(R.id.otpInputLayout);
            // Focus and the keyboard are requested in a runnable posted on the first input child,
            // so they happen after the current setup work rather than during it. If the layout has
            // no first child, getChildAt returns null and the resulting exception is swallowed,
            // leaving the listener and title already set.
            otpInputLayout2.getChildAt(0).post(new Runnable() {
                @Override
                public void run() {
                    OtpLayout otpInputLayout = getRootBinding().getRoot().findViewById(R.id.otpInputLayout);
                    otpInputLayout.getChildAt(0).requestFocus();
                    InputMethodManager imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        otpInputLayout = getRootBinding().getRoot().findViewById(R.id.otpInputLayout);
                        // SHOW_IMPLICIT asks for the keyboard as a response to the focus change
                        // rather than as an explicit user request.
                        imm.showSoftInput(otpInputLayout.getChildAt(0), InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    @Override
    public void setOtpText(final String otp) {
        // Ignores the OTP when the fragment has no view or is not added, so a late callback does
        // not look up a layout that is not there.
        if(getView() != null && isAdded()) {
            OtpLayout otpInputLayout = getRootBinding().getRoot().findViewById(R.id.otpInputLayout);
            otpInputLayout.setOtpText(otp);
        }
    }

}
