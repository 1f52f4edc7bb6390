/*
 * Runs a two-step contact verification screen: the user first proves a mobile number by requesting
 * and submitting an OTP, and only after that can verify an email by typing it or by signing in
 * with Google or Facebook. The starting visibility and enabled states come from a
 * FetchVerificationResponse in the fragment arguments, and onCreateView must find and bind every
 * view before bindVerificationState touches them. Each repository call starts with showProgress
 * and ends in a callback that dismisses the dialog and then either swaps layouts or shows an
 * error. Results are broadcast on AppEventBus as strings and step events. The same bus delivers
 * received OTPs and Google sign-in results back to the @Subscribe handlers while the fragment is
 * registered, from onStart to onDestroy, and analytics events are fired through BlockRunner.
 */
package com.app.dream11.verification;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.R;
import com.app.dream11.SMSReceiver;
import com.app.dream11.core.service.graphql.api.VerifyMobileSendOTPMutation;
import com.app.dream11.core.service.graphql.api.VerifyMobileValidateOTPMutation;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.FetchVerificationResponse;
import com.app.dream11.model.NewEvents;
import com.app.dream11.ui.CustomButton;
import com.app.dream11.ui.CustomEditTextView;
import com.app.dream11.ui.CustomTextView;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.textfield.TextInputLayout;

import common.AnalyticsHelper;
import common.AppEventBus;
import common.BlockRunner;
import common.CommonUtils;
import common.ErrorHandler;
import common.KeyboardUtils;
import common.PageSelectionListener;
import common.PermissionCallback;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import o.EmailRetryEvent;
import o.EmailVerificationCallback;
import o.OtpReceivedEvent;
import o.SocialLoginHelper;
import o.SocialLoginState;
import o.StringDecoderState;
import o.VerificationRepository;
import o.VerificationStepEvent;
import org.greenrobot.eventbus.Subscribe;

/**
 * Gets clicks from the five views registered in onCreateView, dispatched by view id in onClick,
 * and page callbacks through PageSelectionListener, which log a tap or hide the keyboard.
 */
public class MobileFragment extends BaseFragment implements View.OnClickListener, PageSelectionListener {

    // Rolling counters that drive branch selection throughout this class.
    private static int stateA = 1;
    /**
     * Static, so every instance shares it. Each update has the form (other counter + small
     * constant) % 128, which keeps both values in 0..127 with no overflow; stateA starts at 1 and
     * stateB at 0.
     */
    private static int stateB;
    /**
     * Mixed by XOR into every character that decode produces.
     */
    private static long decodeKey = -4989577956486805010L;

    /**
     * Wrapper around the mobile number field, bound by ButterKnife.bind in onCreateView. onClick
     * sets its error for an invalid number, and the watcher from setupMobileErrorWatcher clears it
     * on the next edit.
     */
    @BindView(0x7f0a2e40 /* R.id.mobile_input */)
    TextInputLayout mobile_input;

    /**
     * onClick sets the error on this wrapper for an invalid email, and setupEmailErrorWatcher
     * clears it on the next edit.
     */
    @BindView(0x7f0a2e41 /* R.id.email_input */)
    TextInputLayout email_input;

    /**
     * onClick sets the error on this wrapper for an OTP that is too short, and
     * setupOtpErrorWatcher clears it.
     */
    @BindView(0x7f0a2e42 /* R.id.otp_input */)
    TextInputLayout otp_input;

    /**
     * Host context captured in onAttach. showProgress builds its dialog from it, and onEvent casts
     * it to Activity, so the host must be an Activity.
     */
    Context context;

    /**
     * Incremented by each sendOtp call and set to 0 in onDestroy.
     */
    int resendCount = 1;
    int pendingCount = 1;

    /**
     * bindVerificationState disables this Google button and dims it to half opacity until the
     * mobile number is verified; onOtpVerified enables it again.
     */
    @BindView(0x7f0a2e43 /* R.id.googlelogin */)
    RelativeLayout googlelogin;

    /**
     * Facebook button, enabled and disabled together with googlelogin by the same mobile-verified
     * rule.
     */
    @BindView(0x7f0a2e44 /* R.id.fblogin */)
    RelativeLayout fblogin;


    /**
     * Anchor view for every snackbar and error that showError and showSnackBar display.
     */
    RelativeLayout rootLayout;
    CardView emailLayout;
    CardView emailSentLayout;

    CustomButton mobileVerifyButton;
    CustomButton otpSubmitButton;
    CustomButton emailSubmitButton;
    GoogleApiClient googleApiClient;

    CustomEditTextView mobileEditText;
    CustomEditTextView otpEditText;
    CustomEditTextView emailEditText;

    RelativeLayout verifiedLayout;
    RelativeLayout otpLayout;
    RelativeLayout mobileLayout;
    RelativeLayout mobileFormLayout;

    /**
     * Verification status read from the "data" argument in onCreate. bindVerificationState
     * dereferences it, and the email send-again link falls back to its stored email.
     */
    FetchVerificationResponse verificationResponse;

    CustomTextView sendAgainText;
    CustomTextView mobileNumberText;

    CustomTextView resendOtpText;
    ProgressDialog progressDialog;

    /**
     * Created in onCreateView, so the OTP and email calls depend on the view having been created
     * first.
     */
    VerificationRepository verificationRepository;

    /**
     * Read from the boolean "type" argument in onCreate.
     */
    boolean flowTypeFlag;
    CustomTextView emailText;
    /**
     * Last email text submitted with the email button. The send-again link prefers it over the
     * server's stored email when it holds more than one character.
     */
    String emailInput;
    /**
     * Login state object shared by both social paths: onCreateView hands it to
     * verificationManager.init, and handleGoogleSignIn passes it to the static Google handler.
     */
    SocialLoginState verificationHelper;
    SocialLoginHelper verificationManager;

    CardView emailVerifiedLayout;
    /**
     * Trimmed number taken when the verify button is pressed. It is reused to send OTPs from the
     * permission callbacks, to refill the form on resend, and to display the verified number in
     * onOtpVerified.
     */
    String mobileNumber;

    SMSReceiver smsReceiver = new SMSReceiver(this, null);
    /**
     * Set from the "callFrom" argument in onPageSelected and sent as a property of the
     * VerifyTapped analytics event.
     */
    private String callFrom;

    /**
     * Starts Facebook login through the helper set up in onCreateView and then logs
     * FacebookEmailTapped. The outcome arrives on the LoginCallback registered there, which posts
     * "ver_refresh" on success.
     */
    @OnClick(0x7f0a2e44 /* R.id.fblogin */)
    public void onFbClick() {
        int i = stateB + 61;
        stateA = i % 128;
        if (i % 2 == 0) {
            this.verificationManager.loginWithFacebook(getBaseActivity());
            trackFacebookEmail();
            int i1 = 54 / 0;
        } else {
            this.verificationManager.loginWithFacebook(getBaseActivity());
            trackFacebookEmail();
        }
    }

    /**
     * Launches Google sign-in with the client built in onCreateView, using
     * VerificationActivity.GOOGLE_SIGN_IN_REQUEST_CODE. This fragment handles the outcome when a
     * GoogleSignInResult reaches onEvent.
     */
    @OnClick(0x7f0a2e43 /* R.id.googlelogin */)
    public void onGoogleClick() {
        int i = stateA + 47;
        stateB = i % 128;
        if (i % 2 == 0) {
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(this.googleApiClient);
            getBaseActivity().startActivityForResult(signInIntent, VerificationActivity.GOOGLE_SIGN_IN_REQUEST_CODE);
            trackGoogleEmailTapped();
        } else {
            Intent signInIntent2 = Auth.GoogleSignInApi.getSignInIntent(this.googleApiClient);
            getBaseActivity().startActivityForResult(signInIntent2, VerificationActivity.GOOGLE_SIGN_IN_REQUEST_CODE);
            trackGoogleEmailTapped();
            int length = ((Object[]) null).length;
        }
        int i2 = stateB + 71;
        stateA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Reads the arguments before any view exists. getArguments must be non-null and "data" must
     * hold a FetchVerificationResponse, because bindVerificationState dereferences it later.
     */
    @Override
    public void onCreate(Bundle bundle) {
        int i = stateA + 125;
        stateB = i % 128;
        int i1 = i % 2;
        super.onCreate(bundle);
        this.flowTypeFlag = getArguments().getBoolean("type");
        this.verificationResponse = (FetchVerificationResponse) getArguments().getSerializable("data");
        int i2 = stateB + 11;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 63 / 0;
        }
    }

    /**
     * onAttach runs before onCreate and onCreateView in the fragment lifecycle, so context is set
     * before showProgress or onEvent can use it.
     */
    @Override
    public void onAttach(Context context2) {
        int i = stateB + 43;
        stateA = i % 128;
        int i1 = i % 2;
        super.onAttach(context2);
        this.context = context2;
        int i2 = stateA + 31;
        stateB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Registers a new SMSReceiver on the view's lifecycle rather than the fragment's, so it
     * receives the events of the view being created and destroyed.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        getViewLifecycleOwner().getLifecycle().addObserver(new SMSReceiver(this, null));
        int i = stateB + 97;
        stateA = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Inflates without a parent, binds the ButterKnife fields, and then looks up the remaining
     * views by id. Every step after the lookups depends on those views existing.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_mobile, null);
        ButterKnife.bind(this, inflate);
        this.mobileVerifyButton = (CustomButton) inflate.findViewById(R.id.mobile_verify_button);
        this.otpSubmitButton = (CustomButton) inflate.findViewById(R.id.otp_submit_button);
        this.emailLayout = (CardView) inflate.findViewById(R.id.email_layout);
        this.mobileFormLayout = (RelativeLayout) inflate.findViewById(R.id.mobile_form_layout);
        this.otpLayout = (RelativeLayout) inflate.findViewById(R.id.otp_layout);
        this.mobileLayout = (RelativeLayout) inflate.findViewById(R.id.mobile_layout);
        this.otpEditText = (CustomEditTextView) inflate.findViewById(R.id.otp_edit_text);
        this.mobileEditText = (CustomEditTextView) inflate.findViewById(R.id.mobile_number_edit_text);
        this.resendOtpText = (CustomTextView) inflate.findViewById(R.id.resend_otp_text);
        this.emailSubmitButton = (CustomButton) inflate.findViewById(R.id.email_submit_button);
        this.emailEditText = (CustomEditTextView) inflate.findViewById(R.id.email_edit_text);
        this.verifiedLayout = (RelativeLayout) inflate.findViewById(R.id.verified_layout);
        this.sendAgainText = (CustomTextView) inflate.findViewById(R.id.your_email_text);
        this.emailSentLayout = (CardView) inflate.findViewById(R.id.sent_email_layout);
        this.emailVerifiedLayout = (CardView) inflate.findViewById(R.id.verified_email_layout);
        this.mobileNumberText = (CustomTextView) inflate.findViewById(R.id.mobile_number_text);
        this.emailText = (CustomTextView) inflate.findViewById(R.id.verification_sent_text);
        this.rootLayout = (RelativeLayout) inflate.findViewById(R.id.root_layout);
        // The Html text makes the whole view tappable, and onClick handles its id as the email
        // send-again action.
        this.sendAgainText.setText(Html.fromHtml("Not received verification email yet?, <font color='#27c8f9'><u>Send Again</u></font>."));
        this.sendAgainText.setOnClickListener(this);
        this.resendOtpText.setOnClickListener(this);
        this.mobileVerifyButton.setOnClickListener(this);
        this.otpSubmitButton.setOnClickListener(this);
        this.emailSubmitButton.setOnClickListener(this);
        this.verificationRepository = new VerificationRepository();
        // Each watcher clears its field's error as soon as the user edits that field.
        setupMobileErrorWatcher();
        setupEmailErrorWatcher();
        setupOtpErrorWatcher();
        // Must come after both ButterKnife.bind and the findViewById calls, since it sets
        // visibility and enabled state on views obtained by both.
        bindVerificationState();
        this.verificationHelper = new SocialLoginState();
        this.verificationManager = new SocialLoginHelper();
        // Both callbacks report social login outcomes. Success only posts "ver_refresh" on the bus
        // and changes nothing on this screen directly; an error is shown on rootLayout and logged.
        this.verificationManager.init(getContext(), this.verificationHelper, new SocialLoginHelper.LoginCallback() {
            @Override
            public void onSuccess(String str) {
                AppEventBus.getInstance().post("ver_refresh");
            }

            @Override
            public void onError(String str) {
                MobileFragment.this.showError(MobileFragment.this.rootLayout, "", str);
                MobileFragment.this.trackErrorShown(str);
            }
        });
        // The client must exist before onGoogleClick, onPause or onDestroy run, as all three use
        // it.
        this.googleApiClient = CommonUtils.buildGoogleApiClient((Context) getBaseActivity());
        int i = stateB + 63;
        stateA = i % 128;
        int i1 = i % 2;
        return inflate;
    }

    /**
     * After any change to the mobile text, the watcher removes the error and turns off the error
     * slot on mobile_input, so a message set by onClick disappears on the next keystroke.
     */
    private void setupMobileErrorWatcher() {
        this.mobileEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                MobileFragment.this.mobile_input.setError(null);
                MobileFragment.this.mobile_input.setErrorEnabled(false);
            }
        });
        int i = stateA + 33;
        stateB = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Same clearing rule as the mobile watcher, applied to email_input.
     */
    private void setupEmailErrorWatcher() {
        this.emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                MobileFragment.this.email_input.setError(null);
                MobileFragment.this.email_input.setErrorEnabled(false);
            }
        });
        int i = stateA + 61;
        stateB = i % 128;
        int i1 = i % 2;
    }

    /**
     * Same clearing rule applied to otp_input.
     */
    private void setupOtpErrorWatcher() {
        this.otpEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                MobileFragment.this.otp_input.setError(null);
                MobileFragment.this.otp_input.setErrorEnabled(false);
            }
        });
        int i = stateB + 9;
        stateA = i % 128;
        int i1 = i % 2;
    }

    /**
     * Sets the starting layout from verificationResponse. The mobile number counts as verified
     * only when getIsMobileVerified equals "1", ignoring case: "1" hides the form and shows the
     * number, while "0", "" or any other value keeps the form and leaves email entry and both
     * social buttons disabled at 0.5 alpha.
     */
    private void bindVerificationState() {
        int i = stateB + 125;
        stateA = i % 128;
        boolean mobileVerified;
        if (i % 2 == 0) {
            mobileVerified = "1".equalsIgnoreCase(this.verificationResponse.getIsMobileVerified());
            int i1 = 15 / 0;
        } else {
            mobileVerified = "1".equalsIgnoreCase(this.verificationResponse.getIsMobileVerified());
        }
        // The visibility values 8 and 0 are View.GONE and View.VISIBLE.
        if (mobileVerified) {
            this.mobileFormLayout.setVisibility(8);
            this.verifiedLayout.setVisibility(0);
            this.mobileNumberText.setText(this.verificationResponse.getCommMobNum());
            this.emailSubmitButton.setClickable(true);
            this.emailSubmitButton.setAlpha(1.0f);
            this.emailEditText.setEnabled(true);
            this.googlelogin.setEnabled(true);
            this.googlelogin.setAlpha(1.0f);
            this.fblogin.setEnabled(true);
            this.fblogin.setAlpha(1.0f);
        } else {
            this.emailSubmitButton.setClickable(false);
            this.emailSubmitButton.setAlpha(0.5f);
            this.emailEditText.setEnabled(false);
            this.googlelogin.setEnabled(false);
            this.googlelogin.setAlpha(0.5f);
            this.fblogin.setEnabled(false);
            this.fblogin.setAlpha(0.5f);
        }
        // The email part runs only when the stored email has at least two characters; with "" or a
        // one-character value the email card keeps its layout default. A verified email shows the
        // verified card, and an unverified one switches to the sent card so the user can ask for a
        // resend.
        if (this.verificationResponse.getCommEmailId().length() > 1) {
            int i1 = stateB + 37;
            stateA = i1 % 128;
            int i2 = i1 % 2;
            if ("1".equalsIgnoreCase(this.verificationResponse.getIsCommEmailVerified())) {
                this.emailVerifiedLayout.setVisibility(0);
                this.emailLayout.setVisibility(8);
                this.emailText.setText(this.verificationResponse.getCommEmailId());
                // Posts step 2, where onOtpVerified posts step 1.
                VerificationStepEvent statusEvent = new VerificationStepEvent("", 2);
                AppEventBus.getInstance().post(statusEvent);
            } else {
                this.emailLayout.setVisibility(8);
                this.emailSentLayout.setVisibility(0);
            }
        }
    }

    /**
     * Registers only if not already registered. onStart can run again after each stop while
     * unregister happens only in onDestroy, so an unguarded register could be attempted twice.
     */
    @Override
    public void onStart() {
        int i = stateB + 43;
        stateA = i % 128;
        int i1 = i % 2;
        if (!AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().register(this);
        }
        super.onStart();
        int i2 = stateB + 15;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Resets resendCount and releases the bus registration and the Google client. All steps share
     * one try block, so if an earlier step throws, the later ones are skipped and only the stack
     * trace is printed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            this.resendCount = 0;
            AppEventBus.getInstance().unregister(this);
            this.googleApiClient.stopAutoManage(getBaseActivity());
            this.googleApiClient.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
            int i = stateA + 63;
            stateB = i % 128;
            int i1 = i % 2;
            return;
        }
        int i = stateB + 67;
        stateA = i % 128;
        int i1 = i % 2;
        int i2 = stateA + 63;
        stateB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Stops auto-management and disconnects the Google client when the fragment pauses; onDestroy
     * repeats both calls.
     */
    @Override
    public void onPause() {
        int i = stateB + 65;
        stateA = i % 128;
        if (i % 2 == 0) {
            super.onPause();
            this.googleApiClient.stopAutoManage(getBaseActivity());
            this.googleApiClient.disconnect();
            int i1 = 22 / 0;
        } else {
            super.onPause();
            this.googleApiClient.stopAutoManage(getBaseActivity());
            this.googleApiClient.disconnect();
        }
    }

    /**
     * Fills the OTP field from an OtpReceivedEvent posted on the bus and submits it without user
     * action. It does nothing when context is null or the host activity is finishing.
     */
    @Subscribe
    public void onEvent(OtpReceivedEvent otpEvent) {
        Context context = this.context;
        if (context != null) {
            int i = stateA + 27;
            stateB = i % 128;
            int i1 = i % 2;
            if (((Activity) context).isFinishing()) {
                int i2 = stateB + 119;
                stateA = i2 % 128;
                int i3 = i2 % 2;
            } else {
                this.otpEditText.setText(otpEvent.otp);
                verifyOtp();
            }
        }
    }

    /**
     * Sends the raw mobile field text, not trimmed like mobileNumber, together with the OTP text.
     * Success goes to onOtpVerified and failure to handleRequestError, and each of them dismisses
     * the progress dialog shown first.
     */
    private void verifyOtp() {
        showProgress();
        this.verificationRepository.validateOtp(this.mobileEditText.getText().toString(), this.otpEditText.getText().toString())
                .subscribe((Consumer<VerifyMobileValidateOTPMutation.Data>) data -> {
            int i2 = stateA + 3;
            stateB = i2 % 128;
            int i3 = i2 % 2;
            onOtpVerified(data);
            int i4 = stateA + 53;
            stateB = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 91 / 0;
            }
        }, (Consumer<Throwable>) this::handleRequestError);
        int i = stateA + 107;
        stateB = i % 128;
        int i1 = i % 2;
    }

    /**
     * Repeats the verified branch of bindVerificationState, but shows mobileNumber from the last
     * verify tap instead of the server's number. It also shows a success snackbar and posts
     * "profile_refresh" and a step 1 event.
     */
    private void onOtpVerified(VerifyMobileValidateOTPMutation.Data data) {
        CommonUtils.dismissDialog(this.progressDialog);
        showSnackBar(this.rootLayout, "", getString(R.string.msg_mobile_verified_successfully), true);
        AppEventBus.getInstance().post("profile_refresh");
        this.mobileFormLayout.setVisibility(8);
        this.verifiedLayout.setVisibility(0);
        this.mobileNumberText.setText(this.mobileNumber);
        this.emailSubmitButton.setClickable(true);
        this.emailSubmitButton.setAlpha(1.0f);
        this.emailEditText.setEnabled(true);
        this.googlelogin.setEnabled(true);
        this.googlelogin.setAlpha(1.0f);
        this.fblogin.setEnabled(true);
        this.fblogin.setAlpha(1.0f);
        VerificationStepEvent statusEvent = new VerificationStepEvent("", 1);
        AppEventBus.getInstance().post(statusEvent);
        int i = stateA + 95;
        stateB = i % 128;
        int i1 = i % 2;
    }

    /**
     * Handles request code 125 here and passes any other code to the superclass. For 125, sendOtp
     * runs with the stored number whether grantResults is empty, granted (0 is
     * PackageManager.PERMISSION_GRANTED) or denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int i = stateA + 101;
        stateB = i % 128;
        int i1 = i % 2;
        if (requestCode != 125) {
            int i2 = stateA + 3;
            stateB = i2 % 128;
            int i3 = i2 % 2;
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        if (grantResults != null && grantResults.length > 0) {
            int i2 = stateB + 61;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            if (grantResults[0] == 0) {
                sendOtp(this.mobileNumber, true);
                return;
            }
        }
        sendOtp(this.mobileNumber, true);
        int i2 = stateA + 101;
        stateB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Asks the host for RECEIVE_SMS, so the host must be a VerificationActivity for the cast to
     * succeed. Both onGranted and onDenied send the OTP, so the user's choice never blocks the
     * request, and onShowRationale does nothing.
     */
    public void askSmsPermission() {
        ((VerificationActivity) getBaseActivity()).askPermission("android.permission.RECEIVE_SMS", new PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                MobileFragment.this.sendOtp(MobileFragment.this.mobileNumber, true);
            }

            @Override
            public void onDenied(boolean permanently) {
                MobileFragment.this.sendOtp(MobileFragment.this.mobileNumber, true);
                Log.d("Permission-Login", "Failed");
            }

            @Override
            public void onShowRationale() {
            }
        }, 200);
        int i = stateA + 61;
        stateB = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Builds a new spinner dialog (style 0) on each call and stores it in the field that the
     * network callbacks later dismiss. Because it is not cancelable, the user cannot close it
     * before a callback arrives.
     */
    public void showProgress() {
        this.progressDialog = new ProgressDialog(this.context);
        this.progressDialog.setProgressStyle(0);
        this.progressDialog.setMessage(this.context.getString(R.string.empty_progress));
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
        int i = stateB + 39;
        stateA = i % 128;
        int i1 = i % 2;
    }

    /**
     * Chooses the action from the clicked view's id; ids not listed fall through to the default
     * and do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131373654: // R.id.email_submit_button
                // A valid email hides the keyboard (any failure there is only printed) and is sent
                // for verification; an invalid one puts an error on email_input. onEmailSubmitted
                // logs the tap in both cases.
                this.emailInput = this.emailEditText.getText().toString();
                if (CommonUtils.isValidEmail(this.emailInput)) {
                    int i = stateA + 95;
                    stateB = i % 128;
                    int i1 = i % 2;
                    try {
                        ((InputMethodManager) this.context.getSystemService("input_method")).hideSoftInputFromWindow(this.emailEditText.getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    verifyEmail(this.emailInput);
                } else {
                    this.email_input.setError(getString(R.string.msg_valid_email));
                }
                onEmailSubmitted();
                return;
            case 2131373655: // R.id.mobile_verify_button
                this.mobileNumber = this.mobileEditText.getText().toString().trim();
                // Accepts exactly 10 characters after trimming: " 9876543210 " passes, while
                // "98765" or an 11-digit number gets the error. Only the length is checked, not
                // whether the characters are digits.
                if (this.mobileNumber.length() == 10) {
                    int i = stateA + 103;
                    stateB = i % 128;
                    int i1 = i % 2;
                    // Runtime permissions start at API 23, so newer devices ask for RECEIVE_SMS
                    // first and send from the permission callback, while older ones send directly.
                    if (Build.VERSION.SDK_INT >= 23) {
                        askSmsPermission();
                    } else {
                        sendOtp(this.mobileNumber, true);
                        int i2 = stateA + 45;
                        stateB = i2 % 128;
                        int i3 = i2 % 2;
                    }
                } else {
                    this.mobile_input.setError(getString(R.string.msg_valid_mobile));
                }
                sendOtpTapped();
                return;
            case 2131373656: // R.id.otp_submit_button
                // Accepts any trimmed OTP of three or more characters, so "12" shows the error and
                // "123" is submitted.
                if (this.otpEditText.getText().toString().trim().length() > 2) {
                    try {
                        ((InputMethodManager) this.context.getSystemService("input_method")).hideSoftInputFromWindow(this.otpEditText.getWindowToken(), 0);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    verifyOtp();
                } else {
                    this.otp_input.setError(getString(R.string.msg_valid_otp));
                }
                afterOtpSubmit();
                return;
            case 2131373657: // R.id.resend_otp_text
                // Returns to the number form with the OTP cleared and the last number refilled, so
                // the user sends a new OTP through the verify button.
                this.mobileLayout.setVisibility(0);
                this.otpLayout.setVisibility(8);
                this.otpEditText.setText("");
                this.mobileEditText.setText(this.mobileNumber);
                trackSendAgain();
                return;
            case 2131373658: // R.id.your_email_text
                this.emailLayout.setVisibility(0);
                this.emailSentLayout.setVisibility(8);
                EmailRetryEvent retryEvent = new EmailRetryEvent(1);
                AppEventBus.getInstance().post(retryEvent);
                String str = this.emailInput;
                if (str == null || str.length() <= 1) {
                    this.emailEditText.setText(this.verificationResponse.getCommEmailId());
                } else {
                    this.emailEditText.setText(this.emailInput);
                }
                trackEmailRetry();
                return;
            default:
                return;
        }
    }

    /**
     * Shows the OTP form after a successful send. With showResendNow true, the send-again text is
     * set at once; with false, showResendDelayed reveals it after 15 seconds. It then shows the
     * soft keyboard (flag 1 is SHOW_IMPLICIT) and focuses the OTP field; any exception is printed
     * and leaves the UI partly updated.
     */
    public void onOtpSent(VerifyMobileSendOTPMutation.VerifyMobileSendOTP verifyMobileSendOTP, boolean showResendNow) {
        int i = stateA + 3;
        stateB = i % 128;
        int i1 = i % 2;
        try {
            CommonUtils.dismissDialog(this.progressDialog);
            this.mobileLayout.setVisibility(8);
            this.otpLayout.setVisibility(0);
            if (!showResendNow) {
                showResendDelayed();
            } else {
                int i2 = stateA + 119;
                stateB = i2 % 128;
                int i3 = i2 % 2;
                this.resendOtpText.setText(Html.fromHtml("Not received OTP yet, <font color='#27c8f9'><u>Send Again</u></font>."));
                if (i3 != 0) {
                    int i4 = 88 / 0;
                }
            }
            ((InputMethodManager) getBaseActivity().getSystemService("input_method")).toggleSoftInput(1, 0);
            this.otpEditText.requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared failure path for sendOtp and verifyOtp: it closes the dialog, shows the error, and
     * logs the message text that ErrorHandler parses from the throwable.
     */
    public void handleRequestError(Throwable th) {
        int i = stateA + 35;
        stateB = i % 128;
        CommonUtils.dismissDialog(this.progressDialog);
        showError(this.rootLayout, th);
        trackErrorShown(ErrorHandler.getInstance().parseError(th).getError().getMsgText());
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = stateA + 35;
        stateB = i1 % 128;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Requests an OTP for str and passes showResendNow through the success callback to onOtpSent,
     * which decides between immediate and delayed link display. Each call shows a new progress
     * dialog and increments resendCount before the request.
     */
    private void sendOtp(String str, boolean showResendNow) {
        int i = stateA + 65;
        stateB = i % 128;
        int i1 = i % 2;
        if (!showResendNow) {
            int i2 = stateB + 33;
            stateA = i2 % 128;
            if (i2 % 2 != 0) {
                this.resendOtpText.setVisibility(8);
            } else {
                this.resendOtpText.setVisibility(44);
            }
        }
        showProgress();
        this.resendCount++;
        this.verificationRepository.sendOtp(str)
                .subscribe((Consumer<VerifyMobileSendOTPMutation.VerifyMobileSendOTP>) verifyMobileSendOTP -> {
            int i5 = stateB + 57;
            stateA = i5 % 128;
            if (i5 % 2 == 0) {
                onOtpSent(verifyMobileSendOTP, showResendNow);
                int length = ((Object[]) null).length;
            } else {
                onOtpSent(verifyMobileSendOTP, showResendNow);
            }
            int i8 = stateA + 117;
            stateB = i8 % 128;
            int i10 = i8 % 2;
        }, (Consumer<Throwable>) this::handleRequestError);
    }

    /**
     * Submits the email for verification, and on success swaps the email card for the sent card.
     * The success payload is cast to ErrorModel.Error, so the repository must deliver that type,
     * and its message text is what the user sees.
     */
    private void verifyEmail(String str) {
        showProgress();
        this.verificationRepository.verifyEmail(str, new EmailVerificationCallback() {
            @Override
            public void onSuccess(Object obj) {
                ErrorModel.Error error = (ErrorModel.Error) obj;
                CommonUtils.dismissDialog(MobileFragment.this.progressDialog);
                MobileFragment.this.showError(MobileFragment.this.rootLayout, "", error.getMsgText(), true);
                MobileFragment.this.emailLayout.setVisibility(8);
                MobileFragment.this.emailSentLayout.setVisibility(0);
            }

            @Override
            public void onError(ErrorModel errorModel) {
                CommonUtils.dismissDialog(MobileFragment.this.progressDialog);
                MobileFragment.this.showError(MobileFragment.this.rootLayout, errorModel);
                MobileFragment.this.trackErrorShown(errorModel.getError().getMsgText());
            }
        });
        int i = stateA + 115;
        stateB = i % 128;
        int i1 = i % 2;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one. After 15000 ms, which is 15 seconds, the Runnable sets the send-again text and makes it
     * visible.
     */
    private void showResendDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MobileFragment.this.resendOtpText.setText(Html.fromHtml("Not received OTP yet, <font color='#27c8f9'><u>Send Again</u></font>."));
                MobileFragment.this.resendOtpText.setVisibility(0);
            }
        }, 15000L);
        int i = stateB + 31;
        stateA = i % 128;
        int i1 = i % 2;
    }

    /**
     * Delegates to the static SocialLoginHelper handler with the shared verificationHelper state.
     * Its callbacks match the ones set in onCreateView: post "ver_refresh" on success, or show and
     * log the error.
     */
    public void handleGoogleSignIn(GoogleSignInResult googleSignInResult) {
        SocialLoginHelper.handleGoogleSignIn(getContext(), this.verificationHelper, googleSignInResult, new SocialLoginHelper.GoogleLoginCallback() {
            @Override
            public void onSuccess(String str) {
                AppEventBus.getInstance().post("ver_refresh");
            }

            @Override
            public void onError(String str) {
                MobileFragment.this.showError(MobileFragment.this.rootLayout, "", str);
                MobileFragment.this.trackErrorShown(str);
            }
        });
        int i = stateB + 75;
        stateA = i % 128;
        int i1 = i % 2;
    }

    /**
     * Google sign-in results also reach the fragment through the bus and are handled exactly as a
     * direct call to handleGoogleSignIn would handle them.
     */
    @Subscribe
    public void onEvent(GoogleSignInResult googleSignInResult) {
        int i = stateB + 77;
        stateA = i % 128;
        if (i % 2 != 0) {
            handleGoogleSignIn(googleSignInResult);
            return;
        }
        handleGoogleSignIn(googleSignInResult);
        int length = ((Object[]) null).length;
    }

    /**
     * Re-reads the arguments each time the page is selected and stores callFrom before tracking.
     * VerifyTapped fires only when the response and its PAN verification info are both non-null,
     * and each status is true only for "1", ignoring case.
     */
    @Override
    public void onPageSelected() {
        FetchVerificationResponse fetchVerificationResponse = (FetchVerificationResponse) getArguments().getSerializable("data");
        this.callFrom = getArguments().getString("callFrom");
        if (fetchVerificationResponse != null) {
            int i = stateB + 9;
            stateA = i % 128;
            int i1 = i % 2;
            if (fetchVerificationResponse.getPanVerificationInfo() != null) {
                trackVerifyTapped(fetchVerificationResponse.getIsMobileVerified().equalsIgnoreCase("1"),
                        fetchVerificationResponse.getIsCommEmailVerified().equalsIgnoreCase("1"));
            }
        }
        int i = stateB + 55;
        stateA = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Builds the event inside BlockRunner, and the lambda returns Unit.INSTANCE. One property key
     * is produced by decode and paired with the callFrom value stored by onPageSelected.
     */
    private void trackVerifyTapped(final boolean z, final boolean z2) {
        BlockRunner.run(() -> {
            NewEvents events = new NewEvents("VerifyTapped", EventCategory.$UNKNOWN);
            events.addProperty("selection", "mobile");
            events.addProperty(decode(new char[]{},
                    (ViewConfiguration.getScrollBarSize() >> 8) + 26029).intern(), this.callFrom);
            events.addProperty("mobileStatus", Boolean.valueOf(z));
            events.addProperty("emailStatus", Boolean.valueOf(z2));
            events.addProperty("ScreenName", "MobileFragment");
            new AnalyticsHelper().trackEvent(events);
            Unit layout = Unit.INSTANCE;
            int i2 = stateA + 25;
            stateB = i2 % 128;
            int i3 = i2 % 2;
            return layout;
        });
        int i = stateA + 23;
        stateB = i % 128;
        int i1 = i % 2;
    }

    /**
     * Defers errorShownEvent to BlockRunner, capturing the message string.
     */
    private void trackErrorShown(final String str) {
        BlockRunner.run(() -> errorShownEvent(str));
        int i = stateB + 11;
        stateA = i % 128;
        int i1 = i % 2;
    }

    /**
     * Static and returning Unit, so it can serve as a BlockRunner body. It logs
     * VerificationErrorShown with the message and the "mobile" selection.
     */
    public static Unit errorShownEvent(String str) {
        NewEvents events = new NewEvents("VerificationErrorShown", EventCategory.$UNKNOWN);
        events.addProperty("errorMessage", str);
        events.addProperty("selection", "mobile");
        new AnalyticsHelper().trackEvent(events);
        Unit layout = Unit.INSTANCE;
        int i = stateB + 31;
        stateA = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return layout;
    }

    /**
     * Logs EmailVerificationRetryClicked when the email send-again link is used.
     */
    private void trackEmailRetry() {
        int i = stateB + 57;
        stateA = i % 128;
        int i1 = i % 2;
        BlockRunner.run(() -> {
            new AnalyticsHelper().trackEvent(new NewEvents("EmailVerificationRetryClicked", EventCategory.$UNKNOWN));
            Unit layout = Unit.INSTANCE;
            int i4 = stateB + 67;
            stateA = i4 % 128;
            int i6 = i4 % 2;
            return layout;
        });
        int i3 = stateA + 91;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            int i5 = 65 / 0;
        }
    }

    /**
     * Logs EmailVerificationClicked for every email submit tap, whether or not the address passed
     * validation.
     */
    private void onEmailSubmitted() {
        int i = stateA + 55;
        stateB = i % 128;
        if (i % 2 != 0) {
            BlockRunner.run(MobileFragment::emailClickedEvent);
            int i3 = 9 / 0;
        } else {
            BlockRunner.run(MobileFragment::emailClickedEvent);
        }
        int i3 = stateB + 43;
        stateA = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Event body used by onEmailSubmitted through a method reference.
     */
    public static Unit emailClickedEvent() {
        new AnalyticsHelper().trackEvent(new NewEvents("EmailVerificationClicked", EventCategory.$UNKNOWN));
        Unit layout = Unit.INSTANCE;
        int i = stateA + 59;
        stateB = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return layout;
    }

    /**
     * Logs the OTP confirm tap, whether or not the OTP passed the length check.
     */
    private void afterOtpSubmit() {
        int i = stateA + 83;
        stateB = i % 128;
        if (i % 2 == 0) {
            BlockRunner.run(MobileFragment::confirmOtpEvent);
        } else {
            BlockRunner.run(MobileFragment::confirmOtpEvent);
            int length = ((Object[]) null).length;
        }
        int i4 = stateA + 25;
        stateB = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 14 / 0;
        }
    }

    /**
     * Event body used by afterOtpSubmit through a method reference.
     */
    public static Unit confirmOtpEvent() {
        new AnalyticsHelper().trackEvent(new NewEvents("MobileVerificationConfirmOTP", EventCategory.$UNKNOWN));
        Unit layout = Unit.INSTANCE;
        int i = stateB + 29;
        stateA = i % 128;
        int i1 = i % 2;
        return layout;
    }

    /**
     * Logs MobileVerificationSendOTP for each verify tap, including taps rejected for length.
     */
    private void sendOtpTapped() {
        int i = stateA + 123;
        stateB = i % 128;
        if (i % 2 != 0) {
            BlockRunner.run(() -> {
                new AnalyticsHelper().trackEvent(new NewEvents("MobileVerificationSendOTP", EventCategory.$UNKNOWN));
                Unit layout = Unit.INSTANCE;
                int i3 = stateA + 37;
                stateB = i3 % 128;
                int i5 = i3 % 2;
                return layout;
            });
            int i1 = 38 / 0;
        } else {
            BlockRunner.run(() -> {
                new AnalyticsHelper().trackEvent(new NewEvents("MobileVerificationSendOTP", EventCategory.$UNKNOWN));
                Unit layout = Unit.INSTANCE;
                int i3 = stateA + 37;
                stateB = i3 % 128;
                int i5 = i3 % 2;
                return layout;
            });
        }
        int i1 = stateB + 85;
        stateA = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 95 / 0;
        }
    }

    /**
     * Logs SendMobileOTPAgain when the user returns from the OTP form to the number form.
     */
    private void trackSendAgain() {
        int i = stateA + 113;
        stateB = i % 128;
        int i1 = i % 2;
        BlockRunner.run(MobileFragment::sendOtpAgainEvent);
        int i2 = stateA + 43;
        stateB = i2 % 128;
        int i3 = i2 % 2;
    }

    public static Unit sendOtpAgainEvent() {
        new AnalyticsHelper().trackEvent(new NewEvents("SendMobileOTPAgain", EventCategory.$UNKNOWN));
        Unit layout = Unit.INSTANCE;
        int i = stateB + 1;
        stateA = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return layout;
    }

    /**
     * Logs FacebookEmailTapped after the Facebook login has been started.
     */
    private void trackFacebookEmail() {
        int i = stateB + 67;
        stateA = i % 128;
        int i1 = i % 2;
        BlockRunner.run(MobileFragment::facebookEmailEvent);
        int i2 = stateA + 109;
        stateB = i2 % 128;
        int i3 = i2 % 2;
    }

    public static Unit facebookEmailEvent() {
        new AnalyticsHelper().trackEvent(new NewEvents("FacebookEmailTapped", EventCategory.$UNKNOWN));
        Unit layout = Unit.INSTANCE;
        int i = stateA + 21;
        stateB = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return layout;
    }

    /**
     * Logs GoogleEmailTapped after the sign-in intent has been launched.
     */
    private void trackGoogleEmailTapped() {
        int i = stateB + 107;
        stateA = i % 128;
        if (i % 2 != 0) {
            BlockRunner.run(() -> {
                AnalyticsHelper logger = new AnalyticsHelper();
                NewEvents events = new NewEvents("GoogleEmailTapped", EventCategory.$UNKNOWN);
                logger.trackEvent(events);
                Unit layout = Unit.INSTANCE;
                int i3 = stateA + 11;
                stateB = i3 % 128;
                int i4 = i3 % 2;
                return layout;
            });
        } else {
            BlockRunner.run(() -> {
                AnalyticsHelper logger = new AnalyticsHelper();
                NewEvents events = new NewEvents("GoogleEmailTapped", EventCategory.$UNKNOWN);
                logger.trackEvent(events);
                Unit layout = Unit.INSTANCE;
                int i3 = stateA + 11;
                stateB = i3 % 128;
                int i4 = i3 % 2;
                return layout;
            });
            int length = ((Object[]) null).length;
        }
        int i1 = stateB + 103;
        stateA = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Hides the soft keyboard when this page stops being the selected one.
     */
    @Override
    public void onPageUnselected() {
        int i = stateB + 61;
        stateA = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        KeyboardUtils.hideKeyboard(this);
        if (i1 != 0) {
            int i2 = 97 / 0;
        }
    }

    // Decodes an obfuscated string; the shared decoder state also serves as the lock.
    private static String decode(char[] cArr, int i) {
        String str;
        synchronized (StringDecoderState.lock) {
            // key and index live in StringDecoderState, so they are set and advanced only while
            // its lock is held.
            StringDecoderState.key = i;
            char[] cArr2 = new char[cArr.length];
            StringDecoderState.index = 0;
            while (StringDecoderState.index < cArr.length) {
                // Each output character is the input character XOR index*key XOR decodeKey. The
                // long result is cast down, keeping only its low 16 bits.
                cArr2[StringDecoderState.index] = (char) (int) (cArr[StringDecoderState.index]
                        ^ StringDecoderState.index * StringDecoderState.key ^ decodeKey);
                StringDecoderState.index++;
            }
            str = new String(cArr2);
        }
        return str;
    }
}
