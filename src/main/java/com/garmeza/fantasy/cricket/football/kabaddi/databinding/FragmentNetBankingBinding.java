/*
 * Shows a progress bar on the net-banking page while its model reports loading. setVariable moves
 * loadingCallback from the old model's isLoading() to the new model's and draws once. The bar is
 * therefore correct at bind time and then follows every change. The bank list is not touched here.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import shared.NetBankingPageVM;

/** Binding of fragment_net_banking: the wait while the banks load (the list is the page's own). */
public class FragmentNetBankingBinding extends ViewDataBinding {
    /** The binding variable of the page model. */
    public static final int PAGE_VM = 67;

    public final ProgressBar netBankingProgress;
    private NetBankingPageVM pageVM;

    /**
     * A single final instance, so the exact callback that was added can later be removed when the
     * model is replaced.
     */
    private final Observable.OnPropertyChangedCallback loadingCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            bindLoading();
        }
    };

    public FragmentNetBankingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        netBankingProgress = root.findViewById(R.id.netBankingProgress);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != PAGE_VM) {
            return false;
        }
        if (pageVM != null) {
            pageVM.isLoading().removeOnPropertyChangedCallback(loadingCallback);
        }
        pageVM = (NetBankingPageVM) value;
        if (pageVM != null) {
            pageVM.isLoading().addOnPropertyChangedCallback(loadingCallback);
        }
        bindLoading();
        return true;
    }

    private void bindLoading() {
        // With no model bound, the bar is hidden.
        boolean loading = pageVM != null && pageVM.isLoading().get();
        netBankingProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * The base class's field-tracking hooks are left empty; updates happen directly from the
     * listener instead.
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
