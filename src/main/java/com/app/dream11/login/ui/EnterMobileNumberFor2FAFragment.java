/*
 * Fragment for typing the mobile number during two-factor sign-in. getPresenter creates the
 * presenter lazily from PresenterFactory, and each page view model update is bound to the layout
 * and kept in viewModel. When the view is created, the input gets focus and the keyboard opens.
 * The submit button copies the typed number, without its prefix, into the view model. It then
 * either calls submitMobile and hides the keyboard, or sets an invalid-number error.
 */
package com.app.dream11.login.ui;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.app.dream11.dream11.BaseFragmentMVP;
import com.app.dream11.model.viewmodel.EnterMobileNumberVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.PreFixEditText;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.BasePresenter;
import common.KeyboardUtils;
import common.PresenterFactory;
import common.TwoFactorMobileNumberPresenter;

/**
 * Two-factor sign-in, the mobile number (TWO_FACTOR_AUTHENTICATION_MOBILE_NUMBER_INPUT): a number that is not a
 * mobile number is refused on the page; otherwise the backend sends the OTP to it.
 */
public final class EnterMobileNumberFor2FAFragment extends BaseFragmentMVP<EnterMobileNumberVM> {

  public static final Companion Companion = new Companion(null);

  private TwoFactorMobileNumberPresenter presenter;
  private EnterMobileNumberVM viewModel;

  @Override
  public BasePresenter<EnterMobileNumberVM> getPresenter() {
    // Created once and then reused, so later calls return the same presenter instance.
    if (presenter == null) {
      presenter = PresenterFactory.getInstance().getTwoFactorMobileNumberPresenter();
    }
    return presenter;
  }

  @Override
  public void onPageVMUpdate(EnterMobileNumberVM pageVM) {
    getRootBinding().setVariable(244, pageVM);
    viewModel = pageVM;
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.fragment_enter_mobile_number;
  }

  @Override
  public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Resize mode makes the window shrink rather than be covered when the keyboard opens.
    getBaseActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    PreFixEditText mobileInput = view.findViewById(R.id.et_input_register_mobile);
    mobileInput.requestFocus();
    KeyboardUtils.showKeyboard((Activity) getBaseActivity());
    CustomTextView submit = view.findViewById(R.id.btnSubmitMobileNumber);
    submit.setOnClickListener(v -> {
      // Taps before the first view model update are ignored, since there is nowhere yet to store
      // the number.
      if (viewModel == null) {
        return;
      }
      // Stores only the text after the prefix, so validation and submission both see the number
      // without it.
      viewModel.setMobileNumber(mobileInput.getNonPreFixTxt());
      if (KeyboardUtils.isValidMobileNumber(viewModel.getMobileNumber())) {
        presenter.submitMobile();
        KeyboardUtils.hideKeyboard(getContext(), mobileInput);
      } else {
        viewModel.setError(getResources().getString(R.string.invalid_mobile_number));
      }
    });
  }

  public static final class Companion {
    private Companion(Object marker) {
    }

    /**
     * Factory that returns a new fragment with no arguments set.
     */
    public EnterMobileNumberFor2FAFragment newInstance() {
      return new EnterMobileNumberFor2FAFragment();
    }
  }
}
