/*
 * Renders a list of expandable text items as stacked child rows of a LinearLayout. Setting the
 * expandListViewMore binding attribute calls the static setExpandViewMore, which forwards to the
 * shared ItemBinder; the binder empties the layout and inflates one
 * layout_upper_half_clearance_bar row per item, binding the item into it.
 */
package com.app.dream11.payment.paymentoffers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import common.ExpandableTextItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import o.NullChecks;

public final class ExpandableTextViewLinearLayout extends LinearLayout {
    /**
     * Stateless shared binder that the static adapter delegates to.
     */
    public static final ItemBinder binder = new ItemBinder(null);
    public Map<Integer, View> viewCache;

    public ExpandableTextViewLinearLayout(Context context) {
        super(context);
        this.viewCache = new LinkedHashMap();
        NullChecks.checkNotNull(context, "context");
    }

    @BindingAdapter({"expandListViewMore"})
    public static final void setExpandViewMore(ExpandableTextViewLinearLayout expandableTextViewLinearLayout, List<ExpandableTextItem> list) {
        binder.bindItems(expandableTextViewLinearLayout, list);
    }

    public ExpandableTextViewLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.viewCache = new LinkedHashMap();
        NullChecks.checkNotNull(context, "context");
        NullChecks.checkNotNull(attributeSet, "attrs");
    }

    public ExpandableTextViewLinearLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.viewCache = new LinkedHashMap();
        NullChecks.checkNotNull(context, "context");
        NullChecks.checkNotNull(attributeSet, "attrs");
    }

    public static final class ItemBinder {
        private ItemBinder() {
        }

        @BindingAdapter({"expandListViewMore"})
        public final void bindItems(ExpandableTextViewLinearLayout expandableTextViewLinearLayout, List<ExpandableTextItem> list) {
            NullChecks.checkNotNull(expandableTextViewLinearLayout, "layout");
            // Children are cleared before the null check, so a null list also empties the layout,
            // unlike the saved-cards binder, which keeps old rows on null.
            expandableTextViewLinearLayout.removeAllViews();
            // One inflater is fetched up front and reused for every row.
            LayoutInflater inflater = LayoutInflater.from(expandableTextViewLinearLayout.getContext());
            if (list != null) {
                // The counter starts at 0, so for three items the rows get ids 0, 1 and 2 in list
                // order.
                int position = 0;
                for (ExpandableTextItem item : list) {
                    // attachToRoot is false, so the row takes this layout's LayoutParams but is
                    // added by hand below.
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_upper_half_clearance_bar, expandableTextViewLinearLayout, false);
                    // each row's view id is its position in the list
                    binding.getRoot().setId(position++);
                    // Binds the item under variable id 263 before the row is attached.
                    binding.setVariable(263, item);
                    expandableTextViewLinearLayout.addView(binding.getRoot());
                }
            }
        }

        public ItemBinder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
