/*
 * Marker interface with no members; loader continuations are typed to it.
 */
package app;

public interface LoadResult {}
