/*
 * Validates and compiles package patterns: a dotted package name, optionally ending in ".*", or
 * "*" alone. toRegex escapes the dots and turns a trailing star into ".+", so "com.foo.*" becomes
 * "com\.foo\..+".
 */
package lib;

import java.util.regex.Pattern;

import org.openjdk.javax.lang.model.SourceVersion;

public class PackagePatterns {
    private static final Pattern MATCH_ALL = Pattern.compile(".*");

    public static boolean isValid(String str) {
        if (str.equals("*")) {
            return true;
        }
        // 42 is the char code of '*'.
        int indexOf = str.indexOf(42);
        boolean z = true;
        if (indexOf != -1) {
            if (indexOf != str.length() - 1) {
                return false;
            }
            int i = indexOf - 1;
            if (i >= 0) {
                if (str.charAt(i) != '.') {
                    z = false;
                }
                // Drops the trailing ".*" so only the package name is checked.
                str = str.substring(0, str.length() - 2);
            }
        }
        if (z) {
            // The limit keeps trailing empty parts, so "com." or "com..foo" yields an empty part
            // that fails isIdentifier.
            for (String part : str.split("\\.", str.length() + 2)) {
                z &= SourceVersion.isIdentifier(part);
            }
        }
        return z;
    }

    public static String toRegex(String str) {
        if (str.equals("*")) {
            return ".*";
        }
        String replace = str.replace(".", "\\.");
        return replace.endsWith("*") ? replace.substring(0, replace.length() - 1) + ".+" : replace;
    }

    public static Pattern compile(String str) {
        String regex = toRegex(str);
        // Identity compare: toRegex returns the same interned ".*" literal for "*", which reuses
        // the precompiled pattern.
        return regex == ".*" ? MATCH_ALL : Pattern.compile(regex);
    }
}
