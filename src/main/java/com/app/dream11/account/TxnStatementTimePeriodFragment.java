/*
 * A screen that loads recent statement-period options from AccountRepository, shows them as radio
 * buttons, and on the download button sends a statement request for the checked option. After a
 * response with data it moves to the email-done flow state, passing the returned email id. Both
 * requests run on the io scheduler, deliver results on the main thread, share one
 * CompositeDisposable, and show the progress bar while they run. createView must run before
 * loadTransactionOptions because every callback writes to the views it looks up.
 */
package com.app.dream11.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;

import com.app.dream11.core.service.graphql.api.GetTransactionOptionsQuery;
import com.app.dream11.core.service.graphql.api.SendTxnStatementMutation;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.NewEvents;
import com.app.dream11.utils.FlowStates;
import com.alralin.commons.R;

import java.util.List;

import com.apollographql.apollo.api.Response;

import common.AccountRepository;
import common.FontUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TxnStatementTimePeriodFragment extends BaseFragment {

  /**
   * Holds the options load and every statement request so onDestroy can cancel them together.
   */
  private CompositeDisposable disposable;
  private AccountRepository repository = new AccountRepository();
  private View rootView;
  private ProgressBar progressBar;
  private RadioGroup radioGroup;
  private CardView recentOptionsCard;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = createView(inflater, container);
    // The null check keeps one container when onCreateView runs again for a recreated view, so
    // earlier subscriptions stay tracked.
    if (disposable == null) {
      disposable = new CompositeDisposable();
    }
    // Must follow createView: the success and failure handlers use progressBar, radioGroup and
    // recentOptionsCard, which are null until then.
    loadTransactionOptions();

    return rootView;
  }

  @Override
  public void onStart() {
    super.onStart();
    setTitle(getString(R.string.account_statement_title /* 2131889420 */));
  }

  private View createView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(2131559038, container, false);
    view.findViewById(R.id.btnDownload).setOnClickListener(this::onSubmitClicked);
    progressBar = view.findViewById(R.id.progress_bar);
    radioGroup = view.findViewById(R.id.options_radio_group);
    recentOptionsCard = view.findViewById(R.id.cardRecentOptions);
    return view;
  }

  public void onSubmitClicked(View view) {
    submitStatement();
  }

  private void submitStatement() {
    // The checked button's view id is the option id set in createRadioButton, so it is sent as the
    // selection as-is; with nothing checked Android returns -1. On success doOnSuccess hides the
    // progress bar, and on error onSendFailed hides it.
    disposable.add(repository.sendTxnStatement(radioGroup.getCheckedRadioButtonId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe((Consumer<Disposable>) subscription ->
            progressBar.setVisibility(View.VISIBLE))
        .doOnSuccess((Consumer<Response<SendTxnStatementMutation.Data>>) dataResponse ->
            progressBar.setVisibility(View.GONE))
        .subscribe(TxnStatementTimePeriodFragment.this::onStatementSent,
            TxnStatementTimePeriodFragment.this::onSendFailed));
  }

  public void onStatementSent(Response<SendTxnStatementMutation.Data> dataResponse)
      throws Exception {
    // A response without data neither navigates nor logs, and shows an error instead.
    if (dataResponse.getData() != null) {
      // The email id goes into the flow state under "email", where TxnStmtEmailDoneFragment reads
      // it.
      navigateToEmailDone(dataResponse.getData().getSendTxnStatement().getEmailId());
      // Logs after navigating and reads the radio group's checked id at that moment.
      logStatementFetched();
    } else {
      showError(rootView, new IllegalStateException());
    }
  }

  public void onSendFailed(Throwable throwable) throws Exception {
    progressBar.setVisibility(View.GONE);
    showError(rootView, throwable);
  }

  private void logStatementFetched() {
    // The "selection" property is the checked button id, which is the server option id for buttons
    // built by showRecentOptions.
    NewEvents newEvent = new NewEvents("AccountStatmentFetchCompleted",EventCategory.$UNKNOWN)
        .addProperty("selection", radioGroup.getCheckedRadioButtonId());
    repository.trackEvent(newEvent);
  }

  private void navigateToEmailDone(String emailId) {
    FlowState flowState = new FlowState(FlowStates.TXN_STMT_EMAIL_DONE);
    flowState.putExtra("email", emailId);
    performFlowOperation(flowState);
  }

  private void loadTransactionOptions() {
    // onLoadStarted and onLoadCompleted toggle the progress bar around the query, and only a
    // success reaches showRecentOptions.
    disposable.add(repository.getTransactionOptions()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(this::onLoadStarted)
        .doOnSuccess(this::onLoadCompleted)
        .subscribe(dataResponse -> {
          showRecentOptions(dataResponse.getData());
        }, this::onLoadFailed));
  }

  public void onLoadStarted(Disposable disposable) throws Exception {
    progressBar.setVisibility(View.VISIBLE);
  }

  public void onLoadCompleted(Response<GetTransactionOptionsQuery.Data> dataResponse)
      throws Exception {
    progressBar.setVisibility(View.GONE);
  }

  public void onLoadFailed(Throwable throwable) throws Exception {
    progressBar.setVisibility(View.GONE);
    showError(rootView, throwable);
  }

  private void showRecentOptions(GetTransactionOptionsQuery.Data data) {
    // With no data, the method returns before the card is made visible.
    if (data == null) {
      return;
    }
    // The card is shown even when the option list turns out to be null, and then no buttons are
    // added.
    recentOptionsCard.setVisibility(View.VISIBLE);
    List<GetTransactionOptionsQuery.RecentTxnOption> recentTxnOptions = data.getRecentTxnOptions();
    if (recentTxnOptions == null) {
      return;
    }
    // Option i is inserted at position i, so the options keep server order ahead of any children
    // already in the group. Only index 0 is checked: with three options, the first is preselected.
    for (int i = 0; i < recentTxnOptions.size(); i++) {
      GetTransactionOptionsQuery.RecentTxnOption option = recentTxnOptions.get(i);
      radioGroup.addView(createRadioButton(option.getText(), option.getId(), i == 0), i,
          createLayoutParams());
    }
  }

  private RadioButton createRadioButton(String text, int id, boolean isChecked) {
    RadioButton radioButton = new RadioButton(getContext());
    // The view id is the option id, which is what getCheckedRadioButtonId hands to
    // sendTxnStatement and logStatementFetched.
    radioButton.setId(id);
    radioButton.setText(text);
    radioButton.setTextColor(getBaseActivity().getResources().getColor(2131100396));
    radioButton.setCompoundDrawablePadding(
        (int) getBaseActivity().getResources().getDimension(2131165994));
    radioButton.setTypeface(
        FontUtils
            .getTypeface(getBaseActivity(), getBaseActivity().getString(R.string.dream11_rubik_regular /* 2131886094 */)));
    // A RadioGroup adopts a child that is already checked when it is added, so the first option
    // becomes the group's checked id.
    radioButton.setChecked(isChecked);

    return radioButton;
  }

  private ViewGroup.LayoutParams createLayoutParams() {
    return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public void onDestroy() {
    // Cancels any pending request so no callback touches views after the fragment is destroyed.
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
    super.onDestroy();

  }
}
