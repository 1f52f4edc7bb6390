/*
 * Marks a type as Typed by extending Marker, and adds no methods of its own.
 */
package o;

public interface Typed extends Marker {}
