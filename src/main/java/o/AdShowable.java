/*
 * Empty subtype of AdType that adds no methods of its own.
 */
package o;

public interface AdShowable extends AdType {
}
