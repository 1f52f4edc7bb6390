/*
 * Changes a string's case under the US locale, whatever the default locale is.
 */
package o;

import java.util.Locale;

public class CaseUtils {
    public static String toLower(String value){
        return value.toLowerCase(Locale.US);
    }

    public static String toUpper(String value){
        return value.toUpperCase(Locale.US);
    }
}
