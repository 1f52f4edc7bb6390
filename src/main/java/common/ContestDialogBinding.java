/*
 * Wraps an inflated contest_dialog view tree in a data binding that observes nothing, so each
 * binding hook below is empty or answers false.
 */
package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of contest_dialog (the contest menu, ContestPopupMenuDialog): its root and list; it binds no variable. */
public class ContestDialogBinding extends ViewDataBinding {
    /**
     * No local fields are observed; the root tag lets DataBindingUtil.getBinding find this binding
     * from the root view.
     */
    public ContestDialogBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Refuses every variable id, so a caller's attempt to set one reports false.
        return false;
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
