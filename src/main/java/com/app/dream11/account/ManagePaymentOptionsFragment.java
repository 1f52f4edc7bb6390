/*
 * Shows a list of payment options and reacts to events from its presenter. getPresenter gets the
 * presenter from PresenterFactory and keeps it in the presenter field. On a fresh start,
 * postViewCreated creates the page tracker and the list adapter, and each view model update
 * reaches showOptions, which hands the options and their handler to the adapter. setFlowState asks
 * the presenter to load options, and view events show errors or messages. Event type 45 launches
 * an Amazon Pay wallet link, whose activity result is parsed from JSON and passed back to the
 * presenter.
 */
package com.app.dream11.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager;
import com.app.dream11.dream11.BaseFragmentMVP;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.viewmodel.ManagePaymentOptionsVM;
import com.app.dream11.ui.DreamRecyclerView;
import com.alralin.commons.Result;
import com.alralin.commons.wallets.Wallet;
import com.alralin.commons.wallets.WalletDetails;
import com.google.gson.Gson;

import com.app.dream11.R;

import common.BasePresenter;
import common.PresenterFactory;
import common.TrackingEvent;
import common.ViewEvent;
import o.DefaultWalletLauncher;
import o.ManagePaymentOptionsPresenter;
import o.PageTracker;
import o.PaymentOptionsAdapter;
import o.WalletLauncher;

public class ManagePaymentOptionsFragment extends BaseFragmentMVP {
    public ManagePaymentOptionsPresenter presenter;
    PaymentOptionsAdapter adapter;
    private PageTracker tracker;
    private WalletLauncher launcher = new DefaultWalletLauncher();

    @Override
    public void onPageVMUpdate(Object vm) {
        // The cast throws ClassCastException if any other view model type arrives here.
        showOptions((ManagePaymentOptionsVM) vm);
    }

    @Override
    public BasePresenter<ManagePaymentOptionsVM> getPresenter() {
        // The result is stored in the presenter field as well as returned, because the event and
        // result handlers below call the presenter through that field.
        ManagePaymentOptionsPresenter build = PresenterFactory.getInstance().managePaymentOptionsPresenter();
        this.presenter = build;
        return build;
    }

    @Override
    public void postViewCreated(boolean savedNull, Bundle savedInstance) {
        // Tracker and adapter are created only when savedNull is true; otherwise the existing
        // fields are left as they are.
        if (savedNull) {
            tracker = new PageTracker("UI_FMP_Manage_payments_option", appController);
            tracker.track(new TrackingEvent("start_tracking"));

            DreamRecyclerView rv = (DreamRecyclerView) getRootBinding().getRoot().findViewById(2131363824);
            rv.setLayoutManager(new Dream11NPALinearLayoutManager(this.getContext()));

            adapter = new PaymentOptionsAdapter();
            rv.setAdapter(this.adapter);
        }
    }

    public void showOptions(ManagePaymentOptionsVM vm) {
        adapter.setOptions(vm.getOptionsVMList(), vm.getHandler());
        setTitle(getString(R.string.manage_payment_options_title));
    }

    @Override
    public void setFlowState(FlowState state) {
        super.setFlowState(state);
        // presenter stays null until getPresenter has run, and in that case no load is started.
        if (presenter != null) {
            presenter.loadOptions();
        }
    }

    @Override
    public void onDataViewEvent(Object event) {
        super.onDataViewEvent(event);
        if (event instanceof ViewEvent) {
            ViewEvent viewEvent = (ViewEvent) event;
            switch (viewEvent.getType()) {
                // Type 0 is an error: the progress bar is hidden and the payload's string form is
                // shown as the error message.
                case 0:
                    showHideProgressBar(false);
                    showError(getRootView(), "", viewEvent.getPayload().toString());
                    return;
                // Type 1 shows the payload as a snackbar message and then asks the presenter to
                // load the options again.
                case 1:
                    showHideProgressBar(false);
                    showSnackBar(getRootView(), "", viewEvent.getPayload().toString(), true);
                    presenter.loadOptions();
                    return;
                case 45:
                    // Request code 45 here must match the check in onActivityResult, or a
                    // successful link result would not reach the presenter.
                    launcher.launch(getBaseActivity(), 45, presenter.getLinkRequest(), presenter.getLinkExtras(), Wallet.AMAZONPAY);
                    return;
                default:
                    return;
            }
        } else if (event instanceof TrackingEvent) {
            // tracker is assigned only in postViewCreated, so tracking events rely on that setup
            // having run.
            tracker.track((TrackingEvent) event);
        }
    }

    @Override
    public int getFragmentLayout() {
        return 2131559286;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result goes to onResultError, whatever its request code, while an OK result
        // is forwarded only for request code 45. For example, request 45 with RESULT_CANCELED
        // reports an error, but an OK result for another code is ignored.
        if (resultCode != Activity.RESULT_OK) {
            presenter.onResultError(extractResultMessage(data));
        } else if (requestCode == 45) {
            presenter.onResultSuccess(extractResultMessage(data));
        }
    }

    // Returns the error description if present, otherwise the wallet balance; empty on any parse failure.
    private String extractResultMessage(Intent data) {
        // A null intent, a missing extra, an absent error object or unparseable data all end in
        // the catch and yield an empty string.
        Gson gson = new Gson();
        try {
            Result result = gson.fromJson(data.getStringExtra("result"), Result.class);
            // When the description is empty, the data object is turned into a string with toString
            // and parsed again as WalletDetails to read its balance.
            return !result.getError().getDescription().isEmpty() ? result.getError().getDescription() : gson.fromJson(result.getData().toString(), WalletDetails.class).getBalance().toString();
        } catch (Exception e) {
            return "";
        }
    }
}
