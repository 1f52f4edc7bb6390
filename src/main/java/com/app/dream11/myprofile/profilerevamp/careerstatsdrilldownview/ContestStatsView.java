/*
 * Describes a LinearLayout that shows contest stat items, with one data-bound row for each item.
 * Layouts that set contestStatsItemList reach the static bindStatsItems adapter, which forwards to
 * Companion.bindItems. That method clears every child and rebuilds the rows, so binding the same
 * list again does not duplicate them.
 */
package com.app.dream11.myprofile.profilerevamp.careerstatsdrilldownview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import common.ContestStatsItemViewModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ContestStatsView extends LinearLayout {
    public static final Companion Companion = new Companion(null);
    public Map<Integer, View> views = new LinkedHashMap<>();

    public ContestStatsView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * The constructors that take an AttributeSet reject a null one through checkNotNullParameter,
     * as well as a null context.
     */
    public ContestStatsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attr");
    }

    public ContestStatsView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attr");
    }

    /**
     * Static entry point that data binding calls; all the work is delegated to the Companion
     * instance.
     */
    @BindingAdapter("contestStatsItemList")
    public static final void bindStatsItems(ContestStatsView contestStatsView, List<ContestStatsItemViewModel> list) {
        Companion.bindItems(contestStatsView, list);
    }

    public static final class Companion {
        private Companion() {
        }

        @BindingAdapter("contestStatsItemList")
        public final void bindItems(ContestStatsView layout, List<ContestStatsItemViewModel> list) {
            Intrinsics.checkNotNullParameter(layout, "layout");
            // A null list leaves the current rows untouched, while an empty list clears them all.
            if (list != null) {
                layout.removeAllViews();
                for (ContestStatsItemViewModel item : list) {
                    // attachToParent is false because addView attaches the root below; passing the
                    // layout still lets inflation build LinearLayout params from the row XML.
                    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(layout.getContext()),
                            2131558858, layout, false);
                    // Hands the item to the row through binding variable id 21.
                    binding.setVariable(21, item);
                    layout.addView(binding.getRoot());
                }
            }
        }

        public Companion(DefaultConstructorMarker state) {
            this();
        }
    }
}
