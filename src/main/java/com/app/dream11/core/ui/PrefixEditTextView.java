/*
 * Keeps a fixed prefix at the start of an editable text field. A text watcher saves the text typed
 * after the prefix before each edit. After the edit, it puts the prefix back if the edit shortened
 * or changed it. The `updating` flag stops the watcher's own `setText` calls from re-entering it.
 * A focus listener shows the prefix when the empty field gains focus and clears it when the field
 * loses focus holding only the prefix.
 */
package com.app.dream11.core.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.app.dream11.ui.CustomEditTextView;

import o.CompatibilityStep;
import o.PrefixFocusListener;
import o.UiHelpers;

public class PrefixEditTextView extends CustomEditTextView {

    /**
     * `prefix` is the value the watcher enforces and is set to "" on blur. `fixedPrefix` keeps the
     * configured value so focus can restore it.
     */
    private String prefix = getText().toString().trim(), suffix = "", fixedPrefix = "";

    private boolean updating = false;

    public PrefixEditTextView(Context context) {
        super(context);
        setupListeners();
    }

    public PrefixEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupListeners();
    }

    public PrefixEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupListeners();
    }

    public void setPrefix(String prefix) {
        // The prefix is trimmed, so surrounding spaces are never enforced.
        this.prefix = prefix.trim();
        this.fixedPrefix = this.prefix;
    }

    private void setupListeners() {
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Remember what was typed after the prefix, to restore it if the prefix gets damaged
                if (s != null && !UiHelpers.isEmpty(s.toString())) {
                    // Removes every occurrence of the prefix, not only the leading one. The result
                    // is kept as the text to rebuild from after the edit.
                    suffix = s.toString().replace(prefix, "");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Guard against re-entering through our own setText calls
                if (!updating) {
                    updating = true;
                    try {
                        if (s != null && !UiHelpers.isEmpty(s.toString())) {
                            String value = s.toString(),
                                    trimmedValue;

                            // If a deletion leaves fewer characters than the prefix, the field
                            // resets to the bare prefix with the cursor at the end.
                            if (value.length() < prefix.length()) {
                                value = prefix;

                                setText(prefix);
                                setSelection(value.length());
                            } else if (!value.substring(0, prefix.length()).equals(prefix)) {
                                if (value.matches(escapeRegex(prefix))) {
                                    trimmedValue = value.replace(prefix, "");
                                    value = prefix + trimmedValue;

                                    setText(value);
                                    setSelection(value.length());
                                } else {
                                    // For example, with prefix "+91" and text "+9198", deleting
                                    // the "+" gives "9198". Its first three characters "919"
                                    // differ from "+91", so the text becomes "+91" + "98" =
                                    // "+9198".
                                    value = prefix + suffix;

                                    setText(value);

                                    final String finalValue = value;
                                    CompatibilityStep.runOrSkip(() -> {
                                        setSelection(finalValue.length());
                                        return null;
                                    });
                                }
                            }

                        }
                    } finally {
                        // The flag is cleared in `finally`, so an exception thrown inside cannot
                        // leave the watcher disabled.
                        updating = false;
                    }
                }
            }
        });

        this.setOnFocusChangeListener(new PrefixFocusListener(this));
    }

    public void onFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            prefix = fixedPrefix;
            // The prefix is only inserted into an empty field, so existing text is left as it is.
            if (UiHelpers.isEmpty(getText().toString())) {
                setText(prefix);

                if (!UiHelpers.isEmpty(prefix))
                    setSelection(prefix.length());
            }
        } else {
            // A field holding nothing but the prefix counts as empty when it loses focus. It is
            // cleared, and `prefix` stays "" until focus returns.
            if (!UiHelpers.isEmpty(getText().toString()) && getText().toString().equals(prefix)) {
                prefix = "";
                setText("");
            }
        }
    }

    private static String escapeRegex(String aRegexFragment) {
        // Escapes only the characters `+`, `$`, `^`, `*` and `?` with a backslash before the
        // prefix is used as a pattern.
        return aRegexFragment.replace("+", "\\+").replace("$", "\\$").replace("^", "\\^").replace("*", "\\*").replace("?", "\\?");
    }

    public static void setPrefix(PrefixEditTextView editText, String prefix) {
        // Does nothing when either argument is null.
        if (editText != null && prefix != null)
            editText.setPrefix(prefix);
    }
}
