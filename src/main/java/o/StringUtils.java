package o;

import kotlin.text.StringsKt;

/** Texts as the contacts tab's page model reads them. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Whether the text holds the other (the mask's bit 2 leaves the case as it is: ignoreCase false). */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }
}
