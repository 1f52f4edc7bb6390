package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of a layout that binds no variables: it only holds the inflated views. */
public class ViewOnlyBinding extends HandWrittenBinding {
    public ViewOnlyBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
