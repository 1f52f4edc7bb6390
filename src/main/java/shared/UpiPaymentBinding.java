/*
 * Binds the UPI payment page's views by hand: the constructor looks up the amount label, the UPI
 * ID field and the Pay button, and wires the field and button to whichever state and handler are
 * set later. Typing copies the field's text into the state's vpa, Pay calls the handler's
 * submitPayment, and the state's enabled flag drives both views through a callback that setState
 * moves from the old state to the new one. The data-binding hooks do nothing, so the views change
 * only through these listeners.
 */
package shared;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** Binding of fragment_upi_payment: the amount, the UPI ID (kept in the page's state as typed), Pay. */
public class UpiPaymentBinding extends ViewDataBinding {
    /** The amount header. */
    public static final class AmountHeader {
        public final TextView amountLabel;

        AmountHeader(View root) {
            amountLabel = root.findViewById(R.id.amountLabel);
        }
    }

    public final AmountHeader amountHeader;
    public final EditText vpaInput;
    public final Button payButton;
    private UpiPaymentHandler handler;
    private UpiPaymentViewState state;

    /**
     * One instance for the whole binding, so that setState can remove exactly the callback it
     * added; each change of the flag reapplies it to both views.
     */
    private final Observable.OnPropertyChangedCallback enabledCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            bindEnabled();
        }
    };

    public UpiPaymentBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        amountHeader = new AmountHeader(root);
        vpaInput = root.findViewById(R.id.vpaInput);
        payButton = root.findViewById(R.id.payButton);
        vpaInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Until setState is called, the typed text is kept nowhere but the field itself.
                if (state != null) {
                    state.getVpa().set(s.toString());
                }
            }
        });
        payButton.setOnClickListener(v -> {
            // A tap before setHandler does nothing.
            if (handler != null) {
                handler.submitPayment();
            }
        });
    }

    public void setHandler(UpiPaymentHandler handler) {
        this.handler = handler;
    }

    public void setState(UpiPaymentViewState state) {
        // Detach from the old state first, or its flag would keep toggling these views after a
        // swap.
        if (this.state != null) {
            this.state.getEnabled().removeOnPropertyChangedCallback(enabledCallback);
        }
        this.state = state;
        if (state != null) {
            state.getEnabled().addOnPropertyChangedCallback(enabledCallback);
        }
        // Applies the new state's flag at once rather than waiting for its next change.
        bindEnabled();
    }

    private void bindEnabled() {
        // With no state both views stay enabled, so setState(null) turns them both on.
        boolean enabled = state == null || state.getEnabled().get();
        payButton.setEnabled(enabled);
        vpaInput.setEnabled(enabled);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
