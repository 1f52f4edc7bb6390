package o;

import android.text.style.LeadingMarginSpan;

/** A paragraph's indent: its first line by the first margin, the lines under it by the rest margin (px). */
public class IndentSpan extends LeadingMarginSpan.Standard {
    public IndentSpan(int first, int rest) {
        super(first, rest);
    }
}
