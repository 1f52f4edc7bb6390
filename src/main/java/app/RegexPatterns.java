package app;

import kotlin.text.Regex;

public final class RegexPatterns {
    // Matches backslash, slash, percent sign and double quote.
    private static final Regex pattern = new Regex("[\\\\/%\"]");

    /**
     * Every call returns the same compiled instance.
     */
    public static final Regex reservedCharacters() {
        return pattern;
    }
}
