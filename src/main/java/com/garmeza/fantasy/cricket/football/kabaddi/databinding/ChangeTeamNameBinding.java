/*
 * Binds the change-team-name page model to the name field, the error and suggestions texts, and
 * the Save button. A rebind first removes the error and suggestions callbacks that showText
 * returned for the previous model, then wires the new model. Binding null clears the field's
 * binding, leaves both callbacks null and removes Save's click listener.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.ChangeTeamNameVM;

/** Binding of fragment_change_team_name: the name field, its error, the suggestions, Save. */
public class ChangeTeamNameBinding extends HandWrittenBinding {
    /** The binding variable of the page model. */
    public static final int PAGE_VM = 531;

    public final EditText etTeamname;
    public final TextView tvTeamNameError;
    public final TextView tvTeamNameSuggestions;
    public final Button btnSaveTeamName;
    private ChangeTeamNameVM pageVM;
    private Observable.OnPropertyChangedCallback errorCallback;
    private Observable.OnPropertyChangedCallback suggestionsCallback;

    public ChangeTeamNameBinding(DataBindingComponent component, View root) {
        super(component, root);
        etTeamname = root.findViewById(R.id.etTeamname);
        tvTeamNameError = root.findViewById(R.id.tvTeamNameError);
        tvTeamNameSuggestions = root.findViewById(R.id.tvTeamNameSuggestions);
        btnSaveTeamName = root.findViewById(R.id.btnSaveTeamName);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != PAGE_VM) {
            return false;
        }
        // The stored callbacks must come off the old model's fields before pageVM is overwritten,
        // or the old fields would keep writing into these views.
        if (pageVM != null) {
            pageVM.getError().removeOnPropertyChangedCallback(errorCallback);
            pageVM.getSuggestions().removeOnPropertyChangedCallback(suggestionsCallback);
        }
        pageVM = (ChangeTeamNameVM) value;
        ChangeTeamNameVM model = pageVM;
        bindText(etTeamname, model == null ? null : model.getTeamName());
        // The callback returned by showText is kept so the next setVariable can detach it; with no
        // model it stays null.
        errorCallback = model == null ? null : showText(tvTeamNameError, model.getError());
        suggestionsCallback = model == null ? null : showText(tvTeamNameSuggestions, model.getSuggestions());
        // With a null model Save gets no listener, so taps do nothing until a model is bound.
        btnSaveTeamName.setOnClickListener(model == null ? null : v -> model.onSaveClicked());
        return true;
    }
}
