package o;

import android.text.InputFilter;

/** CustomEditTextView's extra length filter: keeps the text within the field's maximum length (none: no limit). */
public class MaxLengthFilter extends InputFilter.LengthFilter {
    public MaxLengthFilter(Integer maxLength) {
        super(maxLength == null ? Integer.MAX_VALUE : maxLength);
    }
}
