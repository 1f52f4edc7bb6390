/*
 * Keeps the entry's model that setVariable hands over and binds nothing: it watches no fields,
 * runs no bindings and never reports pending work.
 */
package com.app.dream11.chat.groups;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of groups_entry_component: it holds the entry's model (variable 142, GroupsEntryVM). */
public class GroupsEntryComponentBinding extends ViewDataBinding {
    private GroupsEntryVM viewModel;

    public GroupsEntryComponentBinding(DataBindingComponent component, View root) {
        // The 0 means no observable local fields, which matches onFieldChange handling none.
        super(component, root, 0);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id returns false, telling the caller the variable was not taken. A value of
        // another type fails the cast with ClassCastException.
        if (variableId == 142) {
            viewModel = (GroupsEntryVM) value;
            return true;
        }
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
