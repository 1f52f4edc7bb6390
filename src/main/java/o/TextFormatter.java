package o;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/** Text helpers of the app's views. */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** Shows the text with each place where the highlight stands in it in the colour. */
    public static void setHighlightedText(TextView view, String text, String highlight, int color) {
        SpannableString spannable = new SpannableString(text);
        if (highlight != null && !highlight.isEmpty()) {
            int start = text.indexOf(highlight);
            while (start >= 0) {
                spannable.setSpan(new ForegroundColorSpan(color), start, start + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = text.indexOf(highlight, start + highlight.length());
            }
        }
        view.setText(spannable);
    }
}
