/*
 * Holds a mutable public static version string set to a fixed value.
 */
package o;

public class VersionInfo {
public static String version = "23.8.3";
}
