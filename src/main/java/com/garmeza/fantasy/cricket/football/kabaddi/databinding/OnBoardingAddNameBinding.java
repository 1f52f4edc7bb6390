/*
 * Binds the onboarding add-name page. The name field is tied both ways to the model, the error and
 * the suggestions follow model fields through showText, and Continue calls the model. The model
 * last bound and the two callbacks that showText returned are kept. A later bind, including one
 * with null, first removes those callbacks from the old model's fields.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.AddNameViewModel;

/** Binding of fragment_onboarding_add_name: the name field, its error, the suggestions, Continue. */
public class OnBoardingAddNameBinding extends HandWrittenBinding {
    /** The binding variable of the page model. */
    public static final int PAGE_VM = 3;

    public final EditText etAddName;
    public final TextView tvAddNameError;
    public final TextView tvAddNameSuggestions;
    public final Button btnAddNameContinue;
    /**
     * The model bound last, and the callbacks registered on its error and suggestions fields; all
     * are null before the first bind or after binding null.
     */
    private AddNameViewModel pageVM;
    private Observable.OnPropertyChangedCallback errorCallback;
    private Observable.OnPropertyChangedCallback suggestionsCallback;

    public OnBoardingAddNameBinding(DataBindingComponent component, View root) {
        super(component, root);
        etAddName = root.findViewById(R.id.etAddName);
        tvAddNameError = root.findViewById(R.id.tvAddNameError);
        tvAddNameSuggestions = root.findViewById(R.id.tvAddNameSuggestions);
        btnAddNameContinue = root.findViewById(R.id.btnAddNameContinue);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != PAGE_VM) {
            return false;
        }
        // Detaches from the old model's fields before switching, so its later changes no longer
        // reach these views.
        if (pageVM != null) {
            pageVM.getError().removeOnPropertyChangedCallback(errorCallback);
            pageVM.getSuggestions().removeOnPropertyChangedCallback(suggestionsCallback);
        }
        pageVM = (AddNameViewModel) value;
        // Local copy captured by the Continue lambda and used for the null checks below.
        AddNameViewModel model = pageVM;
        bindText(etAddName, model == null ? null : model.getName());
        // The callback returned by showText is stored so that the next bind can remove it; with a
        // null model nothing is registered and null is stored.
        errorCallback = model == null ? null : showText(tvAddNameError, model.getError());
        suggestionsCallback = model == null ? null : showText(tvAddNameSuggestions, model.getSuggestions());
        // With a null model the listener is removed, so Continue does nothing while no model is
        // bound.
        btnAddNameContinue.setOnClickListener(model == null ? null : v -> model.onContinueClicked());
        return true;
    }
}
