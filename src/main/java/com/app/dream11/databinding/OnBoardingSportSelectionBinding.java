/*
 * Tags the root view with this binding and does nothing more: it has no variables and binds no
 * views.
 */
package com.app.dream11.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of on_boarding_sport_selection_fragment: no variables; the page looks its views up. */
public class OnBoardingSportSelectionBinding extends ViewDataBinding {
    public OnBoardingSportSelectionBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is refused, so setting one on this binding has no effect.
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
        // With nothing bound, there is never pending work.
        return false;
    }
}
