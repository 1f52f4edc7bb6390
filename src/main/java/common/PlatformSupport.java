package common;

import com.google.common.base.Enums;
import com.google.common.base.JdkPattern;
import com.google.common.base.Optional;

import java.lang.ref.Reference;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Static helpers for enum lookup, string checks, number formatting and
 * regex pattern compilation.
 */
public final class PlatformSupport {
    /** The shared strategy instance, selected once and reused for all operations. */
    private static final PatternCompiler strategy = defaultStrategy();

    /**
     * Looks up an enum constant by its name.
     * 
     * @param enumType The enum class
     * @param value The enum constant name
     * @return An optional containing the enum value if found
     */
    public static <T extends Enum<T>> Optional<T> getEnumIfPresent(Class<T> enumType, String value) {
        // The lookup uses the exact constant name. An unknown name gives absent, and so does a
        // cleared reference through fromNullable.
        Reference<?> ref = Enums.getEnumConstants(enumType).get(value);
        return ref == null ? Optional.absent() : Optional.fromNullable(enumType.cast(ref.get()));
    }

    static String formatDouble(double d) {
        // Locale.ROOT keeps '.' as the decimal separator in every default locale. %.4g keeps four
        // significant digits, e.g. 3.14159 becomes "3.142".
        return String.format(Locale.ROOT, "%.4g", d);
    }

    static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    static String nullToEmpty(String string) {
        return string == null ? "" : string;
    }

    static String emptyToNull(String string) {
        // Both null and "" map to null.
        return PlatformSupport.isNullOrEmpty(string) ? null : string;
    }

    /**
     * Creates the default strategy for regex pattern compilation, backed by the JDK.
     */
    private static PatternCompiler defaultStrategy() {
        return new DefaultPatternStrategy();
    }

    /**
     * Compiles the given regex pattern with the shared strategy.
     */
    public static CompiledPattern compilePattern(String pattern) {
        // Compiles on every call with no caching. Invalid syntax throws PatternSyntaxException
        // from Pattern.compile.
        return strategy.compilePattern(pattern);
    }

    static boolean isEnabled() {
        return strategy.isEnabled();
    }

    static final class DefaultPatternStrategy implements PatternCompiler {
        private DefaultPatternStrategy() {
        }

        /**
         * Delegates to the JDK Pattern class to compile the pattern.
         */
        @Override
        public CompiledPattern compilePattern(String pattern) {
            return new JdkPattern(Pattern.compile(pattern));
        }

        @Override
        public boolean isEnabled() {
            // The JDK-backed strategy always reports itself enabled.
            return true;
        }
    }

}
