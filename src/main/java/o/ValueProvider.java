/*
 * Extends BaseProvider with one method that returns an untyped value.
 */
package o;

public interface ValueProvider extends BaseProvider {
    Object value();
}
