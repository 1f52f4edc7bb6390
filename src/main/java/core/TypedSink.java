/*
 * Combines the typed-element contract with the endpoint contract, adding no members.
 */
package core;

public interface TypedSink<T> extends TypedElement<T>, Endpoint {}
