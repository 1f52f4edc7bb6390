/*
 * Shows the linked wallet's name and routes Unlink to the page model. The binding listens to the
 * model as a whole but redraws the name only for the TITLE property id. setVariable moves that
 * listener between models, sets or clears the click handler, and draws the name once.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.model.viewmodel.ManageWalletVM;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** Binding of fragment_manage_wallet: the wallet's name, Unlink. */
public class FragmentManageWalletBinding extends ViewDataBinding {
    /** The binding variable of the page model. */
    public static final int VIEW_MODEL = 222;

    public final TextView walletName;
    public final Button unlinkButton;
    private ManageWalletVM viewModel;

    /**
     * Other property changes on the model are ignored, so only a TITLE notification refreshes
     * walletName.
     */
    private final Observable.OnPropertyChangedCallback titleCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (propertyId == ManageWalletVM.TITLE) {
                bindTitle();
            }
        }
    };

    public FragmentManageWalletBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        walletName = root.findViewById(R.id.walletName);
        unlinkButton = root.findViewById(R.id.unlinkButton);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != VIEW_MODEL) {
            return false;
        }
        // Removed first, so that a model no longer shown cannot overwrite the name.
        if (viewModel != null) {
            viewModel.removeOnPropertyChangedCallback(titleCallback);
        }
        viewModel = (ManageWalletVM) value;
        if (viewModel != null) {
            // Local copy, so the Unlink handler stays on this model even after viewModel changes.
            ManageWalletVM model = viewModel;
            model.addOnPropertyChangedCallback(titleCallback);
            unlinkButton.setOnClickListener(v -> model.onUnlinkClicked());
        } else {
            unlinkButton.setOnClickListener(null);
        }
        bindTitle();
        return true;
    }

    private void bindTitle() {
        // With no model bound, the name is set to empty rather than left as it was.
        walletName.setText(viewModel == null ? "" : viewModel.getTitle());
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
