/*
 * Drives the balance card's views. The constructor inflates the layout and binds the fields, the
 * host sets a Listener and calls loadBalance, and the response fills the balance fields on the
 * main thread. The arrow, add balance and know more actions change the card or start other screens
 * and report through the listener. Detaching from the window disposes the pending request.
 */
package com.app.dream11.account;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.app.dream11.R;
import com.app.dream11.core.performance.D11RelativeLayoutTracker;
import com.app.dream11.core.service.graphql.api.AccountQuery;
import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.model.FlowState;
import com.app.dream11.ui.CustomButton;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.utils.FlowStates;

import common.PresenterFactory;
import common.UiSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import o.AmountFormatter;
import o.Dialogs;

/**
 * The account's balance card (MyAccountFragment): the total balance and its parts (the amount added and not used, the
 * winnings, the cash bonus) from the backend (AccountQuery); the card opens to its parts and closes with the arrow;
 * add balance opens the add-cash flow, know more explains the parts. Its views are bound by ButterKnife
 * (MyAccountComponent_ViewBinding).
 */
public class MyAccountComponent extends RelativeLayout {
    /**
     * These view fields are filled by ButterKnife.bind after inflation and are null until then, so
     * nothing may use them before the constructor's bind call.
     */
    RelativeLayout block;
    CustomTextView winningAmt;
    D11RelativeLayoutTracker totalBalanceLayout;
    CustomTextView cashBackAmt;
    CustomButton knowMore;
    LinearLayout wininngRel;
    View sep;
    LinearLayout cashBackRel;
    RelativeLayout maiRel;
    ProgressBar progressBar;
    CardView recent_transactions;
    ViewGroup rootView;
    View ltCashback;
    TextView cashbackTxt;
    View cashbackClose;
    View withdrawClose;
    CustomTextView tv_my_account_balance_value;
    CustomTextView tv_my_account_unutilized_value;
    CustomTextView tv_my_account_winnings_value;
    CustomTextView tv_my_account_bonus_value;
    LinearLayout refView;
    ImageView upArrow;
    Button addBalanceButton;
    RelativeLayout lt_withdraw;
    View verifyText;
    CustomTextView recentTransactionText;
    CustomTextView newText;
    private Listener listener;
    /**
     * The subscription of the latest loadBalance call, kept so that onDetachedFromWindow can
     * dispose it.
     */
    private Disposable disposable;

    public MyAccountComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_my_account, this, true);
        // Binding must follow the inflate call, since it looks up the views the layout just added.
        // It must also come before the click listener is set on addBalanceButton.
        ButterKnife.bind(this, this);
        addBalanceButton.setOnClickListener(v -> addBalance());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Reads the balance from the backend and shows it. */
    public void loadBalance() {
        progressBar.setVisibility(VISIBLE);
        PresenterFactory factory = PresenterFactory.getInstance();
        // The query runs on the io scheduler and its result is handled on the main thread, because
        // the handler changes views. Both success and error hide the progress bar.
        disposable = factory.getGraphQlService().observable(factory.getGraphQlService().query(new AccountQuery()))
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(response -> {
                    progressBar.setVisibility(GONE);
                    if (response.getData() == null) {
                        // A response without data becomes an error that goes to the listener. Its
                        // message is the first GraphQL error's message, or an empty message when
                        // none is listed.
                        onError(new IllegalStateException(response.hasErrors() ? response.getErrors().get(0).getMessage() : ""));
                        return;
                    }
                    showBalance(response.getData().getMe().getAccount());
                }, this::onError);
    }

    private void showBalance(AccountQuery.Account account) {
        // Winnings and cash bonus are each written twice: to the parts list and to winningAmt and
        // cashBackAmt.
        tv_my_account_balance_value.setText(format(account.getTotalBalance().getAmount()));
        tv_my_account_unutilized_value.setText(format(account.getDepositedBalance().getAmount()));
        tv_my_account_winnings_value.setText(format(account.getWinningBalance().getAmount()));
        tv_my_account_bonus_value.setText(format(account.getCashBonus().getAmount()));
        winningAmt.setText(format(account.getWinningBalance().getAmount()));
        cashBackAmt.setText(format(account.getCashBonus().getAmount()));
    }

    private String format(double amount) {
        return AmountFormatter.format(amount, true, 2);
    }

    private void onError(Throwable error) {
        progressBar.setVisibility(GONE);
        if (listener != null) {
            listener.onError(error);
        }
    }

    private void addBalance() {
        // The add-cash flow starts at amount selection only when the view sits in a BaseActivity;
        // the listener is told with fromAddMoney true either way.
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).performFlowOperation(new FlowState(FlowStates.AMOUNT_SELECTION));
        }
        if (listener != null) {
            listener.onStateChanged(true);
        }
    }

    void onKnowMoreClick() {
        Dialogs.showMessage((android.app.Activity) getContext(), getContext().getString(R.string.account_know_more_title),
                getContext().getString(R.string.account_know_more_message));
    }

    /** The arrow closes the card's parts, or opens them again. */
    void onClose() {
        // The parts list's visibility decides the direction. An open list is hidden and the arrow
        // turns 180 degrees; a closed list is shown and the arrow goes back to 0. The listener
        // gets fromAddMoney false.
        boolean open = refView.getVisibility() == VISIBLE;
        refView.setVisibility(open ? GONE : VISIBLE);
        upArrow.setRotation(open ? 180 : 0);
        if (listener != null) {
            listener.onStateChanged(false);
        }
    }

    void oneClick(View view) {
    }

    void twoClick(View view) {
    }

    void threeClick(View view) {
    }

    void fourClick(View view) {
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing stops a late response from writing to the views or calling the listener after
        // the card leaves the window.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    /** Told when the card changes (opened, closed, or the add-cash flow started) and when the balance can't be read. */
    public interface Listener {
        void onStateChanged(boolean fromAddMoney);

        void onError(Throwable error);
    }
}
