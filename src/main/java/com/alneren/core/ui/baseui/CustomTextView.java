package com.alneren.core.ui.baseui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import o.ProcessLifecycleOwner$2;
import o.VectorDrawableCompat$VectorDrawableDelegateState;
import o.deprecatedIds;
import o.whenCreated;

/**
 * Text view that applies its typeface in every constructor. The attrs constructors read a
 * font name; the context-only one leaves fontName null.
 */
public class CustomTextView extends AppCompatTextView {
    private String fontName;

    public static final Companion companion = new Companion(null);

    public CustomTextView(Context context) {
        super(context);
        applyFont();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray must be recycled even if reading the attribute throws, hence the finally
        // below.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, whenCreated.values.CustomTextView);
        try {
            this.fontName = obtainStyledAttributes.getString(whenCreated.values.CustomTextView_textFont);
        } finally {
            obtainStyledAttributes.recycle();
        }
        String str = this.fontName;
        // Fall back to the default font when none (or the text "null") is set
        if (str == null || deprecatedIds.valueOf(str, "null", true)) {
            this.fontName = context.getString(whenCreated.a.Roboto);
        }
        applyFont();
    }

    /**
     * fontName is read from attrs and the default style here before applyFont runs.
     */
    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, whenCreated.values.CustomTextView, defStyleAttr, 0);
        try {
            this.fontName = obtainStyledAttributes.getString(whenCreated.values.CustomTextView_textFont);
        } finally {
            obtainStyledAttributes.recycle();
        }
        applyFont();
    }

    /**
     * Skipped in the layout editor preview. Any exception from loading the font is caught, so a
     * bad font name keeps the current typeface instead of failing view creation.
     */
    private final void applyFont() {
        if (!isInEditMode()) {
            try {
                ProcessLifecycleOwner$2 typefaceLoader = ProcessLifecycleOwner$2.valueOf;
                Context context = getContext();
                setTypeface(typefaceLoader.ag$a(context, this.fontName));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The parameter is ignored; this only delegates to the private constructor.
         */
        public Companion(VectorDrawableCompat$VectorDrawableDelegateState vectorDrawableDelegateState) {
            this();
        }
    }
}
