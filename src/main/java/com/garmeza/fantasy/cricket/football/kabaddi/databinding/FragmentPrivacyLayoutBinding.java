package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import shared.PrivacyVm;

/** Binding of fragment_privacy_layout: it holds the page model; the list shows the page's sections. */
public class FragmentPrivacyLayoutBinding extends HandWrittenBinding {
    /** The binding variable of the page model (BR.viewModel). */
    public static final int VIEW_MODEL = 120;

    private PrivacyVm viewModel;

    public FragmentPrivacyLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != VIEW_MODEL) {
            return false;
        }
        viewModel = (PrivacyVm) value;
        return true;
    }
}
