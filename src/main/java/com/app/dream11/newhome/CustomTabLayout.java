/*
 * Tab layout that draws the text of tabs passed to ag$a with one typeface, fixed when the view is
 * built. The attribute constructor first reads a font name from the styled attributes. If there is
 * none, it picks a name from an integer ordinal, and failing that uses a default string resource.
 * It then asks TypefaceProvider for the typeface. ag$a applies that stored typeface to each
 * TextView child of the tab's view.
 */
package com.app.dream11.newhome;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import shared.UiResources;
import shared.TypefaceProvider;

public class CustomTabLayout extends TabLayout {

    private Typeface typeface;
    String fontName;

    public CustomTabLayout(Context context) {
        super(context);
        typeface = TypefaceProvider.getTypeface(getContext(), fontName);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                UiResources.styleable.CustomTabLayout);
        try {
            fontName = a.getString(1);
            // A missing attribute and the literal text "null" both count as no font name, so the
            // ordinal decides. Ordinals other than 1, 2 or 3 leave the name unset.
            if (fontName == null || fontName.equalsIgnoreCase("null")) {
                int ordinal = a.getInt(0, 0);
                switch (ordinal) {
                    case 1:
                        fontName = context.getString(2131886094);
                        break;
                    case 2:
                        fontName = context.getString(2131886093);
                        break;
                    case 3:
                        fontName = context.getString(2131886092);
                        break;
                }
            }
        } finally {
            // Recycling in finally returns the TypedArray even if a lookup throws.
            a.recycle();
        }

        // Last fallback, so the default resource string is used whenever neither attribute
        // produced a name.
        if (fontName == null || fontName.equalsIgnoreCase("null")) {
            fontName = context.getString(2131886094);
        }

        typeface = TypefaceProvider.getTypeface(getContext(), fontName);
    }

    // Applies the custom typeface to the text views of the tab's view
    @Override
    public void ag$a(Tab tab) {
        super.ag$a(tab);
        // Child 0 is taken as the strip holding one view per tab, indexed by the tab's position.
        // Anything there that is not a ViewGroup would throw ClassCastException.
        ViewGroup slidingTabStrip = (ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(tab.getPosition());
        int tabChildCount = slidingTabStrip.getChildCount();
        for (int k = 0; k < tabChildCount; k++) {
            View tabViewChild = slidingTabStrip.getChildAt(k);
            if (tabViewChild instanceof TextView) {
                ((TextView) tabViewChild).setTypeface(typeface);
            }
        }
    }
}
