/*
 * Read-only record exposing a timestamp, a title and a value as a string.
 */
package o;

public interface Info {
    long getTimestamp();

    String getTitle();

    String getValue();
}
