/*
 * Describes a LinearLayout that shows common-match stats, choosing a row layout from each stat's
 * type. Data binding calls bindMatchStats through commonMatchStatsList, which forwards to the
 * shared MatchBinder. bind clears the existing rows, asks layoutIdFor for each model's layout, and
 * inflates and adds one bound row per known type. Types without a layout produce no row, so the
 * row count can be smaller than the list size.
 */
package com.app.dream11.myprofile.profilerevamp.recentcommonmatch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.myprofile.profilerevamp.profilemapper.StatType;

import common.CommonMatchStatsViewModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CommonMatchStatsView extends LinearLayout {
    /**
     * Single shared binder; bind also reaches layoutIdFor through this field.
     */
    public static final MatchBinder matchBinder = new MatchBinder(null);
    public Map<Integer, View> views = new LinkedHashMap<>();

    public CommonMatchStatsView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public CommonMatchStatsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attr");
    }

    public CommonMatchStatsView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attr");
    }

    @BindingAdapter("commonMatchStatsList")
    public static final void bindMatchStats(CommonMatchStatsView commonMatchStatsView, List<CommonMatchStatsViewModel> list) {
        matchBinder.bind(commonMatchStatsView, list);
    }

    public static final class MatchBinder {
        private MatchBinder() {
        }

        @BindingAdapter("commonMatchStatsList")
        public final void bind(CommonMatchStatsView commonMatchStatsView, List<CommonMatchStatsViewModel> commonMatchStats) {
            Intrinsics.checkNotNullParameter(commonMatchStatsView, "layout");
            // A null list keeps the current rows, while an empty list clears them.
            if (commonMatchStats != null) {
                commonMatchStatsView.removeAllViews();
                for (CommonMatchStatsViewModel commonMatchStatsViewModel : commonMatchStats) {
                    // getStat().getType() must be non-null, because a switch on a null enum throws
                    // NullPointerException inside layoutIdFor.
                    Integer numValueOf = CommonMatchStatsView.matchBinder.layoutIdFor(commonMatchStatsViewModel.getStat().getType());
                    // Stat types without a layout are skipped
                    if (numValueOf == null) {
                        continue;
                    }
                    ViewDataBinding viewDataBindingInflate = DataBindingUtil.inflate(LayoutInflater.from(commonMatchStatsView.getContext()), numValueOf.intValue(), commonMatchStatsView, false);
                    // Binding variable 263 receives the whole model, not just its stat.
                    viewDataBindingInflate.setVariable(263, commonMatchStatsViewModel);
                    commonMatchStatsView.addView(viewDataBindingInflate.getRoot());
                }
            }
        }

        /**
         * Only DISPLAY_NAME and PROGRESS_BAR map to a layout; the other seven types return null.
         * For example, NUMBER returns null, so bind adds no row for it.
         */
        private final Integer layoutIdFor(StatType statType) {
            Integer layoutId;
            switch (statType) {
                case DISPLAY_NAME:
                    layoutId = 2131558531;
                    break;
                case PROGRESS_BAR:
                    layoutId = 2131558801;
                    break;
                default:
                    layoutId = null;
                    break;
            }
            return layoutId;
        }

        public MatchBinder(DefaultConstructorMarker state) {
            this();
        }
    }
}
