/*
 * Wires the buy-now confirmation dialog's views to its model when variable 68 is set. The four
 * text views take the model's observable strings through showText. The three buttons forward taps
 * to the model's click methods, which hand them to its Callback.
 */
package shared;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

/**
 * Binding of dialog_buy_now_confirmation (variable 68, the dialog's BuyNowConfirmationViewModel): the pass, its
 * price, the cash bonus, what is left to pay, and the confirm, cancel and cash-bonus info buttons.
 */
public class BuyNowConfirmationDialogBinding extends HandWrittenBinding {
    public final View cashBonusToolTipView;

    public BuyNowConfirmationDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
        // This field is public, so code holding the binding can reach the info icon. setVariable
        // reuses it for the icon's tap.
        cashBonusToolTipView = root.findViewById(R.id.iv_buy_now_cash_bonus_info);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id is refused with false and the views are left untouched. For id 68, a value
        // that is not a BuyNowConfirmationViewModel fails the cast below.
        if (variableId != 68) {
            return false;
        }
        BuyNowConfirmationViewModel vm = (BuyNowConfirmationViewModel) value;
        View root = getRoot();
        showText(root.findViewById(R.id.tv_buy_now_pass_name), vm.getPassName());
        showText(root.findViewById(R.id.tv_buy_now_price), vm.getPrice());
        showText(root.findViewById(R.id.tv_buy_now_cash_bonus), vm.getCashBonus());
        showText(root.findViewById(R.id.tv_buy_now_amount), vm.getAmountToPay());
        // The listeners are replaced each time the variable is set, so taps go to the latest
        // model.
        root.findViewById(R.id.btn_buy_now_confirm).setOnClickListener(v -> vm.onConfirmClicked());
        root.findViewById(R.id.btn_buy_now_cancel).setOnClickListener(v -> vm.onCancelClicked());
        cashBonusToolTipView.setOnClickListener(v -> vm.onCashBonusInfoClicked());
        return true;
    }
}
