/*
 * Forwards the sheet's two taps to whichever CreateTeamVM setVariable stored last. Taps before any
 * model is set, or after it is cleared with null, do nothing. The binding binds no observable
 * state, so its rebinding hooks are left empty.
 */
package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import shared.CreateTeamVM;

/** Binding of bottomsheet_create_team: its create-team and close buttons (variable 263, the sheet's CreateTeamVM). */
public class CreateTeamBinding extends ViewDataBinding {
    private CreateTeamVM vm;

    public CreateTeamBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // as a generated binding does: the root carries its binding (DataBindingUtil.getBinding finds it)
        setRootTag(root);
        root.findViewById(R.id.ct_create_team).setOnClickListener(v -> {
            if (vm != null) vm.onCreateTeam();
        });
        root.findViewById(R.id.ct_close).setOnClickListener(v -> {
            if (vm != null) vm.onDismiss();
        });
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 263) {
            return false;
        }
        // A value of any other type throws ClassCastException here; null clears the model.
        vm = (CreateTeamVM) value;
        return true;
    }

    /**
     * Nothing is observed, so no field change ever asks for a rebind.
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
