/*
 * Combines the typed-element contract with the handle contract, adding no members.
 */
package core;

public interface TypedSource<T> extends TypedElement<T>, Handle {}
