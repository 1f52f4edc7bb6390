/*
 * Subtype of WidthContract that declares no members of its own.
 */
package o;

public interface WidthProvider extends WidthContract {
}
