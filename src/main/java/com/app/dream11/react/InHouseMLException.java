package com.app.dream11.react;

import o.AutoCompleteTextViewBindingAdapter;

/**
 * Extends Throwable, not Exception, so catch (Exception) blocks do not catch it.
 */
public final class InHouseMLException extends Throwable {
    public InHouseMLException(String str) {
        super(str);
        AutoCompleteTextViewBindingAdapter.Instrument((Object) str, "message");
    }
}
