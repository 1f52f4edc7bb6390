/*
 * Shows the wallets page's message and hides it while the message is null or empty, following the
 * model's observable message. The binding keeps the current model and one shared callback. On
 * rebind it detaches that callback from the old model before attaching it to the new one, and then
 * redraws once.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.WalletsPageVM;

/** Binding of fragment_wallets: the page's message (the wallets list is the page's own). */
public class FragmentWalletsBinding extends ViewDataBinding {
    /** The binding variable of the page model. */
    public static final int PAGE_VM = 67;

    public final TextView walletsMessage;
    private WalletsPageVM pageVM;

    /**
     * One instance for the whole binding, so the same object can be removed from an old model's
     * message field.
     */
    private final Observable.OnPropertyChangedCallback messageCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            bindMessage();
        }
    };

    public FragmentWalletsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        walletsMessage = root.findViewById(R.id.walletsMessage);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != PAGE_VM) {
            return false;
        }
        // Detaches before pageVM is overwritten, while the old model is still reachable.
        if (pageVM != null) {
            pageVM.getMessage().removeOnPropertyChangedCallback(messageCallback);
        }
        pageVM = (WalletsPageVM) value;
        if (pageVM != null) {
            pageVM.getMessage().addOnPropertyChangedCallback(messageCallback);
        }
        // Redraws at once, so a new model's current message, or the empty state for null, shows
        // without waiting for a change.
        bindMessage();
        return true;
    }

    private void bindMessage() {
        // A null model is treated like a null message.
        String message = pageVM == null ? null : pageVM.getMessage().get();
        walletsMessage.setText(message);
        // The text is set even when hidden: null and "" both give GONE, while any non-empty text
        // such as "x" gives VISIBLE.
        walletsMessage.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is tracked for deferred binding, since setVariable writes the views directly.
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
