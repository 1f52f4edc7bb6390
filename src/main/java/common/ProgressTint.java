package common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** Gives a progress bar the app's accent colour. */
public final class ProgressTint {
    private ProgressTint() {
    }

    public static void apply(ProgressBar progressBar, Context context) {
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.leaderboard_accent)));
    }
}
