/*
 * Binds the verify-mobile page: the number field is two-way bound to the model's number, and the
 * error text follows the model's error field and hides while it is empty. The submit view forwards
 * taps to the model. On rebind, the error callback from the previous model is removed before the
 * new model is bound.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import o.VerifyMobileVM;

/** Binding of fragment_verify_mobile: the number typed, what is wrong with it, and its submit. */
public class FragmentVerifyMobileBinding extends HandWrittenBinding {
    /** The binding variable of the page model. */
    public static final int VIEW_MODEL = 245;

    public final TextView etMobile;
    public final TextView tvVerifyMobileError;
    public final View btnVerifyMobile;
    private VerifyMobileVM viewModel;
    private Observable.OnPropertyChangedCallback errorCallback;

    public FragmentVerifyMobileBinding(DataBindingComponent component, View root) {
        super(component, root);
        etMobile = root.findViewById(R.id.etMobile);
        tvVerifyMobileError = root.findViewById(R.id.tvVerifyMobileError);
        btnVerifyMobile = root.findViewById(R.id.btnVerifyMobile);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != VIEW_MODEL) {
            return false;
        }
        if (viewModel != null && errorCallback != null) {
            // Detaches from the old model's error field while that model is still held in
            // viewModel.
            viewModel.getError().removeOnPropertyChangedCallback(errorCallback);
        }
        viewModel = (VerifyMobileVM) value;
        if (viewModel == null) {
            // A null model stops here, after the old error callback has been detached.
            return true;
        }
        bindText(etMobile, viewModel.getMobileNumber());
        // Keeps the returned callback so the next rebind can detach it.
        errorCallback = showText(tvVerifyMobileError, viewModel.getError());
        // Final local copy for the lambda; taps reach the model bound by this call.
        VerifyMobileVM bound = viewModel;
        btnVerifyMobile.setOnClickListener(v -> bound.onSubmitClick());
        return true;
    }
}
