/*
 * LinearLayout subclass that adds no behavior of its own: its three constructors pass the context,
 * attributes and default style straight to LinearLayout, so it only supplies a separate class
 * name.
 */
package com.app.dream11.leaguelisting.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SelectWinningBreakupItemLinearLayout extends LinearLayout {
    public SelectWinningBreakupItemLinearLayout(Context context) {
        super(context);
    }

    public SelectWinningBreakupItemLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectWinningBreakupItemLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
