/*
 * A FrameLayout that inflates a data-binding layout as its only child. setFilterVm stores the
 * FilterItemViewModel and hands it to the binding under a fixed variable id, which lets the
 * layout's binding expressions read it.
 */
package com.app.dream11.teamselection.newcreateteam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import shared.FilterItemViewModel;

public final class ComponentFilterItem extends FrameLayout {
    private final ViewDataBinding binding;
    private FilterItemViewModel filterVm;
    public Map<Integer, View> views = new LinkedHashMap();

    public final void setFilterVm(FilterItemViewModel filterVm) {
        this.filterVm = filterVm;
        this.binding.setVariable(116, filterVm);
    }

    public ComponentFilterItem(Context context) {
        super(context);
        // Inflated with attachToParent false and then added explicitly, so the binding root
        // becomes this layout's single child.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131558818, this, false);
        this.binding = inflate;
        addView(this.binding.getRoot());
    }

    public ComponentFilterItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131558818, this, false);
        this.binding = inflate;
        addView(this.binding.getRoot());
    }
}
