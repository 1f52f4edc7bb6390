/*
 * Builds the half-interstitial HTML in-app view through the base full-HTML fragment. It then has a
 * helper keep the view clear of system insets by copying each inset side into the view's margins.
 */
package com.clevertap.android.sdk.inapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;

import com.clevertap.android.sdk.CTXtensions;
import com.clevertap.android.sdk.inapp.fragment.CTInAppBaseFullHtmlFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class CTInAppHtmlHalfInterstitialFragment extends CTInAppBaseFullHtmlFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base class may return null. Insets are set up only when a view exists, and the view
        // is returned either way.
        if (view != null) {
            CTXtensions.applyInsetsWithMarginAdjustment(view, new Function2<Insets, ViewGroup.MarginLayoutParams, Unit>() {
                @Override
                public Unit invoke(Insets insets, ViewGroup.MarginLayoutParams layoutParams) {
                    // Each side's margin is set equal to that inset side, so a 24px top inset
                    // gives a 24px top margin.
                    layoutParams.leftMargin = insets.left;
                    layoutParams.rightMargin = insets.right;
                    layoutParams.topMargin = insets.top;
                    layoutParams.bottomMargin = insets.bottom;
                    // The Kotlin Function2 signature declares a Unit return, and this Java
                    // callback returns null in its place.
                    return null;
                }
            });
        }
        return view;
    }
}
