/*
 * Shows the deposit amount, shows a progress bar while the page model reports loading, and redraws
 * the option list whenever the options or the loading flag change. setVariable moves one shared
 * callback from the old model's two observables to the new model's, writes the amount once, and
 * calls bindState to draw the current state. Every later change arrives through that same
 * callback. The list's adapter is set elsewhere, so bindState only asks it to redraw when one is
 * present.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import java.util.Locale;

import common.DepositListingPageVM;

/** Binding of fragment_deposit_listing: the amount, the payment options (the list redraws as they come), the wait. */
public class FragmentDepositListingBinding extends ViewDataBinding {
    /** The binding variable of the page model. */
    public static final int PAGE_VM = 67;

    public final TextView amountText;
    public final RecyclerView depositOptionList;
    public final ProgressBar listingProgress;
    private DepositListingPageVM pageVM;

    /**
     * One instance is added to both getOptions() and isLoading(), so a change to either one
     * redraws everything. Because it is a final field, the exact instance that was added can be
     * removed when the model is swapped.
     */
    private final Observable.OnPropertyChangedCallback changeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            bindState();
        }
    };

    public FragmentDepositListingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        amountText = root.findViewById(R.id.amountText);
        depositOptionList = root.findViewById(R.id.depositOptionList);
        listingProgress = root.findViewById(R.id.listingProgress);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != PAGE_VM) {
            return false;
        }
        if (pageVM != null) {
            pageVM.getOptions().removeOnPropertyChangedCallback(changeCallback);
            pageVM.isLoading().removeOnPropertyChangedCallback(changeCallback);
        }
        pageVM = (DepositListingPageVM) value;
        if (pageVM != null) {
            pageVM.getOptions().addOnPropertyChangedCallback(changeCallback);
            pageVM.isLoading().addOnPropertyChangedCallback(changeCallback);
            // Locale.US keeps a dot as the decimal separator, so an amount of 100.5 is shown as
            // ₹100.50. The amount is written only here, not in bindState, so later callbacks do
            // not rewrite it.
            amountText.setText(String.format(Locale.US, "\u20b9%.2f", pageVM.getAmount()));
        }
        bindState();
        return true;
    }

    private void bindState() {
        boolean loading = pageVM != null && pageVM.isLoading().get();
        listingProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (depositOptionList.getAdapter() != null) {
            depositOptionList.getAdapter().notifyDataSetChanged();
        }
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
