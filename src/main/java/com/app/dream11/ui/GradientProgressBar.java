/*
 * Horizontal progress bar that applies a fixed background colour and clip drawable in each
 * constructor. Static setters do nothing for a null bar; otherwise they set the background, a
 * drawable resource, a flat colour or the progress on any ProgressBar.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.app.dream11.R;

public class GradientProgressBar extends ProgressBar {
    public GradientProgressBar(Context context) {
        super(context);
        // This form uses the default progress bar style, not the horizontal one the other
        // constructors pass.
        applyStyle(context);
    }

    private void applyStyle(Context context) {
        setBackgroundColor(context.getResources().getColor(R.color.white_four));
        setProgressDrawable(context.getResources().getDrawable(R.drawable.gradient_progress_clip));
    }

    public static void setBackgroundColor(ProgressBar progressBar, int i) {
        if (progressBar != null) {
            progressBar.setBackgroundColor(i);
        }
    }

    public static void setProgressDrawable(ProgressBar progressBar, int i) {
        if (progressBar != null) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(progressBar.getContext(), i));
        }
    }

    public static void setProgressColor(ProgressBar progressBar, int i) {
        if (progressBar != null) {
            // The solid colour replaces the whole progress drawable, clip drawable included.
            progressBar.setProgressDrawable(new ColorDrawable(i));
        }
    }

    public static void setProgress(ProgressBar progressBar, int i) {
        if (progressBar == null) {
            return;
        }
        // setProgress(int, boolean) exists from API 24, so older devices set the value without
        // animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(i, true);
        } else {
            progressBar.setProgress(i);
        }
    }

    public GradientProgressBar(Context context, AttributeSet attributeSet, int i) {
        // i is ignored; the horizontal progress bar style attribute is always passed.
        super(context, attributeSet, android.R.attr.progressBarStyleHorizontal);
        applyStyle(context);
    }

    public GradientProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, android.R.attr.progressBarStyleHorizontal);
        applyStyle(context);
    }
}
