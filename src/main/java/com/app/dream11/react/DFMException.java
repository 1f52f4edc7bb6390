package com.app.dream11.react;

import o.AutoCompleteTextViewBindingAdapter;

/**
 * Extends Throwable, not Exception, so catch (Exception) blocks do not catch it.
 */
public final class DFMException extends Throwable {
    public DFMException(String str) {
        super(str);
        AutoCompleteTextViewBindingAdapter.Instrument((Object) str, "message");
    }
}
