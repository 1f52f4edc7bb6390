/*
 * Image view that starts loading the logo from BuildConfig.ALRALIN_LOGO_URL into itself with Glide
 * during construction, whichever of the three constructors is used. Each constructor calls super
 * before loadImage, so the view is fully built before Glide targets it.
 */
package com.alralin.commons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.alralin.commons.constants.Constants;

import o.Checks;

public final class AlraLinLogo extends AppCompatImageView {



    private final void loadImage(Context context) {
        // The Constants value is appended as a query parameter. Whenever that value changes, Glide
        // gets a different URL string and therefore a different cache key.
        Glide.with(context)
                .load(BuildConfig.ALRALIN_LOGO_URL+"?t="+Constants.INSTANCE.getCURRENT_DATE())
                .into((ImageView) this);
    }

    public AlraLinLogo(Context context) {
        super(context);
        Checks.checkParameterIsNotNull(context, "context");
        this.loadImage(context);
    }

    public AlraLinLogo(Context context, AttributeSet attrs) {
        super(context, attrs);
        Checks.checkParameterIsNotNull(context, "context");
        this.loadImage(context);
    }

    public AlraLinLogo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Checks.checkParameterIsNotNull(context, "context");
        this.loadImage(context);
    }
}
