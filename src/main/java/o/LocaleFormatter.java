/*
 * Formats a pattern with arguments under a given locale.
 */
package o;

import java.util.Locale;

public interface LocaleFormatter {
    String format(Locale locale, String format, Object... args);
}
