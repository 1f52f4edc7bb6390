/*
 * Shows a wallet's balance, message and amount, shows a progress bar while it loads, and routes
 * Add to the page model. One callback is attached to all four of the model's observables, and each
 * change runs bindState, which redraws every view from the model at once. setVariable moves the
 * callback between models, sets or clears Add's handler, and draws once. While loading is true,
 * Add is disabled.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.AlraLinViewModel;

/** Binding of fragment_new_alralin: the wallet's balance and message, the amount, Add, the wait. */
public class FragmentNewAlralinBinding extends ViewDataBinding {
    /** The binding variable of the page model. */
    public static final int VIEW_MODEL = 77;

    public final TextView walletBalance;
    public final TextView walletMessage;
    public final TextView walletAmount;
    public final Button walletAdd;
    public final ProgressBar walletProgress;
    private AlraLinViewModel viewModel;

    /**
     * Shared by all four observables. Because bindState redraws every view, it does not matter
     * which observable fired.
     */
    private final Observable.OnPropertyChangedCallback changeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            bindState();
        }
    };

    public FragmentNewAlralinBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        walletBalance = root.findViewById(R.id.walletBalance);
        walletMessage = root.findViewById(R.id.walletMessage);
        walletAmount = root.findViewById(R.id.walletAmount);
        walletAdd = root.findViewById(R.id.walletAdd);
        walletProgress = root.findViewById(R.id.walletProgress);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != VIEW_MODEL) {
            return false;
        }
        // All four registrations are removed from the old model, so that it can no longer redraw
        // views now bound to a new model.
        if (viewModel != null) {
            viewModel.getBalance().removeOnPropertyChangedCallback(changeCallback);
            viewModel.getMessage().removeOnPropertyChangedCallback(changeCallback);
            viewModel.getAmount().removeOnPropertyChangedCallback(changeCallback);
            viewModel.isLoading().removeOnPropertyChangedCallback(changeCallback);
        }
        viewModel = (AlraLinViewModel) value;
        if (viewModel != null) {
            // Local copy, so the Add handler stays on this model after viewModel is replaced.
            AlraLinViewModel model = viewModel;
            model.getBalance().addOnPropertyChangedCallback(changeCallback);
            model.getMessage().addOnPropertyChangedCallback(changeCallback);
            model.getAmount().addOnPropertyChangedCallback(changeCallback);
            model.isLoading().addOnPropertyChangedCallback(changeCallback);
            walletAdd.setOnClickListener(v -> model.onAddClicked());
        } else {
            walletAdd.setOnClickListener(null);
        }
        bindState();
        return true;
    }

    private void bindState() {
        walletBalance.setText(viewModel == null ? "" : viewModel.getBalance().get());
        walletMessage.setText(viewModel == null ? "" : viewModel.getMessage().get());
        walletAmount.setText(viewModel == null ? "" : viewModel.getAmount().get());
        // Example: when isLoading() is true, the bar shows and Add is disabled. When it turns
        // false, the callback runs again, hiding the bar and enabling Add. No model bound counts
        // as not loading.
        boolean loading = viewModel != null && viewModel.isLoading().get();
        walletProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        walletAdd.setEnabled(!loading);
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
