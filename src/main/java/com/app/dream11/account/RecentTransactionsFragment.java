/*
 * Shows the user's recent transactions as a list grouped under date headers, with expandable rows,
 * withdrawal progress steps and invoice actions. onCreateView starts the fetch through the
 * presenter, and the result on the main thread either shows an empty message, shows an error, or
 * builds a MergeAdapter that alternates a date header with a TransactionsAdapter section for that
 * date. Each row's invoice button either downloads or opens a PDF, asking for storage permission
 * below Android 11, or emails the invoice when downloading is disabled. Download-complete
 * broadcasts arrive through a receiver registered between onResume and onPause, and each completed
 * download id triggers a list refresh. The fetch and email subscriptions are disposed in
 * onDestroy.
 */
package com.app.dream11.account;

import android.app.DownloadManager;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.dream11.contest.pdfdownload.PdfDownloadBroadcastReceiver;
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager;
import com.app.dream11.core.service.PermissionEnum;
import com.app.dream11.core.service.graphql.api.TransactioninvoicepdfMutation;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.NewEvents;
import com.app.dream11.model.RecentTransaction;
import com.app.dream11.model.RecentTransactionsResponse;
import com.app.dream11.model.RecentTrasEmailInvoice;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.DreamRecyclerView;
import com.app.dream11.utils.FlowStates;
import com.garmeza.androidhelpers.adapters.BaseAdapter;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import java.util.ArrayList;
import java.util.List;

import com.apollographql.apollo.api.Response;

import common.CommonUtils;
import common.DateFormatUtils;
import common.HeaderAdapter;
import common.LoadingDialog;
import common.MergeAdapter;
import common.RecentTransactionsPresenter;
import common.TransactionViewHolder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * Every row view built by TransactionsAdapter reads the presenter, the recycler view and the error
 * container held here, so these must be set in onCreateView before any section is bound.
 */
public class RecentTransactionsFragment extends BaseFragment {

    private DreamRecyclerView recyclerView;
    private ProgressBar progressBar;
    private CustomTextView emptyView;
    private String emptyText = "";
    /**
     * Three step labels for the withdrawal step view, in order: requested, processed, credited.
     * updateWithdrawStatus passes this list to each row's step view.
     */
    List<String> statusLabels;
    private Disposable emailDisposable;
    /**
     * Created with the fragment so it can be registered and unregistered on every resume and
     * pause. Its stream of completed download ids is consumed by observeDownloads and closed in
     * onDestroy.
     */
    private PdfDownloadBroadcastReceiver downloadReceiver = new PdfDownloadBroadcastReceiver();
    /**
     * Holds the list from the last successful fetch. Each date section adapter receives its own
     * sub-list built from it.
     */
    private List<RecentTransaction> transactionList;
    private RecentTransactionsPresenter presenter;
    RelativeLayout errorContainer;
    /**
     * Subscription for the transaction fetch, disposed in onDestroy if it is still running.
     */
    private Disposable subscription;
    /**
     * Only one download-complete subscription is kept; observeDownloads disposes the previous one
     * before it subscribes again.
     */
    private Disposable downloadsDisposable;
    LoadingDialog emailDialog;

    public RecentTransactionsFragment() {
        statusLabels = new ArrayList<>();
        statusLabels.add("Withdrawal\nRequested");
        statusLabels.add("Withdrawal\nProcessed");
        statusLabels.add("Amount \nCredited");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The progress bar stays visible and the list hidden until the fetch either succeeds or
        // fails. The fetch runs on the IO scheduler and its result is delivered on the main
        // thread, so the view updates in showTransactions and onTransactionsError are made on the
        // UI thread.
        View view = inflater.inflate(R.layout.fragment_recent_transactions, container, false);
        setTitle(getString(R.string.recent_transactions));
        recyclerView = (DreamRecyclerView) view.findViewById(R.id.recycler_trans);
        recyclerView.setLayoutManager(new Dream11NPALinearLayoutManager(getBaseActivity()));
        errorContainer = view.findViewById(R.id.error_container);
        progressBar = view.findViewById(R.id.progress_bar);
        emptyView = view.findViewById(R.id.empty_list_text);
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        presenter = new RecentTransactionsPresenter();
        subscription = presenter.getRecentTransactions()
                .doOnSubscribe(disposable -> onLoading())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showTransactions,
                        this::onTransactionsError);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The download-complete receiver is registered on every resume. It is unregistered in
        // onPause.
        getContext().registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public void onPause() {
        super.onPause();
        getContext().unregisterReceiver(downloadReceiver);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_mystats_menu, menu);
        // Reads the presenter created in onCreateView to decide whether the help item is shown.
        menu.findItem(R.id.action_ok).setVisible(presenter.isHelpVisible());
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 2131373660: // R.id.action_ok
                // Opens the presenter's help URL in a web view flow, then records the help click
                // with its screen and source names.
                performFlowOperation(
                        CommonUtils.getWebViewFlowState(
                                presenter.getHelpUrl(), getString(R.string.statement_requested)));
                presenter.trackHelpClick("Recent Transactions", "topicon");
                return true;
            case 2131373661: // R.id.action_search
                // Records the statement-fetch event, then moves to the flow for choosing the
                // statement period.
                NewEvents events =
                        new NewEvents(
                                "AccountStatmentFetchInitiated",
                                EventCategory.$UNKNOWN);
                presenter.trackEvent(events);
                performFlowOperation(new FlowState(FlowStates.TXN_STMT_SELECT_PERIOD));
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    void onLoading() {}

    private void showTransactions(RecentTransactionsResponse recentTransactionsResponse) {
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        transactionList = recentTransactionsResponse.getRecentTransactions();
        // An empty result hides the list and shows the empty message; otherwise the date-grouped
        // list is built.
        if (transactionList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            buildTransactionList(transactionList);
        }
    }

    private void onTransactionsError(Throwable throwable) {
        progressBar.setVisibility(View.GONE);
        showError(errorContainer, throwable);
    }

    // Groups consecutive transactions of the same date under one header
    private void buildTransactionList(List<RecentTransaction> transactions) {
        MergeAdapter mergeAdapter = new MergeAdapter();
        String comparisonDate = "";
        for (int i = 0; i < transactions.size(); i++) {
            String currentDate =
                    DateFormatUtils.getDisplayDate(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", transactions.get(i).getTxnTime());
            if (!comparisonDate.equals(currentDate)) {
                comparisonDate = currentDate;
                mergeAdapter.addAdapter(new HeaderAdapter(R.layout.header_item, currentDate));
                List<RecentTransaction> recentTransactions = new ArrayList<>();
                for (int j = i; j < transactions.size(); j++) {
                    RecentTransaction recentTransaction = transactions.get(j);
                    if (!currentDate.equals(
                            DateFormatUtils.getDisplayDate(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", recentTransaction.getTxnTime()))) {
                        // Steps back one row so that the outer loop's i++ lands on the first row
                        // with the new date.
                        i = j - 1;
                        break;
                    } else {
                        recentTransactions.add(recentTransaction);
                    }
                }
                mergeAdapter.addAdapter(new TransactionsAdapter(recentTransactions));
            }
        }
        recyclerView.setAdapter(mergeAdapter);
    }

    private void updateTransactionStatus(String message, RecentTransaction transaction) {
        presenter.logInvoiceEvent(message, transaction);
    }

    private boolean hasLocalPdf(@NonNull String fileName) {
        // The transaction id plus ".pdf" is the file name checked by the presenter.
        return presenter.isFileDownloaded(fileName + ".pdf");
    }

    /**
     * Shows the spinner and clears the button's icon and text while a download runs. The next
     * rebind sets the spinner back to invisible.
     */
    private void resetViewHolder(TransactionViewHolder holder) {
        holder.downloadProgress.setVisibility(View.VISIBLE);
        holder.invoiceButton.setIcon(null);
        holder.invoiceButton.setText("");
    }

    private void resetAndDownload(String transactionId, TransactionViewHolder holder) {
        resetViewHolder(holder);
        downloadInvoice(transactionId);
    }

    private void observeDownloads() {
        // Disposes the earlier listener so that each completed id reaches onDownloadComplete only
        // once.
        if (downloadsDisposable != null && !downloadsDisposable.isDisposed()) {
            downloadsDisposable.dispose();
        }
        downloadsDisposable = downloadReceiver
                .getDownloadIds()
                .subscribe(
                        id -> {
                            onDownloadComplete(id);
                        });
    }

    private void onDownloadComplete(long requestId) {
        // The presenter turns the DownloadManager request id into a status code, and
        // onRequestResult refreshes the list from that status.
        onRequestResult(presenter.getDownloadStatus(requestId));
    }

    private void onRequestResult(int status) {
        if (status == 101) {
            // A data-set refresh rebinds every row, so a finished download now shows the
            // view-invoice label and the spinner is hidden.
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void downloadInvoice(String transactionId) {
        // The listener on download-complete events is replaced for every invoice requested.
        observeDownloads();
        presenter
                .generateInvoice(transactionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    this::onInvoiceUrlReceived, this::onInvoiceError
                );
    }

    public void onInvoiceUrlReceived(Response response) throws Exception {
        // The mutation result is cast to its Data type, and the invoice URL in it is passed to the
        // presenter to download the PDF.
        presenter.downloadPdf(
                ((TransactioninvoicepdfMutation.Data) response.getData())
                        .getGenerateInvoice().getInvoiceUrl());
    }

    private void onInvoiceError(Throwable throwable) {
        // Server errors carried as ErrorModel show their own message text; any other failure shows
        // the generic invoice error. A refresh follows so the row's spinner is cleared.
        if (throwable instanceof ErrorModel) {
            showError(errorContainer, "", ((ErrorModel) throwable).getError().getMsgText());
        } else {
            showError(errorContainer, "", getString(R.string.generic_error_invoice));
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void showMissingPdfError(@NonNull String filename) {
        // Opens the local PDF for the transaction; the error and list refresh run only when the
        // presenter reports that opening failed.
        if (!presenter
                .openPdf("/" + filename + ".pdf")) {
            showError(errorContainer, "", getString(R.string.generic_error_pdf));
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private void emailInvoice(RecentTransaction transaction) {
        // A loading dialog is shown until the email call succeeds or fails. Both handlers hide it
        // and show the message in the error container.
        emailDialog = new LoadingDialog(getContext());
        emailDialog.showLoading();
        RecentTrasEmailInvoice emailInvoice =
                new RecentTrasEmailInvoice(provider.getDevice(), provider.getEventData());
        emailInvoice.setInvLeagueId(transaction.getLeagueId());
        emailInvoice.setInvTransId(transaction.getTransactionId());
        // Each call replaces this field, so onDestroy can dispose only the most recent email
        // request.
        emailDisposable =
                presenter
                        .emailInvoice(emailInvoice)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                responseBody -> onEmailResponse(responseBody),
                                throwable -> onEmailError(throwable));
    }

    private void onEmailError(Throwable throwable) {
        emailDialog.hideLoading();
        showError(errorContainer, throwable);
    }

    private void onEmailResponse(ResponseBody responseBody) {
        emailDialog.hideLoading();
        // The response body is not read: any success shows the success message, with the trailing
        // true flag passed to showError.
        showError(
                errorContainer,
                "",
                getString(R.string.generic_error_invoice_success),
                true);
    }

    // Withdraw status "3" shows a message instead of the steps; "0", "2" and "1" select the step shown
    private void updateWithdrawStatus(RecentTransaction recentTransaction, TransactionViewHolder derivedHolder) {
        // A null status hides only the step view and leaves the withdrawal status view untouched.
        if (recentTransaction.getWithdrawStatus() != null) {
            if (recentTransaction.getWithdrawStatus().equals("3")) {
                derivedHolder.withdrawStatusView.setVisibility(View.GONE);
                derivedHolder.stepView.setVisibility(View.GONE);
                derivedHolder.descriptionText.setText(getString(R.string.withdrawal_failed));
                derivedHolder.descriptionText.setTextColor(getResources().getColor(R.color.red_medium));
            } else {
                // The step view is fully set up for every bind at position 0, because recycled
                // holders may carry another row's state. Statuses other than "0", "2" and "1" keep
                // position 0.
                derivedHolder.stepView
                        .setCompletingPosition(0)
                        .setSteps(statusLabels)
                        .setTextSize(10)
                        .setUncompletedLineColor(ContextCompat.getColor(getContext(), R.color.greyish_bg))
                        .setCompletedLineColor(ContextCompat.getColor(getContext(), R.color.white))
                        .setDefaultTextColor(ContextCompat.getColor(getContext(), R.color.color_v_T3))
                        .setCompletedTextColor(ContextCompat.getColor(getContext(), R.color.white))
                        .setCompleteIcon(ContextCompat.getDrawable(getContext(), R.drawable.step_completed))
                        .setAttentionIcon(ContextCompat.getDrawable(getContext(), R.drawable.step_attention))
                        .setDefaultIcon(ContextCompat.getDrawable(getContext(), R.drawable.step_notcompleted));
                derivedHolder.withdrawStatusView.setVisibility(View.GONE);
                derivedHolder.stepView.setVisibility(View.VISIBLE);
                if (recentTransaction.getWithdrawStatus().equals("0")) {
                    derivedHolder.stepView.setCompletingPosition(0);
                } else if (recentTransaction.getWithdrawStatus().equals("2")) {
                    derivedHolder.stepView.setCompletingPosition(1);
                } else if (recentTransaction.getWithdrawStatus().equals("1")) {
                    derivedHolder.stepView.setCompletingPosition(3);
                }
                // Redraws the indicator so the new completing position is drawn at once.
                derivedHolder.stepView.getIndicator().invalidate();
            }

        } else {
            derivedHolder.stepView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception from releasing the receiver is printed and swallowed, so
        // the disposals below still run.
        try {
            downloadReceiver.clearSubject();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Each disposable is checked first, because the email call may never have started and
        // either stream may already have ended.
        if (emailDisposable != null && !emailDisposable.isDisposed()) {
            emailDisposable.dispose();
        }
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * Each section keeps its own selectedPosition, so one row per date section can be expanded at
     * a time; -1 means none is expanded. Clicks refresh the whole merge adapter so every section
     * rebinds.
     */
    class TransactionsAdapter extends BaseAdapter {
        int selectedPosition = -1;
        int pendingCount = 0;
        private List<RecentTransaction> transactions;

        public TransactionsAdapter(List<RecentTransaction> transactions) {
            this.transactions = transactions;
            setFactory(TransactionViewHolder::new);
        }

        @Override
        public int getViewType(int position) {
            return R.layout.item_transactions;
        }

        @Override
        public int getCount() {
            return transactions.size();
        }

        @Override
        public void bindItem(CachedViewHolder holder, int position) {
            RecentTransaction transaction = transactions.get(position);
            TransactionViewHolder derivedHolder = (TransactionViewHolder) holder;
            // The type is compared without regard to case: Debit adds a "- " prefix, Credit adds
            // "+ ", and any other type shows the bare currency amount.
            if ("Debit".equalsIgnoreCase(transaction.getActionTransType())) {
                derivedHolder.amountText.setText(
                        "- "
                                + DreamApplication.getAppContext().getString(R.string.indian_rupees)
                                + CommonUtils.formatAmount(transaction.getAmount()));
            } else if ("Credit".equalsIgnoreCase(transaction.getActionTransType())) {
                derivedHolder.amountText.setText(
                        "+ "
                                + DreamApplication.getAppContext().getString(R.string.indian_rupees)
                                + CommonUtils.formatAmount(transaction.getAmount()));
            } else {
                derivedHolder.amountText.setText(
                        DreamApplication.getAppContext().getString(R.string.indian_rupees)
                                + CommonUtils.formatAmount(transaction.getAmount()));
            }
            derivedHolder.headerLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the expanded row collapses it; tapping any other row expands
                            // that row instead.
                            if (selectedPosition == position) {
                                selectedPosition = -1;
                            } else {
                                selectedPosition = position;
                            }
                            getFragment().recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    });
            derivedHolder.descriptionText.setText(transaction.getActionDesc());
            // Resets the text colour because a failed withdrawal bound to this recycled holder
            // earlier may have turned it red.
            derivedHolder.descriptionText.setTextColor(getResources().getColor(R.color.white));
            // Hides the spinner on every bind, so a list refresh after a download ends or fails
            // clears the one shown by resetViewHolder.
            derivedHolder.downloadProgress.setVisibility(View.INVISIBLE);
            // With downloads enabled, the label shows view-invoice when the PDF is already saved
            // and download-invoice with an icon when it is not. With downloads disabled, only the
            // icon is cleared.
            if (presenter.isInvoiceDownloadEnabled()) {
                if (hasLocalPdf(transaction.getTransactionId())) {
                    derivedHolder.invoiceButton.setText(getString(R.string.view_invoice));
                    derivedHolder.invoiceButton.setIcon(null);
                } else {
                    derivedHolder.invoiceButton.setText(getString(R.string.download_invoice));
                    derivedHolder.invoiceButton.setIcon(
                            getResources().getDrawable(R.drawable.ic_download));
                }
            } else {
                derivedHolder.invoiceButton.setIcon(null);
            }
            // Whatever label was chosen above, the button is shown only when the transaction's
            // invoice flag equals 1.
            if (transaction.getIsInvoice() == 1) {
                derivedHolder.invoiceButton.setVisibility(View.VISIBLE);
            } else {
                derivedHolder.invoiceButton.setVisibility(View.GONE);
            }
            if ("withdraw".equals(transaction.getActionType())) {
                updateWithdrawStatus(transaction, derivedHolder);
            } else {
                derivedHolder.withdrawStatusView.setVisibility(View.GONE);
                derivedHolder.stepView.setVisibility(View.GONE);
            }
            if (selectedPosition == position) {
                derivedHolder.arrowIcon.setRotation(180);
                derivedHolder.detailsLayout.setVisibility(View.VISIBLE);
            } else {
                derivedHolder.arrowIcon.setRotation(360);
                derivedHolder.detailsLayout.setVisibility(View.GONE);
            }
            derivedHolder.invoiceButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getFragment().presenter.isInvoiceDownloadEnabled()) {
                                // From Android 11 (API 30) on, the invoice is handled without a
                                // storage permission request; on older versions, the permission
                                // result decides whether to proceed or to show the write error.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                handleInvoiceClick(transaction, derivedHolder);
                                } else {
                                    getFragment().presenter.requestStoragePermission()
                                            .subscribeOn(AndroidSchedulers.mainThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(
                                                    pe -> {
                                                        if (pe == PermissionEnum.SUCCESS) {
                                                            handleInvoiceClick(transaction, derivedHolder);
                                                        } else {
                                                            showError(
                                                                    getFragment().errorContainer,
                                                                    "",
                                                                    getFragment()
                                                                            .getString(R.string.generic_error_pdf_write));
                                                        }
                                                    },
                                                    e ->
                                                            showError(
                                                                    getFragment().errorContainer,
                                                                    "",
                                                                    getFragment().getString(R.string.generic_error_invoice)));
                                }
                            } else {
                                // When downloads are disabled, the button emails the invoice and
                                // logs the emailing event.
                                getFragment().emailInvoice(transaction);
                                updateTransactionStatus(
                                        getFragment().getString(R.string.emailing_invoice),
                                        transaction);
                            }
                        }
                    });
            String dateString;
            // Withdrawals show the withdrawal-tokens label with the expiry date string as stored;
            // other rows show the transaction-id label with the transaction time formatted.
            if ("withdraw".equalsIgnoreCase(transaction.getActionType())) {
                derivedHolder.dateLabel.setText(getString(R.string.withdrawal_tokens));
                dateString = transaction.getExpDate();
            } else {
                derivedHolder.dateLabel.setText(getString(R.string.transaction_id));
                dateString = DateFormatUtils.getDisplayDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", transaction.getTxnTime(), false);
            }
            derivedHolder.dateText.setText(dateString);
            // Every row shows the team name saved in preferences under "team_name".
            derivedHolder.teamNameText.setText(
                    DreamApplication.getInstance().getAppComponent()
                            .getPreferences()
                            .getString("team_name"));
            derivedHolder.transactionIdText.setText(transaction.getTransactionId());
        }

        private void handleInvoiceClick(RecentTransaction transaction, TransactionViewHolder viewHolder) {
            // A saved PDF is opened and logged as viewing; otherwise the row shows its spinner,
            // the download starts and the event is logged in upper case.
            if (hasLocalPdf(transaction.getTransactionId())) {
                showMissingPdfError(transaction.getTransactionId());
                updateTransactionStatus(
                        getString(R.string.viewing_invoice), transaction);
            } else {
                resetAndDownload(transaction.getTransactionId(), viewHolder);
                updateTransactionStatus(
                        getString(R.string.downloading_invoice_upper).toUpperCase(), transaction);
            }
        }

        /**
         * Gives the anonymous click listeners access to the outer fragment's fields and methods.
         */
        final RecentTransactionsFragment getFragment() {
            return RecentTransactionsFragment.this;
        }
    }
}
