/*
 * A dialog that cannot be canceled, used in saved-card flows, whose layout switches among four
 * looks by TYPE. The caller sets the type, plus cardNumber or amount for the types that use them,
 * before the dialog is created. onDialogCreated binds the views with ButterKnife and calls
 * updateForType once with the stored type. The delete button passes its click to an
 * OnActionListener when one is set, while cancel and both OK buttons just dismiss.
 */
package com.app.dream11.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.dream11.BaseActivity;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.BaseDialog;
import o.TextFormatter;

public class DeleteCardDialog extends BaseDialog {
    @BindView(0x7f0a1240 /* R.id.delete_card_buttons */)
    LinearLayout btn;
    @BindView(0x7f0a1241 /* R.id.delete_card_cancel */)
    CustomButton cancel;
    @BindView(0x7f0a1242 /* R.id.delete_card_info */)
    CustomTextView cardInfo;
    @BindView(0x7f0a1243 /* R.id.delete_card_delete */)
    CustomButton delete;
    /**
     * Package-visible and not set anywhere in this class. When it is null, a delete click only
     * dismisses.
     */
    OnActionListener listener;
    @BindView(0x7f0a1244 /* R.id.delete_card_prompt */)
    RelativeLayout prev;
    @BindView(0x7f0a1245 /* R.id.delete_card_success */)
    RelativeLayout success;
    @BindView(0x7f0a1246 /* R.id.delete_card_tip */)
    CustomTextView tip;
    @BindView(0x7f0a1247 /* R.id.delete_card_title */)
    CustomTextView title;
    @BindView(0x7f0a1248 /* R.id.delete_card_separator */)
    View sep;
    @BindView(0x7f0a1249 /* R.id.delete_card_icon */)
    ImageView icon;
    @BindView(0x7f0a124a /* R.id.delete_card_ok */)
    CustomButton okbtn;
    private String amount;
    /**
     * Starts empty, but DELETE_PREV reads its last four characters, so it must hold at least four
     * characters before that type is shown.
     */
    private String cardNumber = "";
    private TYPE type;

    public interface OnActionListener {
        void onAction(View v);
    }

    public DeleteCardDialog(BaseActivity context) {
        super(context, 2131558877);
    }

    @Override
    public void onDialogCreated(Bundle savedInstanceState) {
        // Binding must happen before updateForType, which uses the bound views.
        ButterKnife.bind(this, getContentView());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The type is read only here, so calling setType after creation does not change the
        // layout. A null type matches no branch and leaves the layout as inflated.
        updateForType(this.type);
    }

    public enum TYPE {
        DELETE_PREV,
        DELETE_SUCCESS,
        TRANSACTION,
        CVV
    }

    public void setType(TYPE type2) {
        this.type = type2;
    }

    public void setAmount(String amount2) {
        this.amount = amount2;
    }

    public void setCardNumber(String cardNumber2) {
        this.cardNumber = cardNumber2;
    }

    // The strings are named: their numbers (0x7f12...) are another type in this build's table.
    private void updateForType(TYPE type2) {
        if (type2 == TYPE.DELETE_PREV) {
            this.prev.setVisibility(View.VISIBLE);
            this.success.setVisibility(View.GONE);
            this.icon.setBackgroundResource(R.drawable.alert_icon);
            // Shows the last four characters. For "12345678" this is "5678".
            this.cardInfo.setText(getActivity().getString(R.string.delete_card_info /* 2131886930 */, new Object[]{this.cardNumber.substring(this.cardNumber.length() - 4, this.cardNumber.length())}));
            // Shows the tip text with one part highlighted in a color resource.
            TextFormatter.setHighlightedText(this.tip, getActivity().getString(R.string.delete_card_tip /* 2131889398 */), getActivity().getString(R.string.delete_card_tip_highlight /* 2131889397 */), getActivity().getResources().getColor(2131099754));
        } else if (type2 == TYPE.DELETE_SUCCESS) {
            // Reuses showSuccess to swap the prompt panel for the success panel.
            showSuccess();
            this.icon.setBackgroundResource(R.drawable.success_icon);
        } else if (type2 == TYPE.TRANSACTION) {
            this.prev.setVisibility(View.VISIBLE);
            this.success.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the separator's space in the layout.
            this.sep.setVisibility(View.INVISIBLE);
            this.tip.setVisibility(View.GONE);
            this.title.setText(getActivity().getString(R.string.delete_card_transaction_title /* 2131889461 */));
            this.icon.setBackgroundResource(R.drawable.success_icon);
            // Joins three strings around the amount. A null amount shows as the text "null".
            this.cardInfo.setText(getActivity().getString(R.string.delete_card_transaction_amount /* 2131888918 */) + this.amount + getActivity().getString(R.string.delete_card_transaction_added /* 2131887542 */));
            this.okbtn.setVisibility(View.VISIBLE);
            // For the informational types, a single OK button replaces the delete and cancel pair.
            this.btn.setVisibility(View.GONE);
        } else if (type2 == TYPE.CVV) {
            this.prev.setVisibility(View.VISIBLE);
            this.success.setVisibility(View.GONE);
            this.tip.setVisibility(View.GONE);
            this.title.setText(getActivity().getString(R.string.delete_card_cvv_title /* 2131886907 */));
            this.sep.setVisibility(View.INVISIBLE);
            this.icon.setBackgroundResource(R.drawable.cvv_graphic);
            this.cardInfo.setText(getActivity().getString(R.string.delete_card_cvv_info /* 2131886949 */));
            this.okbtn.setVisibility(View.VISIBLE);
            this.btn.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        // Any exception thrown while showing is printed and swallowed, and the same applies to
        // dismiss.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(0x7f0a1243 /* R.id.delete_card_delete */)
    public void onClick(View v) {
        if (this.listener != null) {
            this.listener.onAction(v);
        } else {
            dismiss();
        }
    }

    @OnClick(0x7f0a1241 /* R.id.delete_card_cancel */)
    public void onCancelClick(View v) {
        dismiss();
    }

    @OnClick(0x7f0a124a /* R.id.delete_card_ok */)
    public void onOkClick(View v) {
        dismiss();
    }

    /**
     * The success panel's own OK button, separate from okbtn.
     */
    @OnClick(0x7f0a124b /* R.id.delete_card_success_ok */)
    public void onbtnOKClick(View v) {
        dismiss();
    }

    /**
     * Can be called after creation to switch from the prompt to the success panel. It uses bound
     * views, so it works only after onDialogCreated.
     */
    public void showSuccess() {
        this.success.setVisibility(View.VISIBLE);
        this.prev.setVisibility(View.GONE);
    }
}
