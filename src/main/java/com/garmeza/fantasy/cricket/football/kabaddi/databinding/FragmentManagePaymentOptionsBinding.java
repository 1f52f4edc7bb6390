/*
 * Gives the manage-payment-options page a binding with no variables. setVariable refuses every id
 * by returning false, and the base class's update hooks do nothing, so all of the page's content
 * is set up by its own code.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_manage_payment_options: its list is set up by the page itself; no variables. */
public class FragmentManagePaymentOptionsBinding extends ViewDataBinding {
    public FragmentManagePaymentOptionsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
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
