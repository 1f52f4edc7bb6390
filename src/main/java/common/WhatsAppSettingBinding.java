/*
 * Binds one switch and one text view to a WhatsAppSettingState. setState moves a single shared
 * callback from the old state's two observables to the new state's, and a change in either re-runs
 * bindState. Switch toggles go back through the state's onSubscribedChanged. The base class's
 * binding hooks are left inert.
 */
package common;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** Binding of whatsapp_setting_layout: the alerts switch and the backend's message. */
public class WhatsAppSettingBinding extends ViewDataBinding {
    public final SwitchCompat whatsappSwitch;
    public final TextView whatsappMessage;
    private WhatsAppSettingState state;

    private final Observable.OnPropertyChangedCallback stateCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            bindState();
        }
    };

    public WhatsAppSettingBinding(DataBindingComponent component, View root) {
        // The 0 tells the base class that this binding observes no local fields, which fits
        // onFieldChange never handling one.
        super(component, root, 0);
        whatsappSwitch = root.findViewById(R.id.whatsappSwitch);
        whatsappMessage = root.findViewById(R.id.whatsappMessage);
        // This also fires when bindState calls setChecked. onSubscribedChanged ignores a value
        // equal to subscribed, so a rebind does not call its onChange again.
        whatsappSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (state != null) {
                state.onSubscribedChanged(checked);
            }
        });
    }

    public void setState(WhatsAppSettingState newState) {
        // Unhook the old state first, or its later changes would still rebind this view.
        if (state != null) {
            state.getSubscribed().removeOnPropertyChangedCallback(stateCallback);
            state.getMessage().removeOnPropertyChangedCallback(stateCallback);
        }
        state = newState;
        if (state != null) {
            state.getSubscribed().addOnPropertyChangedCallback(stateCallback);
            state.getMessage().addOnPropertyChangedCallback(stateCallback);
        }
        // Runs even for a null state, which clears the view: the switch goes off and the message
        // is hidden.
        bindState();
    }

    private void bindState() {
        whatsappSwitch.setChecked(state != null && state.getSubscribed().get());
        String message = state == null ? null : state.getMessage().get();
        whatsappMessage.setText(message);
        // A null message hides the text; an empty one still shows it.
        whatsappMessage.setVisibility(message == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // This binding knows no variables, so every id is refused.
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
