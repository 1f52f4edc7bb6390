/*
 * LinearLayout whose children are rebuilt from a list of KeyTimeCycle items through data binding.
 * The static setRows binding adapter hands the layout and list to the shared Factory's addRows.
 * addRows clears the layout and then inflates, binds and appends one row per item, in list order,
 * so the row order on screen follows the list.
 */
package com.app.dream11.leaguelisting.scorecardcomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import o.KeyTimeCycle;

public final class ScoresLayout extends LinearLayout {
    /**
     * Shared instance; Factory's constructor is private, so setRows and other callers reach
     * addRows through this field.
     */
    public static final Factory Factory = new Factory();

    @BindingAdapter("app:scoreItems")
    public static final void setRows(ScoresLayout view, List<KeyTimeCycle> scoreItems) {
        Factory.addRows(view, scoreItems);
    }

    public ScoresLayout(Context context) {
        super(context);
    }

    public ScoresLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScoresLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Map<Integer, View> viewCache = new LinkedHashMap();

    public static final class Factory {
        private Factory() {
        }

        @BindingAdapter("app:scoreItems")
        public final void addRows(ScoresLayout layout, List<KeyTimeCycle> scoreItems) {
            ViewDataBinding binding;
            // Clearing first makes each binding pass replace the rows instead of adding to them,
            // so a null list leaves the layout empty, and an empty list does too.
            layout.removeAllViews();
            LayoutInflater layoutInflater = LayoutInflater.from(layout.getContext());

            if (scoreItems != null) {
                Iterator<KeyTimeCycle> iterator = scoreItems.iterator();

                while (iterator.hasNext()) {
                    KeyTimeCycle scoreItem = iterator.next();
                    // attachToRoot is false, so the row takes its layout params from this layout
                    // but is not yet added; it is attached explicitly below, once its id and bound
                    // item are set.
                    binding = DataBindingUtil.inflate(layoutInflater, 2131559121, layout, false);
                    // Each row is identified by its position in the list
                    binding.getRoot().setId(scoreItems.indexOf(scoreItem));
                    // The item is bound before the row is added, so the row is already populated
                    // when it enters the layout.
                    binding.setVariable(263, scoreItem);
                    layout.addView(binding.getRoot());
                }
            }
        }
    }
}
