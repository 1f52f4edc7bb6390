/*
 * Collects, checks and submits a user's bank account details: the account number entered twice,
 * the IFSC, the bank name, the branch and the state. onCreate binds the views and attaches the
 * text watchers, then fills the state spinner from a cached QuickCheckResponse or starts a fetch
 * through StateHelper. Typing a complete IFSC looks up the bank name and branch. Save runs the
 * checks in a fixed order and sends a BankRequest on an IO thread, with results handled on the
 * main thread. The spinner listener writes the stateCode field, and submitBankDetails reads it.
 */
package com.app.dream11.verification;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.R;
import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.BankRequest;
import com.app.dream11.model.DataHolderFactory;
import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.model.IFSCResponse;
import com.app.dream11.model.QuickCheckResponse;
import com.app.dream11.model.States;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import common.ApiCallback;
import common.AppUtils;
import common.BankApi;
import common.BaseDialog;
import common.DataView;
import common.ErrorHandler;
import common.StateAdapter;
import common.StateHelper;
import common.UiSchedulers;
import common.ViewUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Implements DataView, whose loadDataList receives the quick-check data and whose progress and
 * error hooks drive this dialog's own progress dialog and messages.
 */
public class BankAccountDetailsUpdateDialog extends BaseDialog implements DataView {

  @BindView(0x7f0a2e48 /* R.id.display_text */)
  TextView display_text;

  @BindView(0x7f0a2e49 /* R.id.bank_name */)
  TextView bank_name;

  @BindView(0x7f0a2e4a /* R.id.re_bank_number */)
  TextView re_bank_number;

  @BindView(0x7f0a2e4b /* R.id.bank_number */)
  TextView bank_number;

  @BindView(0x7f0a2e4c /* R.id.bank_branch */)
  TextView bank_branch;

  @BindView(0x7f0a2e4d /* R.id.bank_ifsc */)
  TextView bank_ifsc;

  @BindView(0x7f0a1204 /* R.id.state */)
  Spinner state;

  @BindView(0x7f0a2e4e /* R.id.save */)
  View save;

  @BindView(0x7f0a2e4f /* R.id.bank_name_il */)
  TextInputLayout bank_name_il;

  @BindView(0x7f0a2e50 /* R.id.re_bank_number_il */)
  TextInputLayout re_bank_number_il;

  @BindView(0x7f0a2e51 /* R.id.bank_number_il */)
  TextInputLayout bank_number_il;

  @BindView(0x7f0a2e52 /* R.id.bank_ifsc_il */)
  TextInputLayout bank_ifsc_il;

  @BindView(0x7f0a2e53 /* R.id.bank_branch_il */)
  TextInputLayout bank_branch_il;

  @BindView(0x7f0a2e54 /* R.id.state_il */)
  TextInputLayout state_il;
  /**
   * Account numbers shorter than this fail validation, so 4 digits are rejected and 5 are
   * accepted.
   */
  public final int minAccountNumberLength = 5;
  private View rootView;
  private BankApi bankApi;
  private ProgressDialog progressDialog;
  /**
   * Holds the id of the chosen allowed state as a string, or "" after a banned state is picked. It
   * is null until the spinner fires, and it is sent as it stands.
   */
  private String stateCode;
  /**
   * Once this is set, getInitSettings reuses it instead of fetching again.
   */
  private QuickCheckResponse quickCheckResponse;
  private String displayMessage;

  /**
   * The message is only stored here and is rendered in onCreate, so calling setDisplayMessage
   * after onCreate does not change the shown text.
   */
  public BankAccountDetailsUpdateDialog(BaseActivity baseActivity, String displayMessage) {
    super(baseActivity, 2131558428);
    setDisplayMessage(displayMessage);
  }

  public void setDisplayMessage(String displayMessage) {
    this.displayMessage = displayMessage;
  }

  /**
   * Keeps the root view for ButterKnife.bind and showMessage; rootView stays null until this runs.
   */
  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    this.rootView = view;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Stretches the dialog window to fill the screen in both directions.
    getWindow()
      .setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
      );
    // Binding must come before setupWatchers, because the watchers attach to the bound fields.
    ButterKnife.bind(this, rootView);
    bankApi = new BankApi();
    setupWatchers();

    // A null or empty message leaves the layout's own text; any other message is rendered as HTML.
    if(!TextUtils.isEmpty(displayMessage)){
      display_text.setText(ViewUtils.fromHtml(displayMessage));
    }
    getInitSettings();
  }

  private void getInitSettings() {
    if (quickCheckResponse == null) {
      StateHelper loader = new StateHelper();
      loader.fetchQuickCheck(this);
      return;
    }
    loadDataList(quickCheckResponse);
  }

  /**
   * Nothing is sent unless every check in validateInputs passes.
   */
  @OnClick(0x7f0a2e4e /* R.id.save */)
  public void onSaveClicked(View view) {
    if (validateInputs()) {
      submitBankDetails();
    }
  }

  @OnClick(0x7f0a2e55 /* R.id.dismiss */)
  public void onDismissClicked() {
    dismiss();
  }

  /**
   * Only bank_number is sent; the re-entered number matters only for the match check. Observing on
   * the main thread lets both result handlers touch views.
   */
  private void submitBankDetails() {
    showProgressDialog();
    IAppDataProvider dataProvider = DataHolderFactory.getInstance().getProvider();
    BankRequest bankRequest = new BankRequest(
      dataProvider.getDevice(),
      dataProvider.getEventData()
    );
    bankRequest.setAccountNumber(bank_number.getText().toString());
    bankRequest.setBankBranch(bank_branch.getText().toString());
    bankRequest.setBankName(bank_name.getText().toString());
    bankRequest.setIFSCCode(bank_ifsc.getText().toString());
    bankRequest.setState(stateCode);
    bankApi
      .updateBankDetails(bankRequest).subscribeOn(
        Schedulers.io()
      ).observeOn(UiSchedulers.mainThread()).subscribe((Consumer<ResponseBody>) body -> handleResponse(body), this::handleError);
  }

  /**
   * Re-enables the IFSC, name and branch fields and closes the progress dialog. Errors that
   * AppUtils marks as global go to the activity; all others are shown on this dialog.
   */
  public void handleError(Throwable th) {
    setFieldsEnabled(true);
    ErrorModel errorModel = ErrorHandler.getInstance().parseError(th);
    ViewUtils.dismissProgress(progressDialog);
    if (AppUtils.shouldHandleGlobally(errorModel)) {
      AppUtils.handleGlobally(getActivity(), errorModel);
    } else {
      showError(rootView, errorModel);
    }
  }

  /**
   * Success is read from the JSON "Success" field, and a missing field counts as 0. For example,
   * {"Success":1} tracks the event and closes the dialog, while {"Success":0} or {} shows the
   * not-saved message.
   */
  private void handleResponse(ResponseBody responseBody) {
    ViewUtils.dismissProgress(progressDialog);
    try {
      JSONObject jsonObject = new JSONObject(responseBody.string());
      if (jsonObject.optInt("Success", 0) == 1) {
        DreamApplication
          .getInstance()
          .getAppComponent()
          .getAnalytics()
          .getEventTracker()
          .trackEvent("Verification_success");
        dismissDialog();
      } else {
        showMessage(rootView, "", getActivity().getString(R.string.bank_details_not_saved /* 2131888592 */));
      }
    } catch (Exception e) {
      // Parse and read failures are printed and reported to the user. The progress dialog has
      // already been dismissed above.
      e.printStackTrace();
      showMessage(rootView, "", getActivity().getString(R.string.bank_details_not_saved /* 2131888592 */));
    }
  }

  /**
   * Each call creates a new dialog and stores it in the field, which dismissProgress later closes.
   * It is not cancelable, so the user cannot back out during a request.
   */
  public void showProgressDialog() {
    progressDialog = new ProgressDialog(getActivity());
    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    progressDialog.setMessage(getActivity().getString(R.string.please_wait /* 2131888284 */));
    progressDialog.setCancelable(false);
    if (!progressDialog.isShowing()) {
      progressDialog.show();
    }
  }

  /**
   * Clears the old errors, then checks in order and stops at the first failure, so only one error
   * shows at a time. For example, with a state chosen and "1234" as the number, only the
   * account-number error appears and the IFSC is never checked.
   */
  private boolean validateInputs() {
    bank_name_il.setError(null);
    bank_number_il.setError(null);
    re_bank_number_il.setError(null);
    bank_ifsc_il.setError(null);
    state_il.setError(null);
    // An item id of 0 counts as no state chosen.
    if (state.getSelectedItemId() == 0) {
      state_il.setError(getActivity().getString(R.string.select_valid_state /* 2131888723 */));
    } else if (ViewUtils.getTextLength(bank_number) < minAccountNumberLength) {
      bank_number_il.setError(getActivity().getString(R.string.enter_valid_account_number /* 2131889559 */));
    } else if (!re_bank_number
      .getText()
      .toString()
      .equalsIgnoreCase(bank_number.getText().toString())) {
      re_bank_number_il.setError(getActivity().getString(R.string.account_numbers_do_not_match /* 2131888883 */));
    } else if (!isIfscValid()) {
      bank_ifsc_il.setError(getActivity().getString(R.string.enter_valid_ifsc /* 2131887638 */));
      setFieldsEnabled(true);
    } else if (ViewUtils.getTextLength(bank_name) < 1) {
      bank_name_il.setError(getActivity().getString(R.string.enter_valid_bank_name /* 2131889560 */));
    } else if (ViewUtils.getTextLength(bank_branch) < 1) {
      bank_branch_il.setError(getActivity().getString(R.string.enter_valid_branch_name /* 2131889561 */));
    } else {
      return true;
    }

    return false;
  }

  // An IFSC must have 11 characters with '0' as the fifth one.
  public boolean isIfscValid() {
    // The length test runs first and short-circuits, so getIfscCharAt never slices a string that
    // is too short. For example, "ABCD0123456" passes and "ABCD1123456" fails.
    return ViewUtils.getTextLength(bank_ifsc) == 11 && "0".equalsIgnoreCase(getIfscCharAt(5));
  }

  /**
   * The position is 1-based, so 5 takes substring(4, 5), the fifth character.
   */
  private String getIfscCharAt(int position) {
    return bank_ifsc.getText().toString().substring(position - 1, position);
  }

  /**
   * Each watcher clears its field's error as the user edits; the IFSC watcher also starts a
   * lookup.
   */
  public void setupWatchers() {
    addNameWatcher();
    addReNumberWatcher();
    addIfscWatcher();
    addNameErrorWatcher();
    addBranchWatcher();
  }

  /**
   * Hides the bank-name error as soon as the name changes, including when a lookup fills it in.
   */
  private void addNameWatcher() {
    bank_name.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        bank_name_il.setError(null);
        bank_name_il.setErrorEnabled(false);
      }
    });
  }

  /**
   * Clears the mismatch error once the user edits the re-entered number.
   */
  private void addReNumberWatcher() {
    re_bank_number.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        re_bank_number_il.setError(null);
        re_bank_number_il.setErrorEnabled(false);
      }
    });
  }

  private void addIfscWatcher() {
    bank_ifsc.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      // Runs on every edit, but lookupIfsc does nothing unless the text is exactly 11 characters.
      @Override
      public void afterTextChanged(Editable s) {
        bank_ifsc_il.setError(null);
        bank_ifsc_il.setErrorEnabled(false);
        lookupIfsc(bank_ifsc.getText().toString());
      }
    });
  }

  // Fills in bank name and branch once a complete IFSC has been entered.
  private void lookupIfsc(String ifscCode) {
    // While the request is in flight, the three fields are disabled and a progress dialog shows.
    // Both callbacks re-enable the fields and close the progress dialog.
    if (ifscCode.length() == 11) {
      ViewUtils.highlightView(getContext(), bank_ifsc);
      setFieldsEnabled(false);
      showProgressDialog();
      bankApi.fetchIfscDetails(ifscCode, new ApiCallback<IFSCResponse, ErrorModel>() {
        @Override
        public void onError(ErrorModel errorModel) {
          handleIfscError(errorModel);
        }

        @Override
        public void onSuccess(IFSCResponse ifscResponse) {
          handleIfscSuccess(ifscResponse);
        }

        public void handleIfscSuccess(IFSCResponse ifscResponse) {
          // Setting these texts fires their watchers, which clears any name or branch errors.
          bank_name.setText(ifscResponse.getBankName());
          bank_branch.setText(ifscResponse.getBranch());
          setFieldsEnabled(true);
          ViewUtils.dismissProgress(progressDialog);
        }

        public void handleIfscError(ErrorModel errorModel) {
          ViewUtils.dismissProgress(progressDialog);
          Log.d(
            "BankFragment",
            "IFSCResponse-Error: " + errorModel.getError().getMsgText()
          );
          // Clears any values filled in by an earlier lookup, so they do not stay paired with a
          // code that failed.
          bank_name.setText("");
          bank_branch.setText("");
          setFieldsEnabled(true);
          String bannedStateErrorCode = errorModel.getError().getMsgCode();
          // This check runs after the general re-enable, so for a banned state the name and branch
          // stay disabled. The IFSC field stays editable so the user can enter another code.
          if (bannedStateErrorCode != null && bannedStateErrorCode.equals("BannedStateErrorCode")) {
            bank_ifsc_il.setError(getActivity().getString(R.string.banned_state_message /* 2131889199 */,
              errorModel.getError().getMsgText()));
            bank_name.setEnabled(false);
            bank_branch.setEnabled(false);
          }
        }
      });
    }
  }

  /**
   * Only the IFSC, name and branch fields are toggled; the account number fields stay editable.
   */
  private void setFieldsEnabled(boolean isEnabled) {
    bank_ifsc.setEnabled(isEnabled);
    bank_name.setEnabled(isEnabled);
    bank_branch.setEnabled(isEnabled);
  }

  private void addNameErrorWatcher() {
    bank_name.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        bank_name_il.setError(null);
        bank_name_il.setErrorEnabled(false);
      }
    });
  }

  private void addBranchWatcher() {
    bank_branch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        bank_branch_il.setError(null);
        bank_branch_il.setErrorEnabled(false);
      }
    });
  }

  @Override
  public void loadDataList(Object object) {
    // Caches the response so getInitSettings can skip the fetch next time.
    quickCheckResponse = ((QuickCheckResponse) object);
    final StateAdapter stateAdapter =
      new StateAdapter(
        getContext(),
        android.R.layout.simple_spinner_item,
        quickCheckResponse.getStates()
      );
    state.setAdapter(stateAdapter);
    state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        States selectedState = stateAdapter.getState(position);
        // A banned choice clears stateCode, shows the banned message with the state's name and
        // moves the spinner back to position 0.
        if (isStateAllowed(selectedState, quickCheckResponse.getBanned())) {
          // Turns the numeric id into text, so id 7 becomes "7".
          stateCode = "" + selectedState.getId();
        } else {
          stateCode = "";
          showMessage(
            rootView.findViewById(R.id.root_layout),
            "",
            getActivity()
              .getString(R.string.banned_state_message /* 2131889199 */, selectedState.getName())
          );
          state.setSelection(0);
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  // Every state is allowed while the banned-state check is switched off.
  private boolean isStateAllowed(States state, List<States> banned) {
    if (!AppUtils.stateBanEnabled) {
      return true;
    }
    for (int i = 0; i < banned.size(); i++) {
      if (state.getId() == banned.get(i).getId()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void showProgress() {
    showProgressDialog();
  }

  @Override
  public void hideProgress() {
    ViewUtils.dismissProgress(progressDialog);
  }

  @Override
  public void onError(ErrorModel errorModel) {
    showMessage(rootView, "", errorModel.getError().getMsgText());
  }

  /**
   * An exception thrown by show is printed and swallowed, so the caller gets no signal that the
   * dialog did not appear.
   */
  public void showDialog() {
    try {
      show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Like showDialog, a failure to dismiss is only printed.
   */
  public void dismissDialog() {
    try {
      BankAccountDetailsUpdateDialog.this.dismiss();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
