/*
 * Holds a version string constant; Java inlines it into compiled callers.
 */
package o;

public final class VersionInfo {
    public static final String VERSION = "8.0.0";
}
