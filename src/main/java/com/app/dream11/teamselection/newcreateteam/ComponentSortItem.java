/*
 * A ConstraintLayout for one sort option: it inflates a SortItemBinding, sizes its label and
 * tracks whether the sort is active. The active state is copied into a SortingVm when one is set.
 * setVm also hands that model to the binding, while setSortingVM only stores it. During
 * construction no model is set yet, so the initial state from XML is kept only in sortActive.
 */
package com.app.dream11.teamselection.newcreateteam;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alralin.commons.R;

import java.util.LinkedHashMap;
import java.util.Map;

import shared.ModuleResources;
import shared.SortItemBinding;
import shared.SortingVm;

public final class ComponentSortItem extends ConstraintLayout {
    /**
     * Only the attribute constructor sets this, to the binding's sortContainer; with the
     * one-argument constructor it stays null until setAnimatedView is called.
     */
    private ConstraintLayout animatedView;
    private final SortItemBinding binding;
    private SortingVm sortingVm;
    private boolean sortActive;
    /**
     * Label size in pixels; it defaults to the 14sp dimension converted to pixels.
     */
    private float textSize;
    public Map<Integer, View> views = new LinkedHashMap();

    public final void setSortingVM(SortingVm sortingVm) {
        this.sortingVm = sortingVm;
    }

    public ComponentSortItem(Context context) {
        super(context);
        // This constructor reads no attributes, so the label keeps the layout's own text size;
        // textSize holds the default but is not applied to the label.
        this.textSize = getContext().getResources().getDimension(R.dimen.text_14sp);
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131558835, this, false);
        this.binding = (SortItemBinding) inflate;
        addView(this.binding.getRoot());
    }

    public ComponentSortItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.textSize = getContext().getResources().getDimension(R.dimen.text_14sp);
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131558835, this, false);
        this.binding = (SortItemBinding) inflate;
        addView(this.binding.getRoot());
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ModuleResources.Styleables.ComponentSortItem);
        try {
            // index 0: initial sort state, index 1: label text size
            setSortActive(obtainStyledAttributes.getBoolean(0, false));
            // getDimension returns pixels, hence unit COMPLEX_UNIT_PX below, so the size is
            // not scaled a second time.
            this.textSize = obtainStyledAttributes.getDimension(1, context.getResources().getDimension(R.dimen.text_14sp));
            this.binding.sortLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
            this.animatedView = this.binding.sortContainer;
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            obtainStyledAttributes.recycle();
        }
    }

    public final ConstraintLayout getAnimatedView() {
        return this.animatedView;
    }

    public final void setAnimatedView(ConstraintLayout constraintLayout) {
        this.animatedView = constraintLayout;
    }

    public final void setTextSize(float f) {
        this.textSize = f;
        // f must already be in pixels, because it is applied with COMPLEX_UNIT_PX.
        this.binding.sortLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, f);
    }

    public final void setSortActive(boolean z) {
        this.sortActive = z;
        SortingVm sortingVm = this.sortingVm;
        // The model is null until setVm or setSortingVM is called; until then only the local flag
        // changes.
        if (sortingVm != null) {
            sortingVm.setActive(z);
        }
    }

    public final void setVm(SortingVm sortingVm) {
        this.sortingVm = sortingVm;
        // Unlike setSortingVM, this also exposes the model to the layout's binding expressions.
        this.binding.setVariable(444, sortingVm);
    }
}
