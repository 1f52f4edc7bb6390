/*
 * Shows a progress bar on the saved-cards page while its model reports loading, and hides it
 * otherwise. setVariable accepts only the variable id BR.baseViewModel and moves the loading
 * listener from the old model to the new one. It then draws once, so the bar matches the state at
 * bind time; later changes come through loadingCallback. The card list itself is not touched here.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.BR;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import shared.ManageDreamPayCardsViewModel;

/** Binding of fragment_manage_cards: the wait while the cards load (the list is the page's own). */
public class FragmentManageCardsBinding extends ViewDataBinding {
    public final ProgressBar savedCardsProgress;
    private ManageDreamPayCardsViewModel viewModel;

    /**
     * Kept as a final field so that the same instance can be removed from the old model's
     * isLoading() when the model is replaced.
     */
    private final Observable.OnPropertyChangedCallback loadingCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            bindLoading();
        }
    };

    public FragmentManageCardsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        savedCardsProgress = root.findViewById(R.id.savedCardsProgress);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.baseViewModel) {
            return false;
        }
        if (viewModel != null) {
            viewModel.isLoading().removeOnPropertyChangedCallback(loadingCallback);
        }
        viewModel = (ManageDreamPayCardsViewModel) value;
        if (viewModel != null) {
            viewModel.isLoading().addOnPropertyChangedCallback(loadingCallback);
        }
        bindLoading();
        return true;
    }

    private void bindLoading() {
        // With no model bound, the bar is hidden, as if nothing were loading.
        boolean loading = viewModel != null && viewModel.isLoading().get();
        savedCardsProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * The base class's field-tracking hooks do nothing here; all updates run directly from the
     * listener.
     */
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
