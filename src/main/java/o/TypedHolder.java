/*
 * Holder subtype parameterised by a Holder type; it adds no members.
 */
package o;

public interface TypedHolder<V extends Holder> extends Holder {

}
