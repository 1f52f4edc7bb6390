/*
 * Marker subtype of BaseSpec that adds no members.
 */
package o;

public interface InfiniteRepeatableSpec extends BaseSpec {
}
