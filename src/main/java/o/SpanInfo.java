/*
 * Mutable holder for a span's start and end indexes and characters.
 */
package o;

public class SpanInfo {
    public int startIndex;
    public int endIndex;

    public char startChar;
    public char endChar;
}
