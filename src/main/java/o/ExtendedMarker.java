/*
 * Empty interface that extends BaseType and adds no members of its own.
 */
package o;

public interface ExtendedMarker
        extends BaseType {
}
