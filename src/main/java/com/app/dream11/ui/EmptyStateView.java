/*
 * A relative layout that inflates a data-binding layout for an empty-state screen, adds it as its
 * child and fills it from an EmptyStateVm. The icon can come from the first styleable XML
 * attribute at construction, or later from the static setEmptyStateDrawable. The static setData
 * forwards to setEmptyState, with the view passed as the first argument.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.model.EmptyStateVm;

import o.ImageBindings;
import o.ResourceIds;

public class EmptyStateView extends RelativeLayout {
    private ViewDataBinding binding;
    private Drawable icon;

    public EmptyStateView(Context context) {
        super(context);
        init(context, (AttributeSet) null);
    }

    public EmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EmptyStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * All three constructors lead here. Attributes are read only when an AttributeSet is given.
     */
    private void init(Context context, AttributeSet attrs) {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131558912, this, false);
        addView(this.binding.getRoot());
        if (attrs != null) {
            applyAttributes(context, attrs);
        }
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // Index 0 is the first attribute in the EmptyStateView styleable.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.styleable.EmptyStateView);
        try {
            // A missing attribute gives a null drawable, which is passed to setIcon unchanged.
            this.icon = typedArray.getDrawable(0);
            setIcon(this.icon);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycled in finally so the TypedArray is released even if reading the drawable
            // throws.
            typedArray.recycle();
        }
    }

    private void setIcon(Drawable icon2) {
        ImageBindings.setImage((ImageView) this.binding.getRoot().findViewById(2131363374), icon2);
    }

    public void setEmptyState(EmptyStateVm emptyStateVm) {
        // A null model is replaced with a new EmptyStateVm, so the layout's variable is never set
        // to null.
        if (emptyStateVm == null) {
            this.binding.setVariable(67, new EmptyStateVm());
        } else {
            this.binding.setVariable(67, emptyStateVm);
        }
    }

    public static void setEmptyStateDrawable(EmptyStateView view, Drawable drawable) {
        view.setIcon(drawable);
    }

    public static void setData(EmptyStateView view, EmptyStateVm emptyStateVm) {
        view.setEmptyState(emptyStateVm);
    }
}
