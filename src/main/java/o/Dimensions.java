/*
 * Gives read access to a format's height and width.
 */
package o;

public interface Dimensions {
    int getFormatHeight();

    int getFormatWidth();
}
