/*
 * Fragment for a deposit screen that turns view events from its injected presenter into
 * navigation, error messages, amount callbacks to the host, and wallet link, pay or checkout
 * launches through one WalletPaymentHelper. onAttach injects the presenter and binds the hosting
 * context as listener, and the presenter getter throws if read before that. Each wallet launch
 * uses its event type as the request code, so onActivityResult branches on those same numbers:
 * successful links go to the presenter's wallet-result handling, some failures become error text
 * via parseError, and most other results reload. The view cache is created in the constructor and
 * emptied in onDestroyView.
 */
package com.app.dream11.payment.deposit.alralin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.dream11.BaseFragmentMVP;
import com.alralin.commons.ErrorResult;
import com.alralin.commons.Result;
import com.alralin.commons.wallets.Wallet;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import common.AmountListener;
import common.BasePresenter;
import common.AlraLinHostListener;
import common.AlraLinPresenter;
import common.AlraLinViewModel;
import common.Injected;
import common.Injector;
import common.KeyboardHelper;
import common.ViewEvent;
import common.WalletPaymentHelper;
import o.NullChecks;

/**
 * Screen logic lives in the presenter; this class only dispatches its events and routes activity
 * results back to it.
 */
public final class NewAlraLinFragment extends BaseFragmentMVP {

  /**
   * Filled by Injector.inject in onAttach; any read through getAlraLinPresenter before that fails
   * through NullChecks.
   */
  @Injected public AlraLinPresenter alraLinPresenter;
  /**
   * Stays null unless the attaching context implements the interface, in which case deposit
   * results are not reported to anyone.
   */
  private AlraLinHostListener hostListener;
  private AmountListener amountListener;
  /**
   * One helper per fragment instance, shared by every wallet event case.
   */
  private final WalletPaymentHelper paymentHelper = new WalletPaymentHelper();

  public NewAlraLinFragment() {
    viewCache = new LinkedHashMap<>();
  }

  @Override public BasePresenter getPresenter() {
    return (BasePresenter) getPresenterInstance();
  }

  @Override public void onPageVMUpdate(Object arg) {
    setViewModel((AlraLinViewModel) arg);
  }

  /**
   * Returns the injected presenter or raises through throwUninitializedProperty; the null return
   * is reached only if that call returns normally.
   */
  public final AlraLinPresenter getAlraLinPresenter() {
    AlraLinPresenter str = alraLinPresenter;
    if (str != null) return str;
    NullChecks.throwUninitializedProperty("alraLinPresenter");
    return null;
  }

  public final AlraLinHostListener getHostListener() {
    return hostListener;
  }

  public final AmountListener getAmountListener() {
    return amountListener;
  }

  /**
   * The two instanceof checks are independent, so one host context can serve as both the deposit
   * listener and the amount listener.
   */
  @Override public void onAttach(Context context) {
    NullChecks.checkNotNullParameter(context, "context");
    super.onAttach(context);
    Injector.inject(this);
    if (context instanceof AlraLinHostListener) {
      hostListener = (AlraLinHostListener) context;
    }
    if (context instanceof AmountListener) {
      amountListener = (AmountListener) context;
    }
  }

  @Override public int getFragmentLayout() {
    return 2131558977;
  }

  public AlraLinPresenter getPresenterInstance() {
    return getAlraLinPresenter();
  }

  /**
   * Pushes the view model into the root data binding under this layout's binding variable id, so
   * the layout re-renders from it.
   */
  public void setViewModel(AlraLinViewModel arg) {
    getRootBinding().setVariable(77, arg);
  }

  @Override public void postPresenterStart() {
    getAlraLinPresenter().isLogoutPending();
  }

  @Override
  public void onDataViewEvent(Object event) {
    super.onDataViewEvent(event);
    // Events that are not ViewEvent instances are left to the base class alone.
    if (event != null && event instanceof ViewEvent) {
      ViewEvent eventObject = (ViewEvent) event;

      switch (eventObject.getType()) {
        case 1:
          navigateBack();
          break;
        // Success is reported to the host before the back-stack pop, so the host learns the
        // outcome even though this screen is leaving.
        case 2: {
          AlraLinHostListener hostListener = getHostListener();
          if (hostListener != null) {
            hostListener.onDepositResult(true);
          }
          navigateBack();
          break;
        }
        // String.valueOf turns null event data into the text "null" rather than failing.
        case 3:
          showError(rootView, "", String.valueOf(eventObject.getData()));
          break;
        case 4: {
          AmountListener amountListener = getAmountListener();
          if (amountListener != null) {
            // Event data must be an integer string, e.g. "500" gives onAmountSelected(500,
            // selected option); non-numeric data throws NumberFormatException.
            amountListener.onAmountSelected(Integer.parseInt(String.valueOf(eventObject.getData())),
                getAlraLinPresenter().getSelectedOption());
          }
          break;
        }
        // Cases from 35 upward start wallet flows, each passing its own case number as the request
        // code that onActivityResult later matches; the presenter supplies the signed request
        // data.
        case 35: {
          WalletPaymentHelper helper = paymentHelper;
          BaseActivity baseActivity = getBaseActivity();
          NullChecks.checkNotNullExpressionValue(baseActivity, "baseActivity");
          helper.linkWalletWithToken(baseActivity,
              35,
              getAlraLinPresenter().getRequestData(),
              getAlraLinPresenter().getRequestSignature(),
              Wallet.PAYTM,
              getAlraLinPresenter().getWalletToken());
          break;
        }
        case 36: {
          WalletPaymentHelper helper = paymentHelper;
          BaseActivity baseActivity = getBaseActivity();
          NullChecks.checkNotNullExpressionValue(baseActivity, "baseActivity");
          helper.linkWallet(baseActivity,
              36,
              getAlraLinPresenter().getRequestData(),
              getAlraLinPresenter().getRequestSignature(),
              Wallet.PHONEPE);
          break;
        }
        case 37: {
          WalletPaymentHelper helper = paymentHelper;
          BaseActivity baseActivity = getBaseActivity();
          NullChecks.checkNotNullExpressionValue(baseActivity, "baseActivity");
          // Pay cases parse the presenter's amount as a double, e.g. "250.5" gives 250.5; a
          // non-numeric amount throws before the helper is called.
          helper.payWithWallet(baseActivity,
              37,
              getAlraLinPresenter().getRequestData(),
              getAlraLinPresenter().getRequestSignature(),
              Wallet.PHONEPE,
              Double.parseDouble(getAlraLinPresenter().getAmount()),
              getAlraLinPresenter().getWalletToken(),
              getAlraLinPresenter().getLinkOptions());
          break;
        }
        case 38: {
          WalletPaymentHelper helper = paymentHelper;
          BaseActivity baseActivity = getBaseActivity();
          NullChecks.checkNotNullExpressionValue(baseActivity, "baseActivity");
          helper.linkWallet(baseActivity,
              38,
              getAlraLinPresenter().getRequestData(),
              getAlraLinPresenter().getRequestSignature(),
              Wallet.MOBIKWIK);
          break;
        }
        case 39: {
          WalletPaymentHelper helper = paymentHelper;
          BaseActivity baseActivity = getBaseActivity();
          NullChecks.checkNotNullExpressionValue(baseActivity, "baseActivity");
          helper.payWithWallet(baseActivity,
              39,
              getAlraLinPresenter().getRequestData(),
              getAlraLinPresenter().getRequestSignature(),
              Wallet.MOBIKWIK,
              Double.parseDouble(getAlraLinPresenter().getAmount()),
              getAlraLinPresenter().getWalletToken(),
              getAlraLinPresenter().getLinkOptions());
          break;
        }
        case 40: {
          WalletPaymentHelper helper = paymentHelper;
          BaseActivity baseActivity = getBaseActivity();
          NullChecks.checkNotNullExpressionValue(baseActivity, "baseActivity");
          helper.linkWallet(baseActivity,
              40,
              getAlraLinPresenter().getRequestData(),
              getAlraLinPresenter().getRequestSignature(), Wallet.PAYTM);
          break;
        }
        case 41: {
          WalletPaymentHelper helper = paymentHelper;
          BaseActivity baseActivity = getBaseActivity();
          NullChecks.checkNotNullExpressionValue(baseActivity, "baseActivity");
          helper.payWithWallet(baseActivity,
              41,
              getAlraLinPresenter().getRequestData(),
              getAlraLinPresenter().getRequestSignature(),
              Wallet.PAYTM,
              Double.parseDouble(getAlraLinPresenter().getAmount()),
              getAlraLinPresenter().getWalletToken(),
              getAlraLinPresenter().getLinkOptions());
          break;
        }
        case 42: {
          WalletPaymentHelper helper = paymentHelper;
          BaseActivity baseActivity = getBaseActivity();
          NullChecks.checkNotNullExpressionValue(baseActivity, "baseActivity");
          // Checkout variants with a token reuse the stored wallet token; the ones without it send
          // only request data and signature.
          helper.openCheckoutWithToken(baseActivity, 42,
              getAlraLinPresenter().getRequestData(),
              getAlraLinPresenter().getRequestSignature(),
              getAlraLinPresenter().getWalletToken());
          break;
        }
        case 43: {
          WalletPaymentHelper helper = paymentHelper;
          BaseActivity baseActivity = getBaseActivity();
          NullChecks.checkNotNullExpressionValue(baseActivity, "baseActivity");
          helper.openSdkCheckoutWithToken(baseActivity, 43,
              getAlraLinPresenter().getRequestData(),
              getAlraLinPresenter().getRequestSignature(),
              getAlraLinPresenter().getWalletToken());
          break;
        }
        case 44: {
          WalletPaymentHelper helper = paymentHelper;
          BaseActivity baseActivity = getBaseActivity();
          NullChecks.checkNotNullExpressionValue(baseActivity, "baseActivity");
          helper.openSdkCheckout(baseActivity, 44,
              getAlraLinPresenter().getRequestData(),
              getAlraLinPresenter().getRequestSignature());
          break;
        }
        case 45: {
          WalletPaymentHelper helper = paymentHelper;
          BaseActivity baseActivity = getBaseActivity();
          NullChecks.checkNotNullExpressionValue(baseActivity, "baseActivity");
          helper.linkWallet(baseActivity,
              45,
              getAlraLinPresenter().getRequestData(),
              getAlraLinPresenter().getRequestSignature(),
              Wallet.AMAZONPAY);
          break;
        }
        case 46: {
          WalletPaymentHelper helper = paymentHelper;
          BaseActivity baseActivity = getBaseActivity();
          NullChecks.checkNotNullExpressionValue(baseActivity, "baseActivity");
          helper.payWithWallet(baseActivity,
              46,
              getAlraLinPresenter().getRequestData(),
              getAlraLinPresenter().getRequestSignature(),
              Wallet.AMAZONPAY,
              Double.parseDouble(getAlraLinPresenter().getAmount()),
              getAlraLinPresenter().getWalletToken(),
              getAlraLinPresenter().getLinkOptions());
          break;
        }
        case 47: {
          WalletPaymentHelper helper = paymentHelper;
          BaseActivity baseActivity = getBaseActivity();
          NullChecks.checkNotNullExpressionValue(baseActivity, "baseActivity");
          helper.openCheckout(baseActivity,
              47,
              getAlraLinPresenter().getRequestData(),
              getAlraLinPresenter().getRequestSignature());
          break;
        }
        default:
          break;
      }
    }
  }

  /**
   * Example traces: OK with code 38 parses the wallet result and hands it to the presenter; OK
   * with 41 reloads; a failed 40 reports parseError text; a failed 47 or 44 leaves the screen; a
   * failed 35 reloads.
   */
  @Override public void onActivityResult(int i, int resultCode, Intent data) {
    super.onActivityResult(i, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      // These are the request codes of the link cases, whose results carry data the presenter must
      // parse.
      if (i == 36
          || i == 38
          || i == 40
          || i == 45) {
        String checksumResponse = getAlraLinPresenter().parseWalletResult(data);
        getAlraLinPresenter().onWalletResult(checksumResponse);
      } else {
        getAlraLinPresenter().reload();
      }
    } else if (i == 36
        || i == 38
        || i == 40) {
      getAlraLinPresenter().onWalletError(parseError(data));
    } else if (i == 47
        || i == 44) {
      navigateBack();
    } else if (i == 45) {
      getAlraLinPresenter().onWalletError(parseError(data));
    } else {
      getAlraLinPresenter().reload();
    }
  }

  /**
   * Reads the "result" extra as JSON into a Result and returns its error description as text; a
   * null intent, missing extra, absent error or bad JSON all give an empty string.
   */
  public final String parseError(Intent data) {
    String message;
    Gson gson = new Gson();
    try {
      Result result;
      result =
          gson.fromJson(data == null ? null : data.getStringExtra("result"),
              Result.class);
      if ((result == null ? null : result.getError()) != null) {
        ErrorResult errorResult = result.getError();
        // String.valueOf yields "null" when the error object has no description, so callers can
        // get that text instead of an empty string.
        message = String.valueOf(errorResult != null ? errorResult.getDescription() : null);
        return message;
      }
    } catch (Exception e) {
      // The exception is printed and swallowed so the caller always receives a string.
      e.printStackTrace();
    }
    message = "";
    return message;
  }

  /**
   * Hides the keyboard first so it does not stay open over the screen shown after the pop.
   */
  private void navigateBack() {
    KeyboardHelper.hideKeyboard(getContext());
    getBaseActivity().getFragmentHelper().popBackStack();
  }

  public void clearViewCache() {
    viewCache.clear();
  }

  /**
   * Clearing after super drops the cached views once the view hierarchy is gone so they are not
   * held past it.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  public Map<Integer, View> viewCache;
}
