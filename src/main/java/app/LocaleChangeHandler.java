/*
 * Callbacks that apply a locale string from a Bundle or through a ContextDelegate.
 */
package app;

import android.content.Context;
import android.os.Bundle;

public interface LocaleChangeHandler {
    boolean handleBundle(Context context, Bundle bundle, String locale);

    boolean handleLocale(Context context, String locale, ContextDelegate delegate);
}
