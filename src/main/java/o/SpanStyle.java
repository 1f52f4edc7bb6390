package o;

import android.text.style.LeadingMarginSpan;

/** A paragraph's indent: its first line by the first margin, the lines under it by the rest margin (px). */
public class SpanStyle extends LeadingMarginSpan.Standard {
    public SpanStyle(int first, int rest) {
        super(first, rest);
    }
}
