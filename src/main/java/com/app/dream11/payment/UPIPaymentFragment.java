/*
 * Collects UPI input through a data-bound layout and starts a payment with the repository from the
 * service locator when the layout calls submitPayment. The amount comes from the flow state's
 * extras and is formatted once; that text is shown in the header and also sent with the request
 * and the analytics event. While the request runs, input is disabled and a progress helper is
 * shown. A result hands the returned FlowState to performFlowOperation, and an error re-enables
 * input and shows the error. Subscriptions go into a CompositeDisposable that is cleared when the
 * view is destroyed.
 */
package com.app.dream11.payment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.model.FlowState;

import com.app.dream11.R;

import common.PaymentExtras;
import common.ProgressHelper;
import common.UiSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import shared.AmountFormatter;
import shared.PaymentAnalytics;
import shared.PaymentRepository;
import shared.ServiceLocator;
import shared.UpiPaymentBinding;
import shared.UpiPaymentHandler;
import shared.UpiPaymentViewState;

public class UPIPaymentFragment extends BaseFragment implements UpiPaymentHandler {
  private UpiPaymentBinding binding;
  private String amountText;
  private UpiPaymentViewState loadingState;
  private PaymentRepository payButton;
  private CompositeDisposable paymentHandler;
  private ProgressHelper loader;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, 2131559042, container, false);
    payButton = ServiceLocator.getInstance().getPaymentRepository();
    loadingState = new UpiPaymentViewState();
    binding.setHandler(this);
    binding.setState(loadingState);
    loader = new ProgressHelper(getBaseActivity());
    // Created per view and cleared in onDestroyView, so a request still running when the view goes
    // away no longer reaches these callbacks.
    paymentHandler = new CompositeDisposable();
    initViews();
    return binding.getRoot();
  }

  private double getAmount() {
    Object value = getFlowState().getExtra(PaymentExtras.AMOUNT);
    // A missing or non-String extra gives 0, but a String that is not a number throws
    // NumberFormatException up through initViews.
    return value instanceof String ? Double.parseDouble((String) value) : 0;
  }

  private int getPaymentType() {
    Object value = getFlowState().getExtra(PaymentExtras.PAYMENT_TYPE);
    // Gives -1 when the extra is absent or is not an Integer.
    return value instanceof Integer ? (Integer) value : -1;
  }

  private String getCurrency() {
    Object value = getFlowState().getExtra(PaymentExtras.CURRENCY);
    return value instanceof String ? (String) value : "";
  }

  private String getExtraNote() {
    Object value = getFlowState().getExtra(PaymentExtras.EXTRA_NOTE);
    return value instanceof String ? (String) value : "";
  }

  private void initViews() {
    setTitle(getString(R.string.upi_payment_title));
    // Kept in a field because submitPayment and sendPaymentEvent reuse this formatted text rather
    // than the raw amount.
    amountText = AmountFormatter.format(getAmount());
    binding.amountHeader.amountLabel.setText(String.format((getString(R.string.upi_payment_amount)), amountText));
  }

  @Override
  public void submitPayment() {
    sendPaymentEvent();
    // doOnSubscribe runs onPaymentSuccess at subscription, before any result, so the keyboard
    // hides and input locks at once. Results are observed on the main thread because both
    // callbacks touch views.
    paymentHandler.add(payButton.initiateUpiPayment(amountText, loadingState.getInput(), getPaymentType(),
        Dream11PaymentActivity.getPaymentSource(getFlowState())).observeOn(UiSchedulers.mainThread())
        .doOnSubscribe(this::onPaymentSuccess)
        .subscribe(this::onFlowComplete, this::onPaymentFailure));
  }

  public void onPaymentSuccess(Disposable values) throws Exception {
    hideKeyboard();
    loadingState.setEnabled(false);
    loader.start();
  }

  public void onFlowComplete(FlowState flowState) throws Exception {
    loader.stop();
    performFlowOperation(flowState);
  }

  public void onPaymentFailure(Throwable throwable) {
    loader.stop();
    loadingState.setEnabled(true);
    showError(binding.getRoot(), throwable);
  }

  public void hideKeyboard() {
    InputMethodManager imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }
  }

  private void sendPaymentEvent() {
    try {
      // Double.valueOf parses the formatted amount text. Any exception here, including a parse
      // error, is swallowed, so tracking cannot stop the payment request that follows.
      PaymentAnalytics.trackUpiPayment(
          payButton.getTrackingData(), Double.valueOf(amountText), getCurrency(), getExtraNote());
    } catch (Exception e) {
      // ignore exception
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing disposes every pending request added in submitPayment.
    paymentHandler.clear();
  }
}
