/*
 * OTP entry page for verifying a mobile number. Factory.create copies the mobile number and the
 * two verification flags from a FlowState's extras into the fragment arguments. onCreate reads
 * them back and hands them to the OtpPresenter that getPresenter stored. bindPage puts the number
 * on each OtpSubmitPageVM it receives, picks the page title from the verification flag, and wires
 * up the OTP input. Two events close the page: finishing the activity after the OTP is verified,
 * or setting a result of true and finishing.
 */
package com.app.dream11.login;

import android.os.Bundle;
import android.view.View;

import com.app.dream11.core.ui.BaseOtpFragment;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;
import com.app.dream11.model.viewmodel.OtpSubmitPageVM;
import com.app.dream11.utils.ViewEvent;

import java.util.LinkedHashMap;
import java.util.Map;

import com.app.dream11.R;

import common.BasePresenter;
import common.PresenterFactory;
import o.OtpHandler;
import o.OtpInputHandler;
import o.OtpPresenter;

public final class EnterOTPForMobileVerificationFragment extends BaseOtpFragment {
    /**
     * Assigned through setPresenter, which getPresenter calls; onCreate and onDestroy use it
     * without a null check, so getPresenter must have run before either.
     */
    public OtpPresenter presenter;
    public String mobileNumber;
    private boolean verification;
    private boolean emailVerification;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public static final Factory Factory = new Factory();

    /** The OTP page for the flow (the mobile number and kind of verification it carries). */
    public static EnterOTPForMobileVerificationFragment newInstance(FlowState flowState) {
        return Factory.create(flowState);
    }
    /**
     * These keys are shared by create, which writes the arguments, and onCreate, which reads them,
     * so both sides always use the same names.
     */
    private static String mobileNumberArgKey = "mobile_number";
    private static String verificationArg = "from_verification";
    private static String emailVerificationArgKey = "from_email_verification";

    public static final String getMobileNumberArgKey() {
        return mobileNumberArgKey;
    }

    public static final String getVerificationArgKey() {
        return verificationArg;
    }

    public static final String getEmailVerificationArgKey() {
        return emailVerificationArgKey;
    }

    @Override
    public void onPageVMUpdate(Object modelView) {
        this.bindPage((OtpSubmitPageVM) modelView);
    }

    public final String getMobileNumber() {
        return this.mobileNumber;
    }

    public final void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public final void setVerification(boolean verification) {
        this.verification = verification;
    }

    public final void setEmailVerification(boolean emailVerification) {
        this.emailVerification = emailVerification;
    }

    public final OtpPresenter getOtpPresenter() {
        return this.presenter;
    }

    public final void setPresenter(OtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public BasePresenter<OtpSubmitPageVM> getPresenter() {
        OtpPresenter otpPresenter = PresenterFactory.getInstance().getEnterOtpForMobileVerificationPresenter();
        // The presenter is stored before it is returned, so getOtpPresenter returns this same
        // instance afterwards.
        this.setPresenter(otpPresenter);
        return this.getOtpPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Without arguments, the fields keep their defaults (null number, both flags false), but
        // the presenter still receives the null number below.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            String mobileNumber = arguments.getString(mobileNumberArgKey);
            // A missing number leaves any number already set in place instead of clearing it.
            if (mobileNumber != null) {
                this.setMobileNumber(mobileNumber);
            }

            // A missing flag reads as false, so a page created without it behaves as a plain OTP
            // entry.
            boolean verification = arguments.getBoolean(verificationArg);
            this.setVerification(verification);
            this.getOtpPresenter().setVerification(verification);
            boolean emailVerification = arguments.getBoolean(emailVerificationArgKey);
            this.setEmailVerification(emailVerification);
            this.getOtpPresenter().setEmailVerification(emailVerification);
        }

        // Runs whether or not arguments exist, so the presenter always receives the fragment's
        // current number, possibly null.
        this.getOtpPresenter().setMobileNumber(this.getMobileNumber());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        this.getBaseActivity().showBackArrow();
    }

    /**
     * The number is copied onto the view model before binding, so the layout sees the number taken
     * from the arguments. A null view model is still bound and passed on as a null handler.
     */
    public void bindPage(OtpSubmitPageVM modelView) {
        if (modelView != null) {
            modelView.setMobileNumber(this.getMobileNumber());
        }

        this.getRootBinding().setVariable(281, modelView);
        String title = this.getString(R.string.enter_otp);
        // The title defaults to the enter-OTP text, and a verification flow replaces it with the
        // verify-mobile-number text.
        if (this.verification) {
            title = this.getString(R.string.verify_mobile_number);
        }

        this.setupOtpInput((OtpInputHandler) (modelView == null ? null : (OtpHandler) modelView.getHandler()), title);
    }

    @Override
    public void onViewEvent(Object viewEvent) {
        // The instanceof check is followed by an identity comparison, so only that exact constant
        // finishes the activity; any other event is ignored.
        if (viewEvent instanceof ViewEvent && viewEvent == ViewEvent.ACTION_VERIFY_OTP_COMPLETED) {
            this.getBaseActivity().finish();
        }

    }

    @Override
    public void onDataViewEvent(Object viewEvent) {
        if (viewEvent == ViewEvent.FLOW_STATE_RES_VERIFICATION_HOME) {
            // The result is constructed with true and passed to the activity, which sets it and
            // then finishes.
            FlowStateResult result = new FlowStateResult(true);
            this.getBaseActivity().setResultAndFinish(result);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is shut down in onDestroy, not onDestroyView, so it survives view rebuilds
        // while the fragment itself lives.
        this.getOtpPresenter().onDestroy();
    }

    @Override
    public int getFragmentLayout() {
        return 2131558983;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public final static class Factory {
        private Factory() {
        }

        public final String getMobileNumberKey() {
            return EnterOTPForMobileVerificationFragment.getMobileNumberArgKey();
        }

        public final String getVerificationKey() {
            return EnterOTPForMobileVerificationFragment.getVerificationArgKey();
        }

        public final String getEmailVerificationKey() {
            return EnterOTPForMobileVerificationFragment.getEmailVerificationArgKey();
        }

        /**
         * Builds a new fragment whose arguments are taken from the flow state, ready for onCreate
         * to read.
         */
        public final EnterOTPForMobileVerificationFragment create(FlowState flowState) {
            EnterOTPForMobileVerificationFragment fragment = new EnterOTPForMobileVerificationFragment();
            Bundle args = new Bundle();
            // String.valueOf turns a present extra into a string; a missing extra stays null.
            args.putString(getMobileNumberKey(), flowState.getExtras().get(getMobileNumberKey()) == null ? null : String.valueOf(flowState.getExtras().get(getMobileNumberKey())));
            // Both flags are copied as booleans, so onCreate gets a definite true or false for
            // each.
            args.putBoolean(getVerificationKey(), flowState.getBoolean(getVerificationKey()));
            args.putBoolean(getEmailVerificationKey(), flowState.getBoolean(getEmailVerificationKey()));
            fragment.setArguments(args);
            return fragment;
        }
    }

}
