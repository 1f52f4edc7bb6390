/*
 * A tab view that inflates a data-binding layout in each constructor and shows a TabViewModel
 * through it. setTabVM stores the model, pushes it into the binding and runs pending bindings at
 * once. setTabSelector stores an int and pushes it as a second binding variable without forcing
 * execution. setSelector skips the binding and colors two text views directly from a color state
 * list resource.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import common.TabViewModel;

public final class CustomTabViewWithCount extends FrameLayout {
    private TabViewModel tabVM;
    private ViewDataBinding binding;
    /**
     * Default value returned by getTabSelector. It reaches the binding only when setTabSelector is
     * called.
     */
    private int tabSelector = 2131101079;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public CustomTabViewWithCount(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Every constructor inflates and binds; the setters still check binding for null.
        this.binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(2131558838, (ViewGroup) this, false));
        ViewDataBinding viewDataBinding = this.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        addView(viewDataBinding.getRoot());
    }

    public final TabViewModel getTabVM() {
        return this.tabVM;
    }

    public final void setTabVM(TabViewModel value) {
        // A null model is ignored, so the previous model and binding stay in place.
        if (value != null) {
            this.tabVM = value;
            ViewDataBinding viewDataBinding = this.binding;
            if (viewDataBinding != null) {
                viewDataBinding.setVariable(477, value);
            }
            ViewDataBinding viewDataBinding2 = this.binding;
            if (viewDataBinding2 != null) {
                // Runs the pending bindings now rather than at the next frame, so the views
                // already show the new model when this method returns.
                viewDataBinding2.executePendingBindings();
            }
        }
    }

    public final int getTabSelector() {
        return this.tabSelector;
    }

    public final void setTabSelector(int i) {
        this.tabSelector = i;
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            // Boxed to Integer because setVariable takes an Object. With no executePendingBindings
            // call here, the value is applied on the binding's next scheduled pass.
            viewDataBinding.setVariable(377, Integer.valueOf(i));
        }
    }

    public CustomTabViewWithCount(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(2131558838, (ViewGroup) this, false));
        ViewDataBinding viewDataBinding = this.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        addView(viewDataBinding.getRoot());
    }

    public CustomTabViewWithCount(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(2131558838, (ViewGroup) this, false));
        ViewDataBinding viewDataBinding = this.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        addView(viewDataBinding.getRoot());
    }

    /**
     * Looks up both text views by id on every call. The resource i must resolve to a color state
     * list.
     */
    public final void setSelector(int i) {
        ((TextView) findViewById(2131365438)).setTextColor(ContextCompat.getColorStateList(getContext(), i));
        ((TextView) findViewById(2131365436)).setTextColor(ContextCompat.getColorStateList(getContext(), i));
    }
}
