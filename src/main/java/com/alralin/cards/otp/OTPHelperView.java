/*
 * A compound view that inflates an OTP layout and shows one of three panels (waiting, not
 * detected, submit) based on the integer passed to setState. Button taps and two CountDownTimers
 * report through an OtpHelperViewListener. The wait timer counts down in the waiting panel and
 * reports a timeout. The auto-submit timer counts down and then submits the stored OTP value
 * tagged "auto", while the submit button sends the same value tagged "manual". Timers read their
 * durations only when they start, so set the listener, wait seconds, resend limit and submit
 * seconds before setState, and call release when done.
 */
package com.alralin.cards.otp;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alralin.R;

import o.OtpHelperViewListener;

public final class OTPHelperView extends ConstraintLayout {
    /**
     * May be null, and every callback checks for that, so events before setOTPHelperEventListener
     * or after release are silently dropped.
     */
    private OtpHelperViewListener otpEventListener;
    /**
     * Starts as "" in every constructor, so a submit before setOtpValue sends an empty string.
     */
    private String otpValue;
    private Button enterOtpManuallyButton;
    /**
     * Unlike the first manual-entry button, a tap on this one reports closeTapped.
     */
    private Button enterOtpManuallyButton1;
    private Button cancelAutoSubmitButton;
    private Button resendButton;
    private Button submitOtpButton;
    private TextView otpTextView;
    private TextView selectOneMsgView;
    private TextView otpTimerValue;
    private TextView submitMessageView;
    /**
     * No constructor sets this, so it stays 0 unless setOtpWaitTimerValue runs before state 1,
     * giving the wait timer zero length.
     */
    private int otpWaitTimerSeconds;
    /**
     * Holds the wait timer started in state 1. It is cancelled by setOtpValue, states 0 and 4,
     * cancelResendTimer and release.
     */
    private CountDownTimer resendTimer;
    /**
     * Keeps whatever value setState last received, even one that matches no case.
     */
    private int state;
    private ConstraintLayout waitingForOtpState;
    private ConstraintLayout otpNotDetectedState;
    private ConstraintLayout otpSubmitState;
    /**
     * Goes up by one on every resend tap, whether or not a listener is set, and is never reset in
     * this class.
     */
    private int resendCount;
    /**
     * Defaults to 0, so without setResendLimit the first state 5 already disables resend, because
     * 0 <= 0.
     */
    private int resendLimit;
    private CountDownTimer autoSubmitTimer;
    /**
     * The default of 5 gives a 5000 ms auto-submit countdown.
     */
    private int otpSubmitSeconds;

    /**
     * This static accessor and the next three let the anonymous timer classes below read private
     * fields.
     */
    public static final OtpHelperViewListener getListener(OTPHelperView helperView) {
        return helperView.otpEventListener;
    }

    public static final String getOtpValue(OTPHelperView helperView) {
        return helperView.otpValue;
    }

    public static final TextView getOtpTimerValue(OTPHelperView helperView) {
        return helperView.otpTimerValue;
    }

    public static final TextView getSubmitTextView(OTPHelperView helperView) {
        return helperView.submitMessageView;
    }

    /**
     * All three constructors run the same defaults and then setupViews, so a view inflated from
     * XML behaves like one built in code.
     */
    public OTPHelperView(Context context) {
        super(context);
        this.otpValue = "";
        this.otpSubmitSeconds = 5;
        this.setupViews(context);
    }

    public OTPHelperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.otpValue = "";
        this.otpSubmitSeconds = 5;
        this.setupViews(context);
    }

    public OTPHelperView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.otpValue = "";
        this.otpSubmitSeconds = 5;
        this.setupViews(context);
    }

    /**
     * Takes effect only when the next auto-submit timer starts. A running countdown keeps its
     * original length.
     */
    public final void setOtpSubmitSeconds(int seconds) {
        this.otpSubmitSeconds = seconds;
    }

    /**
     * Inflates the layout directly into this view. Any lookup can return null if the layout lacks
     * the id, so later code null-checks every view and attaches listeners only to views that were
     * found.
     */
    private final void setupViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_otp_helper_dp, (ViewGroup) this);
        this.waitingForOtpState = (ConstraintLayout)this.findViewById(R.id.waiting_for_otp_state);
        this.otpNotDetectedState = (ConstraintLayout)this.findViewById(R.id.otp_not_detected_state);
        this.otpSubmitState = (ConstraintLayout)this.findViewById(R.id.otp_submit_state);
        this.submitMessageView = (TextView)this.findViewById(R.id.tv_otp_submit);
        this.otpTimerValue = (TextView)this.findViewById(R.id.otp_timer_value);
        this.findViewById(R.id.otp_helper_pbar);
        this.enterOtpManuallyButton = (Button)this.findViewById(R.id.enter_otp_manually);
        this.enterOtpManuallyButton1 = (Button)this.findViewById(R.id.enter_otp_manually1);
        this.cancelAutoSubmitButton = (Button)this.findViewById(R.id.btn_cancel_auto_submit);
        this.resendButton = (Button)this.findViewById(R.id.resend_otp);
        this.submitOtpButton = (Button)this.findViewById(R.id.submit_otp);
        this.otpTextView = (TextView)this.findViewById(R.id.tv_otp);
        this.selectOneMsgView = (TextView)this.findViewById(R.id.select_one_msg);
        View view = (View)this.enterOtpManuallyButton;
        if(view != null) {
            view.setOnClickListener(v -> handleEnterManually(this));
        }

        view = (View)this.enterOtpManuallyButton1;
        if(view != null) {
            view.setOnClickListener(v -> handleEnterManuallyAlt(this));
        }

        view = (View)this.resendButton;
        if(view != null) {
            view.setOnClickListener(v -> handleResend(this));
        }

        view = (View)this.submitOtpButton;
        if(view != null) {
            view.setOnClickListener(v -> handleSubmit(this));
        }

        view = (View)this.cancelAutoSubmitButton;
        if(view != null) {
            // A long press, not a click, is what cancels auto-submit.
            view.setOnLongClickListener(v -> handleCancelAutoSubmitLongPress(this));
        }

    }

    private static final void handleEnterManually(OTPHelperView helper) {
        OtpHelperViewListener listener = helper.otpEventListener;
        if(listener != null) {
            listener.manualEntryTapped();
        }

    }

    private static final void handleEnterManuallyAlt(OTPHelperView helper) {
        OtpHelperViewListener listener = helper.otpEventListener;
        if(listener != null) {
            listener.closeTapped();
        }

    }

    private static final void handleResend(OTPHelperView helper) {
        // The count goes up before the listener is notified, so the next state 5 compares the
        // updated value against resendLimit.
        ++helper.resendCount;
        OtpHelperViewListener listener = helper.otpEventListener;
        if(listener != null) {
            listener.resendTapped();
        }

    }

    private static final void handleSubmit(OTPHelperView helper) {
        OtpHelperViewListener listener = helper.otpEventListener;
        if(listener != null) {
            // Sends the current otpValue with the source "manual". The auto-submit timer sends the
            // same value with "auto".
            listener.otpSubmitted(helper.otpValue, "manual");
        }

    }

    /**
     * Stops any pending auto-submit, swaps the cancel button for the submit button through
     * showOtpReceived, then tells the listener. Returning true marks the long press as consumed.
     */
    private static final boolean handleCancelAutoSubmitLongPress(OTPHelperView helper) {
        CountDownTimer timer = helper.autoSubmitTimer;
        if(timer != null) {
            timer.cancel();
        }

        helper.showOtpReceived();
        OtpHelperViewListener listener = helper.otpEventListener;
        if(listener != null) {
            listener.autoSubmitCancelled();
        }

        return true;
    }

    public final void setOTPHelperEventListener(OtpHelperViewListener listener) {
        this.otpEventListener = listener;
    }

    /**
     * Stores and displays the code and stops the wait timer, so no timeout is reported after a
     * code arrives. It does not change the state or the panels.
     */
    public final void setOtpValue(String otpValue) {
        this.otpValue = otpValue;
        TextView otpText = this.otpTextView;
        if(otpText != null) {
            otpText.setText((CharSequence)otpValue);
        }

        CountDownTimer timer = this.resendTimer;
        if(timer != null) {
            timer.cancel();
        }

    }

    /**
     * States: 1 waiting (starts the wait timer), 2 received with auto-submit, 3 received without
     * it, 5 not detected. 0 and 4 only stop the wait timer, and any other value is only stored.
     * Panels switch between GONE and VISIBLE.
     */
    public final void setState(int state) {
        this.state = state;
        View view;
        TextView textView;
        switch(state) {
            case 1:
                view = (View)this.otpNotDetectedState;
                if(view != null) {
                    view.setVisibility(View.GONE);
                }

                view = (View)this.otpSubmitState;
                if(view != null) {
                    view.setVisibility(View.GONE);
                }

                view = (View)this.waitingForOtpState;
                if(view != null) {
                    view.setVisibility(View.VISIBLE);
                }

                // Each call cancels any earlier wait timer and starts a new one, so only the latest
                // one runs.
                this.startOtpWaitTimer();
                return;
            case 2:
                view = (View)this.otpNotDetectedState;
                if(view != null) {
                    view.setVisibility(View.GONE);
                }

                view = (View)this.waitingForOtpState;
                if(view != null) {
                    view.setVisibility(View.GONE);
                }

                view = (View)this.otpSubmitState;
                if(view != null) {
                    view.setVisibility(View.VISIBLE);
                }

                view = (View)this.submitOtpButton;
                if(view != null) {
                    view.setVisibility(View.GONE);
                }

                view = (View)this.cancelAutoSubmitButton;
                if(view != null) {
                    view.setVisibility(View.VISIBLE);
                }

                // Restarts the auto-submit countdown and also cancels any earlier one.
                this.startAutoSubmitTimer();
                return;
            case 3:
                view = (View)this.otpNotDetectedState;
                if(view != null) {
                    view.setVisibility(View.GONE);
                }

                view = (View)this.waitingForOtpState;
                if(view != null) {
                    view.setVisibility(View.GONE);
                }

                view = (View)this.otpSubmitState;
                if(view != null) {
                    view.setVisibility(View.VISIBLE);
                }

                // Cancels a pending auto-submit, so going from state 2 to 3 stops the automatic
                // submit and leaves submission to the button.
                CountDownTimer submitTimer = this.autoSubmitTimer;
                if(submitTimer != null) {
                    submitTimer.cancel();
                }

                this.showOtpReceived();
                return;
            default:
                return;
            case 5:
                view = (View)this.otpNotDetectedState;
                if(view != null) {
                    view.setVisibility(View.VISIBLE);
                }

                view = (View)this.otpSubmitState;
                if(view != null) {
                    view.setVisibility(View.GONE);
                }

                view = (View)this.waitingForOtpState;
                if(view != null) {
                    view.setVisibility(View.GONE);
                }

                // Example: with a limit of 3, after three resend taps the count is 3, so 3 <= 3
                // disables the button and shows the limit message. After two taps it stays
                // enabled. Nothing in this class enables it again.
                if(this.resendLimit <= this.resendCount) {
                    Button button = this.resendButton;
                    if(button != null) {
                        button.setEnabled(false);
                    }

                    textView = this.selectOneMsgView;
                    if(textView != null) {
                        textView.setText(R.string.dpay_resend_limit_reached);
                    }
                }
                break;
            // These states only stop the wait timer and leave the panels as they were.
            case 0:
            case 4:
                CountDownTimer timer = this.resendTimer;
                if(timer != null) {
                    timer.cancel();
                }
        }

    }

    /**
     * Shows the manual submit button, hides the cancel button, and replaces any countdown text
     * with the received message.
     */
    private final void showOtpReceived() {
        View view = (View)this.submitOtpButton;
        if(view != null) {
            view.setVisibility(View.VISIBLE);
        }

        view = (View)this.cancelAutoSubmitButton;
        if(view != null) {
            view.setVisibility(View.GONE);
        }

        TextView textView = this.submitMessageView;
        if(textView != null) {
            textView.setText(R.string.dpay_otp_received);
        }

    }

    /**
     * Read only when state 1 next starts the wait timer.
     */
    public final void setOtpWaitTimerValue(int seconds) {
        this.otpWaitTimerSeconds = seconds;
    }

    public final void setResendLimit(int resendLimit) {
        this.resendLimit = resendLimit;
    }

    public final int getState() {
        return this.state;
    }

    private final void startAutoSubmitTimer() {
        CountDownTimer previous = this.autoSubmitTimer;
        if(previous != null) {
            previous.cancel();
        }

        // The duration is otpSubmitSeconds times 1000 ms with one tick per second. Integer
        // division truncates, so a tick with 4999 ms left shows 4.
        this.autoSubmitTimer = ((CountDownTimer)(new CountDownTimer((long)(this.otpSubmitSeconds * 1000), 1000L) {
            public void onTick(long millisUntilFinished) {
                long secondsLeft = millisUntilFinished / (long)1000;
                TextView submitText = OTPHelperView.getSubmitTextView(OTPHelperView.this);
                if(submitText != null) {
                    submitText.setText((CharSequence)OTPHelperView.this.getResources().getString(R.string.dpay_otp_auto_submitting, new Object[]{secondsLeft}));
                }

            }

            // Reads otpValue when the timer finishes, not when it started, so a value set during
            // the countdown is the one submitted.
            public void onFinish() {
                OtpHelperViewListener listener = OTPHelperView.getListener(OTPHelperView.this);
                if(listener != null) {
                    listener.otpSubmitted(OTPHelperView.getOtpValue(OTPHelperView.this), "auto");
                }

            }
        })).start();
    }

    private final void startOtpWaitTimer() {
        // Cancelling first ensures only one wait timer runs, so an older timer cannot report a
        // timeout later.
        this.cancelResendTimer();
        this.resendTimer = ((CountDownTimer)(new CountDownTimer((long)(this.otpWaitTimerSeconds * 1000), 1000L) {
            public void onTick(long millisUntilFinished) {
                long secondsLeft = millisUntilFinished / (long)1000;
                TextView timerText = OTPHelperView.getOtpTimerValue(OTPHelperView.this);
                if(timerText != null) {
                    // With 12 seconds left this shows "(12s)".
                    timerText.setText((CharSequence)('(' + String.valueOf(secondsLeft) + "s)"));
                }

            }

            public void onFinish() {
                OtpHelperViewListener listener = OTPHelperView.getListener(OTPHelperView.this);
                if(listener != null) {
                    // Only reports the timeout. Switching panels, for example to state 5, is left
                    // to the listener.
                    listener.otpWaitTimedOut();
                }

            }
        })).start();
    }

    /**
     * Public so callers can stop the wait timer without changing the state or panels.
     */
    public final void cancelResendTimer() {
        CountDownTimer timer = this.resendTimer;
        if(timer != null) {
            timer.cancel();
        }

    }

    /**
     * Stops both timers and drops the listener; called when the sheet that shows this view goes away.
     */
    public final void release() {
        CountDownTimer timer = this.autoSubmitTimer;
        if(timer != null) {
            timer.cancel();
        }
        cancelResendTimer();
        // Clearing the listener makes later button taps do nothing, even though the buttons are
        // still attached.
        this.otpEventListener = null;
    }
}
