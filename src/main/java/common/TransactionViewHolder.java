/*
 * Holds the views of one transaction row so the adapter can bind them without searching the layout
 * again. The constructor first builds the base holder from the parent's context, the layout id and
 * the parent, then finds each view by its id and keeps it in a public final field. Each cast has
 * to match the type of view the layout puts under that id, or the constructor throws a
 * ClassCastException.
 */
package common;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.dream11.ui.stepview.HorizontalStepView;
import com.garmeza.androidhelpers.adapters.BaseAdapter;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.google.android.material.button.MaterialButton;

/** A recent transaction's row (item_transactions): its header, details, invoice button and withdrawal steps. */
public class TransactionViewHolder extends BaseAdapter.CachedViewHolder {
    public final ViewGroup headerLayout;
    public final ViewGroup detailsLayout;
    public final TextView amountText;
    public final TextView descriptionText;
    public final ImageView arrowIcon;
    public final MaterialButton invoiceButton;
    public final ProgressBar downloadProgress;
    public final TextView withdrawStatusView;
    public final HorizontalStepView stepView;
    public final TextView dateLabel;
    public final TextView dateText;
    public final TextView teamNameText;
    public final TextView transactionIdText;

    /**
     * The layout comes from the caller rather than being fixed here, and every lookup below
     * searches whatever the base holder built from it.
     */
    public TransactionViewHolder(ViewGroup parent, int layoutId) {
        super(parent.getContext(), layoutId, parent);
        // The header and the details are taken as plain ViewGroup, so any layout type under those
        // ids fits.
        headerLayout = (ViewGroup) findView(R.id.transaction_header);
        detailsLayout = (ViewGroup) findView(R.id.transaction_details);
        amountText = (TextView) findView(R.id.transaction_amount);
        descriptionText = (TextView) findView(R.id.transaction_description);
        arrowIcon = (ImageView) findView(R.id.transaction_arrow);
        invoiceButton = (MaterialButton) findView(R.id.transaction_invoice);
        downloadProgress = (ProgressBar) findView(R.id.transaction_invoice_progress);
        withdrawStatusView = (TextView) findView(R.id.transaction_withdraw_status);
        stepView = (HorizontalStepView) findView(R.id.transaction_withdraw_steps);
        dateLabel = (TextView) findView(R.id.transaction_date_label);
        dateText = (TextView) findView(R.id.transaction_date);
        teamNameText = (TextView) findView(R.id.transaction_team_name);
        transactionIdText = (TextView) findView(R.id.transaction_id);
    }
}
