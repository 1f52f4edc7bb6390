/*
 * Static helpers that wrap a single colour in a ColorStateList and set it as one of a
 * ProgressBar's tint lists. The private constructor keeps the class from being instantiated.
 */
package common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** Gives a progress bar the app's accent colour, or the colours of its progress and track. */
public final class ProgressTint {
    private ProgressTint() {
    }

    public static void apply(ProgressBar progressBar, Context context) {
        // Only the indeterminate tint is set, so a determinate bar keeps its own progress colours.
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.leaderboard_accent)));
    }

    /**
     * The color argument is a colour int, not a resource id, and it tints only the filled part.
     */
    public static void setProgressColor(ProgressBar progressBar, int color) {
        progressBar.setProgressTintList(ColorStateList.valueOf(color));
    }

    public static void setTrackColor(ProgressBar progressBar, int color) {
        progressBar.setProgressBackgroundTintList(ColorStateList.valueOf(color));
    }
}
