/*
 * Converter adds no members of its own beyond those of Easing.
 */
package o;

public interface Converter extends Easing {
}
