package com.clevertap.android.sdk.inapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o.ViewInsets;

/**
 * Applies the same inset-to-margin rule as the half-interstitial variant.
 */
public class CTInAppHtmlInterstitialFragment extends CTInAppBaseFullHtmlFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // A null view from the superclass is returned without a listener.
        if (view != null) {
            ViewInsets.setInsetsListener(view, new Function2<Insets, FrameLayout.LayoutParams, Unit>() {
                @Override
                public Unit invoke(Insets insets, FrameLayout.LayoutParams layoutParams) {
                    // Each inset side becomes the matching margin, so an inset of 0 leaves that
                    // edge flush.
                    layoutParams.leftMargin = insets.left;
                    layoutParams.rightMargin = insets.right;
                    layoutParams.topMargin = insets.top;
                    layoutParams.bottomMargin = insets.bottom;
                    return null;
                }
            });
        }
        return view;
    }
}
