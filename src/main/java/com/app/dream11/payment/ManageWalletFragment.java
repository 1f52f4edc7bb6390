/*
 * Screen for unlinking a wallet. The presenter comes from PresenterFactory and the ManageWalletVM
 * arrives through onPageVMUpdate. A single property callback watches the view model: property 499
 * refreshes the title, and property 404 shows or dismisses a confirm dialog according to
 * getShowAlertDialog. The dialog buttons call the presenter's onConfirm or onCancel. The outcome
 * comes back through onDataViewEvent, which hides progress, shows a message and leaves the screen.
 * The presenter field is assigned only in getPresenter, so that call must happen before onCreate,
 * the dialog buttons or onDataViewEvent use it.
 */
package com.app.dream11.payment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewConfiguration;

import androidx.databinding.Observable;

import com.app.dream11.dream11.BaseFragmentMVP;
import com.app.dream11.model.viewmodel.ManageWalletVM;

import com.app.dream11.R;

import common.BasePresenter;
import common.DataViewEvent;
import common.ManageWalletPresenter;
import common.PresenterFactory;
import shared.ActivityStatus;
import shared.CipherState;

public class ManageWalletFragment extends BaseFragmentMVP {
  private static int flagCounter = 1;
  /**
   * This and the other three decryptKey chars are the fixed key words that every round of
   * decryptString mixes in.
   */
  private static char decryptKeyB = '\u4949';
  private static char decryptKeyC = '\uf1b8';
  private static char decryptKeyA = '\ubaaa';
  private static int stateCounter = 0;
  private static char decryptKeyD = '\u432e';
  private ManageWalletPresenter presenter;
  /**
   * One shared callback instance, so bindViewModel can remove it before adding it again and never
   * registers it twice on the same view model.
   */
  private Observable.OnPropertyChangedCallback propertyCallback;
  /**
   * This is the current unlink dialog. It is replaced with a new one each time property 404 turns
   * the alert on.
   */
  private AlertDialog dialog;
  private ManageWalletVM viewModel;

  public ManageWalletFragment() {
    this.propertyCallback = new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable observable, int propertyId) {
        // Events that arrive before bindViewModel has stored a view model are ignored.
        if (ManageWalletFragment.getViewModel(ManageWalletFragment.this) != null) {
          if (propertyId != 404) {
            if (propertyId == 499) {
              ManageWalletFragment fragment = ManageWalletFragment.this;
              fragment.setTitle(ManageWalletFragment.getViewModel(fragment).getTitle());
            }
          } else if (ManageWalletFragment.getViewModel(ManageWalletFragment.this).getShowAlertDialog()) {
            ManageWalletFragment fragment = ManageWalletFragment.this;
            ManageWalletFragment.setDialog(fragment, fragment.createDialog());
            if (ManageWalletFragment.getDialog(ManageWalletFragment.this) != null) {
              ManageWalletFragment.getDialog(ManageWalletFragment.this).show();
            }
          } else if (ManageWalletFragment.getDialog(ManageWalletFragment.this) != null && ActivityStatus.isActive(ManageWalletFragment.this.getBaseActivity())) {
            ManageWalletFragment.getDialog(ManageWalletFragment.this).dismiss();
          }
        }
      }
    };
  }

  @Override
  public void onPageVMUpdate(Object obj) {
    int step = ManageWalletFragment.flagCounter + 39;
    ManageWalletFragment.stateCounter = step % 128;
    int parity = step % 2 != 0 ? 0 : 1;
    // The update object must be a ManageWalletVM. Any other type fails the cast with a
    // ClassCastException.
    bindViewModel((ManageWalletVM) obj);
    if (parity == 0) {
      int length = ((Object[]) null).length;
    }
  }

  @Override
  public BasePresenter<ManageWalletVM> getPresenter() {
    int step = ManageWalletFragment.stateCounter + 99;
    ManageWalletFragment.flagCounter = step % 128;
    int parity = step % 2;
    // A new presenter is created on every call, and it replaces the one that the other methods
    // read from the field.
    ManageWalletPresenter walletPresenter = this.presenter = PresenterFactory.getInstance().createManageWalletPresenter();
    int nextStep = ManageWalletFragment.flagCounter + 43;
    ManageWalletFragment.stateCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return walletPresenter;
  }

  @Override
  public void onCreate(Bundle bundle) {
    int step = ManageWalletFragment.flagCounter + 3;
    ManageWalletFragment.stateCounter = step % 128;
    if (step % 2 != 0) {
      super.onCreate(bundle);
      throw null;
    }
    super.onCreate(bundle);
    // If there are no arguments, or the key is absent, initWith is never called and the presenter
    // keeps its default state.
    if (getArguments() != null) {
      int nextStep = ManageWalletFragment.flagCounter + 27;
      ManageWalletFragment.stateCounter = nextStep % 128;
      boolean hasKey;
      if (nextStep % 2 == 0) {
        hasKey = getArguments().containsKey(decryptString(new char[]{}, 2 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());
      } else {
        hasKey = getArguments().containsKey(decryptString(new char[]{}, 5 / (ViewConfiguration.getDoubleTapTimeout() >> 101)).intern());
      }
      if (hasKey) {
        int keyStep = ManageWalletFragment.stateCounter + 61;
        ManageWalletFragment.flagCounter = keyStep % 128;
        Bundle arguments;
        String key;
        if (keyStep % 2 == 0) {
          arguments = getArguments();
          key = decryptString(new char[]{}, 4 % ((android.os.Process.getThreadPriority(1) << 48) - 85));
        } else {
          arguments = getArguments();
          key = decryptString(new char[]{}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2);
        }
        // The stored value is cast to Integer and unboxed, so it must be a non-null Integer before
        // it reaches presenter.initWith.
        int intValue = ((Integer) arguments.get(key.intern())).intValue();
        this.presenter.initWith(intValue);
      }
    }
  }

  public void bindViewModel(ManageWalletVM manageWalletVM) {
    int step = ManageWalletFragment.stateCounter + 47;
    ManageWalletFragment.flagCounter = step % 128;
    int parity = step % 2;
    // Exposes the view model to the layout binding under variable id 222, then caches it for the
    // callback and for createDialog.
    getRootBinding().setVariable(222, manageWalletVM);
    this.viewModel = manageWalletVM;
    setTitle(manageWalletVM.getTitle());
    // Removing the callback before adding it makes a repeated bind of the same view model leave
    // exactly one registration.
    manageWalletVM.removeOnPropertyChangedCallback(this.propertyCallback);
    manageWalletVM.addOnPropertyChangedCallback(this.propertyCallback);
    int nextStep = ManageWalletFragment.flagCounter + 111;
    ManageWalletFragment.stateCounter = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  /**
   * Returns null when there is no base activity. Otherwise it returns a non-cancelable dialog
   * whose unlink button goes to onConfirmClicked and whose cancel button calls presenter.onCancel.
   */
  public AlertDialog createDialog() {
    int step = ManageWalletFragment.flagCounter + 51;
    ManageWalletFragment.stateCounter = step % 128;
    int parity = step % 2;
    if (getBaseActivity() == null) {
      int nextStep = ManageWalletFragment.flagCounter + 7;
      ManageWalletFragment.stateCounter = nextStep % 128;
      int nextParity = nextStep % 2;
      return null;
    } else {
      AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity());
      builder.setPositiveButton(getString(R.string.manage_wallet_unlink), this::onConfirmClicked);
      builder.setNegativeButton(getString(R.string.manage_wallet_cancel), (dialogInterface, which) -> {
        int clickStep = ManageWalletFragment.flagCounter + 3;
        ManageWalletFragment.stateCounter = clickStep % 128;
        if (clickStep % 2 == 0) {
          presenter.onCancel();
        } else {
          presenter.onCancel();
          ((ManageWalletFragment) null).superHashCode();
        }
      });
      builder.setTitle(getActivity().getString(R.string.manage_wallet_unlink_title));
      // The wallet type is formatted into the message only once a view model is bound; before that
      // the dialog shows only a title.
      if (this.viewModel != null) {
        builder.setMessage(String.format(getString(R.string.manage_wallet_unlink_message), this.viewModel.getWalletType()));
      }
      AlertDialog alertDialog = builder.create();
      // Because the dialog is non-cancelable, back presses and outside taps do not close it, so it
      // closes only through one of its two buttons.
      alertDialog.setCancelable(false);
      return alertDialog;
    }
  }

  /**
   * Positive-button handler. It ignores the dialog and button index and only forwards to
   * presenter.onConfirm.
   */
  public void onConfirmClicked(DialogInterface dialogInterface, int which) {
    int step = ManageWalletFragment.stateCounter + 113;
    ManageWalletFragment.flagCounter = step % 128;
    int parity = step % 2;
    this.presenter.onConfirm();
    int nextStep = ManageWalletFragment.flagCounter + 51;
    ManageWalletFragment.stateCounter = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  @Override
  public void onDataViewEvent(Object obj) {
    int step = ManageWalletFragment.flagCounter + 123;
    ManageWalletFragment.stateCounter = step % 128;
    int parity = step % 2;
    super.onDataViewEvent(obj);
    // The base class sees every event first. Only DataViewEvent instances are acted on here.
    if (obj instanceof DataViewEvent) {
      DataViewEvent event = (DataViewEvent) obj;
      int type = event.getType();
      // Type 0 is the failure path: it hides progress, shows the message as an error, and
      // navigates back.
      if (type != 0) {
        int typeStep = ManageWalletFragment.flagCounter + 117;
        ManageWalletFragment.stateCounter = typeStep % 128;
        int typeParity = typeStep % 2;
        // Type 1 is the success path, where the presenter is notified before navigating back. Any
        // type other than 0 or 1 gets no further handling here.
        if (type != 1) {
          int otherStep = ManageWalletFragment.flagCounter + 125;
          ManageWalletFragment.stateCounter = otherStep % 128;
          int otherParity = otherStep % 2;
        } else {
          showHideProgressBar(false);
          // The message object is converted with toString, so it must be non-null for both the
          // success and failure paths.
          showSnackBar(getRootView(), "", event.getMessage().toString(), true);
          this.presenter.onRequestSucceeded();
          getBaseActivity().onBackPressed();
        }
      } else {
        showHideProgressBar(false);
        showError(getRootView(), "", event.getMessage().toString());
        getBaseActivity().onBackPressed();
      }
    }
  }

  @Override
  public int getFragmentLayout() {
    int step = ManageWalletFragment.flagCounter + 119;
    ManageWalletFragment.stateCounter = step % 128;
    int parity = step % 2;
    Object[] nothing = null;
    if (parity != 0) {
      int length = nothing.length;
    }
    int nextStep = ManageWalletFragment.flagCounter + 47;
    ManageWalletFragment.stateCounter = nextStep % 128;
    if (nextStep % 2 != 0) {
      ((ManageWalletFragment) null).superHashCode();
    }
    return 2131559288;
  }

  // Decodes embedded string data two chars at a time with a 16-round block cipher.
  private static String decryptString(char[] encoded, int length) {
    String result;
    // CipherState.index is a shared static cursor, so the whole decode runs under CipherState.lock
    // to keep concurrent calls from moving it.
    synchronized (CipherState.lock) {
      char[] decoded = new char[encoded.length];
      CipherState.index = 0;
      char[] block = new char[2];
      // Chars are decoded in pairs. The second char of each pair is read unconditionally, so
      // encoded.length must be even.
      while (CipherState.index < encoded.length) {
        block[0] = encoded[CipherState.index];
        block[1] = encoded[CipherState.index + 1];
        // Each of the 16 rounds subtracts from one half a mix of the other half, the running sum
        // and two key chars. The sum then drops by 40503. Because the subtraction stores back into
        // a char, the result wraps modulo 65536.
        int sum = 58224;
        for (int round = 0; round < 16; round++) {
          block[1] -= block[0] + sum ^ (block[0] << 4) + decryptKeyD ^ (block[0] >>> 5) + decryptKeyC;
          block[0] -= block[1] + sum ^ (block[1] << 4) + decryptKeyA ^ (block[1] >>> 5) + decryptKeyB;
          sum -= 40503;
        }
        decoded[CipherState.index] = block[0];
        decoded[CipherState.index + 1] = block[1];
        CipherState.index += 2;
      }
      // Only the first length decoded chars are kept, so length must not exceed encoded.length.
      result = new String(decoded, 0, length);
    }
    return result;
  }

  /**
   * This is a static accessor, used by the anonymous property callback, that reads the private
   * dialog field.
   */
  static AlertDialog getDialog(ManageWalletFragment manageWalletFragment) {
    int step = ManageWalletFragment.stateCounter + 47;
    ManageWalletFragment.flagCounter = step % 128;
    boolean even = false;
    if (step % 2 == 0) {
      even = true;
    }
    AlertDialog alertDialog = manageWalletFragment.dialog;
    if (even) {
      int quotient = 11 / 0;
    }
    return alertDialog;
  }

  /**
   * This is a static mutator, used by the property callback, that stores a newly created dialog.
   */
  static void setDialog(ManageWalletFragment manageWalletFragment, AlertDialog alertDialog) {
    int step = ManageWalletFragment.flagCounter + 67;
    ManageWalletFragment.stateCounter = step % 128;
    int parity = step % 2;
    manageWalletFragment.dialog = alertDialog;
    int nextStep = ManageWalletFragment.stateCounter + 107;
    ManageWalletFragment.flagCounter = nextStep % 128;
    if ((nextStep % 2 == 0)) {
      Object[] nothing = null;
      int length = nothing.length;
    }
  }

  /**
   * This is a static accessor that the property callback uses to reach the private viewModel
   * field.
   */
  static ManageWalletVM getViewModel(ManageWalletFragment manageWalletFragment) {
    int step = ManageWalletFragment.stateCounter + 49;
    ManageWalletFragment.flagCounter = step % 128;
    if ((step % 2 == 0 ? 27 : 2) != 27) {
      ManageWalletVM manageWalletVM = manageWalletFragment.viewModel;
      int nextStep = ManageWalletFragment.flagCounter + 95;
      ManageWalletFragment.stateCounter = nextStep % 128;
      int nextParity = nextStep % 2;
      return manageWalletVM;
    }
    ManageWalletVM evenViewModel = manageWalletFragment.viewModel;
    Object[] nothing = null;
    int length = nothing.length;
    return evenViewModel;
  }

  /**
   * Returns the identity-based hash from the superclass, bypassing any override.
   */
  private int superHashCode() {
    return super.hashCode();
  }
}
