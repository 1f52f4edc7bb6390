/*
 * Abstract regex type whose static compile and isPcreLike delegate to RegexPlatform, which
 * supplies the concrete implementation.
 */
package app;

/**
 * Compiled regular expression.
 */
public abstract class RegexPattern {

    public abstract RegexMatcher matcher(CharSequence input);

    public abstract String pattern();

    public abstract int flags();

    public abstract String toString();

    public static RegexPattern compile(String pattern) {
        return RegexPlatform.compilePattern(pattern);
    }

    public static boolean isPcreLike() {
        return RegexPlatform.isPcreLike();
    }
}
