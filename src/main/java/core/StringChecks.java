package core;

/** Checks on the texts of a configuration. */
public final class StringChecks {
    private StringChecks() {
    }

    /** A text that holds more than blanks. */
    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
