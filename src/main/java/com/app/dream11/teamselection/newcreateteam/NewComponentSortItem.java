/*
 * Wraps one inflated data-binding layout for a single sort option. setVm binds the option this
 * item shows, and setCurrentSelectedSortVm binds the option currently chosen. Each value is stored
 * and pushed into the binding under its own variable id, and null is passed through rather than
 * ignored.
 */
package com.app.dream11.teamselection.newcreateteam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import common.SortingTypeVM;

public final class NewComponentSortItem extends FrameLayout {
    public Map<Integer, View> viewCache;
    private SortingTypeVM currentSelectedSortVm;
    private SortingTypeVM sortVm;
    /**
     * Final and assigned in both constructors before any setter can run, so the setters use it
     * without a null check.
     */
    private final ViewDataBinding viewDataBinding;

    private final void bindCurrentSelectedSortVm(SortingTypeVM currentSelectedSortVm) {
        this.currentSelectedSortVm = currentSelectedSortVm;
        this.viewDataBinding.setVariable(65, currentSelectedSortVm);
    }

    private final void setSortVm(SortingTypeVM sortVm) {
        this.sortVm = sortVm;
        this.viewDataBinding.setVariable(444, sortVm);
    }

    public NewComponentSortItem(Context context) {
        super(context);
        this.viewCache = new LinkedHashMap();
        // Inflated against this frame for its layout params but not attached, then added as its
        // only child.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131558826, (ViewGroup) this, false);
        this.viewDataBinding = inflate;
        addView(inflate.getRoot());
    }

    public NewComponentSortItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.viewCache = new LinkedHashMap();
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131558826, (ViewGroup) this, false);
        this.viewDataBinding = inflate;
        addView(inflate.getRoot());
    }

    public final void setVm(SortingTypeVM sortVm) {
        setSortVm(sortVm);
    }

    public final void setCurrentSelectedSortVm(SortingTypeVM currentSelectedSortVm) {
        bindCurrentSelectedSortVm(currentSelectedSortVm);
    }
}
