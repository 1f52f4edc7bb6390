/*
 * A ChipGroup subclass that forwards its three constructors to the Material ChipGroup and adds a
 * public map from integer keys to views.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.chip.ChipGroup;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SingleChoiceChipGroup extends ChipGroup {
    public Map<Integer, View> views = new LinkedHashMap<>();
    public SingleChoiceChipGroup(Context context) {
        super(context);
    }

    public SingleChoiceChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleChoiceChipGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
