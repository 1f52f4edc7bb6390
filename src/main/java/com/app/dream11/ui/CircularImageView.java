package com.app.dream11.ui;

import android.content.Context;
import android.util.AttributeSet;

import o.UiHelpers;

public class CircularImageView extends com.mikhaellopez.circularimageview.CircularImageView {
    public CircularImageView(Context context) {
        super(context);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static and taking the view as first argument, so this does not override the instance setter;
     * i is passed through UiHelpers.dpToPx with the view's context first.
     */
    public static void setBorderWidth(CircularImageView circularImageView, int i) {
        circularImageView.setBorderWidth(UiHelpers.dpToPx(circularImageView.getContext(), i));
    }

    public static void setContentDescription(CircularImageView circularImageView, String str) {
        circularImageView.setContentDescription(str);
    }
}
