/*
 * Lays out a horizontal, centered row of badge views that data-binding layouts can set through the
 * badges attribute. setBadges rebuilds all children from a list. BadgeInfo items become bound
 * BadgeView roots and BadgeType items become bound BadgeTypeView roots, each given equal weight,
 * with a fixed spacer after every item but the last. A new view starts with four placeholder
 * badges.
 */
package com.app.dream11.myprofile.firstpersonprofile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import com.app.dream11.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import common.BadgeInfo;
import common.BadgeType;
import common.BadgeTypeView;
import common.BadgeView;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import common.ViewSizes;

@BindingMethods(
   {@BindingMethod(
      type = BadgesContainerView.class,
      attribute = "badges",
      method = "setBadges")
   }
)
public final class BadgesContainerView extends LinearLayout {
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();
    private List<?> badges;

    // Applies default arguments for the parameters flagged in the mask.
    public BadgesContainerView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask,
        DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with
        // android.R.attr.textViewStyle. For example, mask 6 from the one-argument constructor
        // applies both.
        this(context, (defaultsMask & 2) != 0 ? null : attrs,
            (defaultsMask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }

    public BadgesContainerView(Context context) {
        this(context, null, 0, 6, null);
    }

    public BadgesContainerView(Context context, final AttributeSet attrs) {
        // Mask 4 keeps the given attrs but still replaces the 0 with textViewStyle.
        this(context, attrs, 0, 4, null);
    }

    public BadgesContainerView(Context context, final AttributeSet attrs, int
        defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setBadges(CollectionsKt.listOf(BadgeType.PLACEHOLDER, BadgeType.PLACEHOLDER,
            BadgeType.PLACEHOLDER, BadgeType.PLACEHOLDER));
        // The field is reset after the placeholders are added, so badges holds an empty list while
        // four placeholder views remain on screen.
        badges = CollectionsKt.emptyList();
    }

    public final void setBadges(List<?> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        LayoutInflater inflater = LayoutInflater.from(getContext());
        badges = list;
        // Every call discards the previous children, so the row reflects only the latest list.
        removeAllViews();
        LinearLayout.LayoutParams layoutParams;
        int index = 0;
        for (Object item : list) {
            // Guards the int counter against wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (item instanceof BadgeInfo) {
                BadgeView badgeView = BadgeView.inflate(inflater);
                badgeView.bind(((BadgeInfo) item));
                View root = badgeView.getRoot();
                layoutParams = new LinearLayout.LayoutParams(ViewSizes.itemWidth(0),
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
                root.setLayoutParams(layoutParams);
                addView(root);
            } else if (item instanceof BadgeType) {
                BadgeTypeView badgeTypeView = BadgeTypeView.create(inflater);
                badgeTypeView.bind(((BadgeType) item));
                View root = badgeTypeView.getRoot();
                layoutParams = new LinearLayout.LayoutParams(ViewSizes.itemWidth(0),
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
                root.setLayoutParams(layoutParams);
                addView(root);
            }
            // Spacers depend only on position, so an item of any other type adds no view but may
            // still add a spacer. Four items give four views and three spacers, seven children in
            // all.
            if (index < list.size() - 1) {
                Space newSpace = new Space(getContext());
                // The _8sdp dimension is truncated to whole pixels for the spacer width.
                newSpace.setLayoutParams(new LinearLayout.LayoutParams((int) newSpace.getContext()
                    .getResources()
                    .getDimension(R.dimen._8sdp), ViewGroup.LayoutParams.WRAP_CONTENT));
                addView(newSpace);
            }
            index++;
        }
    }
}
