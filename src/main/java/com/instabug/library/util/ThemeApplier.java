/*
 * Applies IBGTheme fonts, text styles and colors, plus background colors and drawables, to Android
 * views. Each public method does nothing when given a null view, and with a null theme it applies
 * only the parts that do not come from the theme. Colors equal to DEFAULT_COLOR (0) are treated as
 * unset and leave the view's current color. The three TextView helpers pick a font, color and
 * style from the theme and pass them to applyStyle.
 */
package com.instabug.library.util;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.instabug.library.BuildFieldsProvider;
import com.instabug.library.model.IBGTheme;
import com.instabug.library.settings.SettingsManager;

import runtime.Completed;

public final class ThemeApplier {

    /**
     * A theme color equal to this value is never applied.
     */
    public static final int DEFAULT_COLOR = 0;

    public static final ThemeApplier INSTANCE = new ThemeApplier();

    private ThemeApplier() {
    }

    public static final void applyCtaStyle(final Button cta, final IBGTheme theme) {
        if (cta != null) {
            // The CTA text color comes from SettingsManager, not the theme; a value of -1 leaves
            // the button's color unchanged.
            int primaryColor = SettingsManager.getInstance().getPrimaryColor();
            if ((primaryColor != -1)) {
                cta.setTextColor(primaryColor);
            }


            if (theme != null) {
                Typeface ctaTextFont = theme.getCtaTextFont();
                if (ctaTextFont != null) {
                    cta.setTypeface(ctaTextFont, theme.getCtaTextStyle());
                } else {
                    // With no theme font, the current typeface is kept but the theme's CTA style
                    // is still applied.
                    cta.setTypeface(cta.getTypeface(), theme.getCtaTextStyle());
                }
            }
        }
    }

    public static final void applyEditTextStyle(final EditText editText, final IBGTheme theme) {
        if (editText == null) {
            return;
        }

        if (theme != null) {
            Typeface primaryTextFont = theme.getPrimaryTextFont();
            if (primaryTextFont == null) {
                primaryTextFont = editText.getTypeface();
            }

            editText.setTypeface(primaryTextFont, theme.getPrimaryTextStyle());
            // The secondary color tints both the hint and the background drawable; SRC_IN keeps
            // the drawable's shape and replaces its color.
            if ((theme.getSecondaryTextColor() != DEFAULT_COLOR)) {
                editText.setHintTextColor(theme.getSecondaryTextColor());

                editText.getBackground().setColorFilter(
                        new PorterDuffColorFilter(theme.getSecondaryTextColor(), PorterDuff.Mode.SRC_IN)
                );
            }

            if ((theme.getPrimaryTextColor() != DEFAULT_COLOR)) {
                editText.setTextColor(theme.getPrimaryTextColor());
            }
        }
    }

    public static final void setScreenBackground(final View screen, final IBGTheme theme) {
        if (screen == null) {
            return;
        }

        // A background color of 0 leaves the view's existing background in place.
        if (theme != null && theme.getBackgroundColor() != 0) {
            screen.setBackgroundColor(theme.getBackgroundColor());
        }
    }

    public static final void setViewBackground(final View view, final Drawable drawable) {
        if (view != null && drawable != null) {
            // View.setBackground exists from API level 16; older versions use
            // setBackgroundDrawable.
            if (BuildFieldsProvider.INSTANCE.provideBuildVersion() >= 16)
                view.setBackground(drawable);
             else
                view.setBackgroundDrawable(drawable);
        }
    }


    public static final void applyTitleStyle(
            final TextView textView,
            final IBGTheme theme
    ) {
        if (theme != null) {
            // Titles use the primary font and style but the separate title color.
            INSTANCE.applyStyle(textView, theme.getPrimaryTextFont(), theme.getTitleTextColor(), theme.getPrimaryTextStyle());
        }
    }


    public static final void applyPrimaryTextStyle(
            final TextView textView,
            final IBGTheme theme
    ) {
        if (theme != null) {
            INSTANCE.applyStyle(textView, theme.getPrimaryTextFont(), theme.getPrimaryTextColor(), theme.getPrimaryTextStyle());
        }
    }


    public static final void applySecondaryTextStyle(
            final TextView textView,
            final IBGTheme theme
    ) {
        if (theme != null) {
            // Secondary text takes its font, color and style all from the secondary set.
            INSTANCE.applyStyle(textView, theme.getSecondaryTextFont(), theme.getSecondaryTextColor(), theme.getSecondaryTextStyle());
        }
    }

    private final void applyStyle(final TextView textView, final Typeface font, final int color, final int style) {
        if (textView == null) {
            return;
        }

        // Marks whether the theme font was applied. When it stays null, the existing typeface is
        // reused so only the style changes; for example, a null font with a bold style bolds the
        // current face.
        Completed completed = null;

        if (font != null) {
            textView.setTypeface(font, style);
            completed = Completed.INSTANCE;
        }

        if (completed == null) {
            textView.setTypeface(textView.getTypeface(), style);
        }
        if ((color != DEFAULT_COLOR)) {
            textView.setTextColor(color);
        }
    }
}
