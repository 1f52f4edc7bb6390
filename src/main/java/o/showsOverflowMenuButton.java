package o;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** The app's small view helpers: message bars and relative times. */
public class showsOverflowMenuButton {
    static final int SUCCESS_COLOR = Color.parseColor("#2E7D32");
    static final int ERROR_COLOR = Color.parseColor("#C62828");
    static final int WARNING_COLOR = Color.parseColor("#EF6C00");

    /** A message bar under the view: green for a success, red otherwise. The icon is named by the caller. */
    public static void values(Context context, View view, String message, String iconName, boolean success) {
        show(view, message, success ? SUCCESS_COLOR : ERROR_COLOR);
    }

    /** A warning bar under the view. */
    public static void values(Context context, View view, String message, String iconName) {
        show(view, message, WARNING_COLOR);
    }

    private static void show(View view, String message, int color) {
        if (view == null || message == null) return;
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(color);
        snackbar.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /** How long ago the time was, e.g. "5 minutes ago". */
    public static CharSequence valueOf(long time, Context context) {
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
    }

    /** The text with its HTML marks (bold, line breaks ...) applied. */
    public static CharSequence values(String html) {
        return html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** Pixels for density-independent pixels. */
    public static float InstrumentAction(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** A count or rank as the app shows it, in Indian grouping ("1,23,456"). */
    public static String valueOf(int number) {
        return java.text.NumberFormat.getIntegerInstance(new java.util.Locale("en", "IN")).format(number);
    }

    /** Whether the text is null or empty. */
    public static boolean ah$a(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
