/*
 * Looks up the tab strip and keeps the strip's model when it is set, with no view ever bound to
 * that model.
 */
package com.app.dream11.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.R;
import com.app.dream11.ui.CustomTabLayout;

/**
 * Binding of gradient_tab_layout: its tab strip and the strip's model (variable gradientTabViewVm, o.GradientTabModel);
 * no view is bound to the model.
 */
public class GradientTabLayoutBinding extends ViewDataBinding {
    public final CustomTabLayout gradientTabLayout;
    private Object gradientTabViewVm;

    public GradientTabLayoutBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        gradientTabLayout = root.findViewById(R.id.gradientTabLayout);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only the gradientTabViewVm id is taken. The value is stored as it is, with no type check
        // and no redraw, and any other id returns false.
        if (variableId == com.app.dream11.BR.gradientTabViewVm) {
            gradientTabViewVm = value;
            return true;
        }
        return false;
    }

    /**
     * No observable field is tracked, so changes inside the model never reach the views.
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
