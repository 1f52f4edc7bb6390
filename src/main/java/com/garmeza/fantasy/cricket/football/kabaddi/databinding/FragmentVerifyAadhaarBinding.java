/*
 * Drives the Verify button and a progress bar from the page model's loading flag: while loading,
 * the button is disabled and the spinner shown, otherwise the reverse. The binding keeps the
 * current model and one shared callback. On rebind it detaches that callback from the old model
 * before attaching it to the new one. Taps on Verify go to the model bound at that time; with no
 * model the button has no listener and shows as not loading.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.garmeza.design.button.D11Button;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.VerifyAadhaarPageVM;

/** Binding of fragment_verify_aadhaar: Verify, waiting while the verification starts. */
public class FragmentVerifyAadhaarBinding extends ViewDataBinding {
    /** The binding variable of the page model. */
    public static final int PAGE_VM = 67;

    public final D11Button btnVerify;
    public final ProgressBar verifyProgress;
    private VerifyAadhaarPageVM pageVM;

    /**
     * A single instance shared by all binds, so the exact object added to one model can later be
     * removed from it.
     */
    private final Observable.OnPropertyChangedCallback loadingCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            bindLoading();
        }
    };

    public FragmentVerifyAadhaarBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        btnVerify = root.findViewById(R.id.btnVerify);
        verifyProgress = root.findViewById(R.id.verifyProgress);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != PAGE_VM) {
            return false;
        }
        // Must run before pageVM is replaced, since after the assignment the old model can no
        // longer be reached.
        if (pageVM != null) {
            pageVM.isLoading().removeOnPropertyChangedCallback(loadingCallback);
        }
        pageVM = (VerifyAadhaarPageVM) value;
        if (pageVM != null) {
            // Local copy for the lambda, which may capture only effectively final variables.
            VerifyAadhaarPageVM model = pageVM;
            pageVM.isLoading().addOnPropertyChangedCallback(loadingCallback);
            btnVerify.setOnClickListener(v -> model.onVerifyClicked());
        } else {
            btnVerify.setOnClickListener(null);
        }
        // Runs in both branches so the views match the new model, or the not-loading state for
        // null, at once.
        bindLoading();
        return true;
    }

    private void bindLoading() {
        // A null model counts as not loading, so the button is enabled and the spinner gone.
        boolean loading = pageVM != null && pageVM.isLoading().get();
        btnVerify.setEnabled(!loading);
        verifyProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bindings are applied directly in setVariable, so no field changes are tracked and
        // nothing is ever pending.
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
