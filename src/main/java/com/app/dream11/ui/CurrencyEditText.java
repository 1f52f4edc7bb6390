/*
 * An amount input that keeps a currency prefix, read from a string resource, at the start of its
 * text and groups digits with commas while it has focus. Gaining focus attaches PrefixTextWatcher
 * and puts the prefix into an empty field. Losing focus removes the watcher and clears a field
 * that holds only the prefix. Each edit goes through the watcher, which strips the prefix and
 * commas with removeCommas, reformats the value and writes it back. getAmount returns the bare
 * number, and returns "0" for an empty field.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.appsflyer.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.text.Regex;

import o.ConstructorMarker;
import o.RuntimeChecks;
import o.StringExtensions;
import o.TextFormatter;

public final class CurrencyEditText extends AppCompatEditText {
    public static final Companion Companion = new Companion(null);
    private static final int DECIMALS = 2;
    /**
     * Static, so calling setMaxLength on one instance changes the cap that every instance uses
     * when it clamps the cursor.
     */
    private static int maxLength = 100;
    private final PrefixTextWatcher prefixWatcher;
    public Map<Integer, View> viewCache = new LinkedHashMap();
    private String currencyPrefix = getResources().getString(2131888918);

    // Keeps the currency prefix in front of the input and groups the digits with commas.
    final class PrefixTextWatcher implements TextWatcher {
        private final EditText editText;
        private final String prefix;
        /**
         * Recorded in onTextChanged and read in afterTextChanged to decide where the cursor goes
         * after reformatting.
         */
        private int cursorStart;
        private boolean isDeletion;
        private String lastValue;
        public PrefixTextWatcher(EditText editText, String prefix) {
            RuntimeChecks.checkNotNullParameter(CurrencyEditText.this, "this$0");
            RuntimeChecks.checkNotNullParameter(editText, "editText");
            RuntimeChecks.checkNotNullParameter(prefix, "prefix");
            this.editText = editText;
            this.prefix = prefix;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            RuntimeChecks.checkNotNullParameter(s, "s");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            RuntimeChecks.checkNotNullParameter(s, "s");
            this.cursorStart = start;
            // Any change that inserts no characters (count 0) is treated as a deletion.
            this.isDeletion = count == 0;
        }

        @Override
        public void afterTextChanged(Editable edt) {
            RuntimeChecks.checkNotNullParameter(edt, "editable");
            String input = edt.toString();
            // If the text is shorter than the prefix, the prefix was partly deleted, so it is
            // restored with the cursor after it. That setText re-enters this method, but the new
            // text then equals the prefix and is left alone.
            if (input.length() < this.prefix.length()) {
                this.editText.setText(this.prefix);
                this.editText.setSelection(this.prefix.length());
            } else if (!RuntimeChecks.areEqual(input, this.prefix)) {
                this.lastValue = CurrencyEditText.this.removeCommas(input);
                // When a dot is present, the DecimalFormat path keeps the typed fraction digits.
                // Otherwise the bare digits go to TextFormatter.formatAmount, with the prefix
                // added in front.
                String newString = StringExtensions.contains(this.lastValue, ".", false, 2, null) ? formatWithPrefix(this.lastValue) : formatSimple(this.lastValue);
                // The watcher is removed so its own setText does not call afterTextChanged again.
                // It is re-added only after the cursor is placed.
                this.editText.removeTextChangedListener(this);
                this.editText.setText(newString);
                setSafeSelection(getSafeCursor());
                this.editText.addTextChangedListener(this);
            }
        }

        /**
         * After typing, the cursor goes to the end. After a deletion, it stays at the edit start,
         * clamped to the new length, because regrouping can make the text shorter.
         */
        private final int getSafeCursor() {
            if (!this.isDeletion) {
                return this.editText.getText().length();
            }
            return this.cursorStart > this.editText.getText().length() ? this.editText.getText().length() : this.cursorStart;
        }

        private final String formatSimple(String value) {
            return this.prefix + TextFormatter.formatAmount(value);
        }

        private final String formatWithPrefix(String value) {
            // A lone "." cannot be parsed by BigDecimal, so it is returned with the prefix
            // directly.
            if (RuntimeChecks.areEqual(value, ".")) {
                return this.prefix + ".";
            }
            BigDecimal parsed = new BigDecimal(value);
            // Example: for "1234.567", buildDecimalPattern gives "00", the pattern becomes prefix
            // + "#,###.00", and the output is prefix + "1,234.56". Locale.US fixes the separators
            // as ',' and '.'.
            String pattern = this.prefix + "#,###." + buildDecimalPattern(value);
            DecimalFormat formatter = new DecimalFormat(pattern, new DecimalFormatSymbols(Locale.US));
            // DOWN truncates the extra fraction digits instead of rounding, so typing a third
            // decimal never changes the second one.
            formatter.setRoundingMode(RoundingMode.DOWN);
            String format = formatter.format(parsed);
            RuntimeChecks.checkNotNullExpressionValue(format, "formatter.format(parsed)");
            return format;
        }

        private final String buildDecimalPattern(String value) {
            // Counts the characters after the first dot. For "12.5", the dot is at index 2, so 4 -
            // 2 - 1 = 1 zero is added to the pattern.
            int dotIndex = StringExtensions.indexOf(value, ".", 0, false, 6, null);
            int decimalLength = (value.length() - dotIndex) - 1;
            StringBuilder decimalPattern = new StringBuilder();
            int i = 0;
            // Capped at getMaxDecimals, which is 2.
            while (i < decimalLength && i < CurrencyEditText.getMaxDecimals()) {
                decimalPattern.append("0");
                i = i + 1;
            }
            String value2 = decimalPattern.toString();
            RuntimeChecks.checkNotNullExpressionValue(value2, "decimalPattern.toString()");
            return value2;
        }

        /**
         * The cursor is clamped to maxLength. If setSelection still throws, for example because
         * the position is beyond the text, the cursor falls back to the end of the text.
         */
        private final void setSafeSelection(int position) {
            try {
                if (this.editText.getText().length() <= CurrencyEditText.getMaxLength()) {
                    this.editText.setSelection(position);
                } else {
                    this.editText.setSelection(CurrencyEditText.getMaxLength());
                }
            } catch (Exception e) {
                this.editText.setSelection(this.editText.getText().length());
            }
        }
    }

    public CurrencyEditText(Context context) {
        this(context, (AttributeSet) null, 0, 6, (ConstructorMarker) null);
    }

    public CurrencyEditText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (ConstructorMarker) null);
    }

    public CurrencyEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        RuntimeChecks.checkNotNullParameter(context, "context");
        // currencyPrefix is already set here, because field initializers run right after super
        // returns.
        this.prefixWatcher = this.currencyPrefix == null ? null : new PrefixTextWatcher(this, this.currencyPrefix);
        // 2 is InputType.TYPE_CLASS_NUMBER.
        setInputType(2);
        setHint(this.currencyPrefix);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker state) {
            this();
        }
    }

    /**
     * Default-argument bridge. Bit 2 of i means no AttributeSet was given, and bit 4 means use
     * R.attr.editTextStyle as the style. The one-argument constructor passes 6, so both defaults
     * apply.
     */
    public CurrencyEditText(Context context, AttributeSet attributeSet, int defStyleAttr, int i,
                                            ConstructorMarker state) {
        this(context, (i & 2) != 0 ? null : attributeSet, (i & 4) != 0 ? R.attr.editTextStyle : defStyleAttr);
    }

    public static final int getMaxDecimals() {
        return DECIMALS;
    }

    public static final int getMaxLength() {
        return maxLength;
    }

    /**
     * Reloads the prefix from resources if it is null before returning its length.
     */
    public final int getPrefixLength() {
        if (this.currencyPrefix == null) {
            this.currencyPrefix = getResources().getString(2131888918);
        }
        String str = this.currencyPrefix;
        RuntimeChecks.checkNotNull(str);
        return str.length();
    }

    /**
     * Example: prefix + "1,234.50" gives "1234.50". An empty field, or one holding only the
     * prefix, gives "0".
     */
    public final String getAmount() {
        String amount = removeCommas(String.valueOf(getText()));
        return TextUtils.isEmpty(amount) ? "0" : amount;
    }

    /**
     * Replaces every existing input filter with a single length filter.
     */
    public final void setMaxLength(int newMaxLength) {
        maxLength = newMaxLength;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            // The watcher is attached only while the field has focus, so text set while unfocused
            // is not reformatted.
            addTextChangedListener(this.prefixWatcher);
        } else {
            removeTextChangedListener(this.prefixWatcher);
        }
        updatePrefix(focused);
    }

    private final void updatePrefix(boolean focused) {
        if (!focused) {
            if (RuntimeChecks.areEqual((Object) String.valueOf(getText()), (Object) this.currencyPrefix)) {
                setText("");
            }
        } else if (String.valueOf(getText()).length() == 0) {
            setText(this.currencyPrefix);
            String str = this.currencyPrefix;
            RuntimeChecks.checkNotNull(str);
            setSelection(str.length());
        } else {
            String valueOf = String.valueOf(getText());
            String str2 = this.currencyPrefix;
            RuntimeChecks.checkNotNull(str2);
            // When a non-empty field starts with the prefix (compared case-insensitively),
            // focusing it puts the cursor right after the prefix.
            if (StringExtensions.startsWith(valueOf, str2, true)) {
                String str3 = this.currencyPrefix;
                RuntimeChecks.checkNotNull(str3);
                setSelection(str3.length());
            }
        }
    }

    public final String removeCommas(String str) {
        RuntimeChecks.checkNotNullParameter(str, "str");
        String str2 = this.currencyPrefix;
        RuntimeChecks.checkNotNull(str2);
        // Removes the prefix first, then every comma.
        return new Regex("[,]").replace(StringExtensions.replace(str, str2, "", false, 4, null), "");
    }
}
