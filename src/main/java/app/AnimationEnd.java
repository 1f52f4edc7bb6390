/*
 * Empty marker interface with no members of its own.
 */
package app;

public interface AnimationEnd {}
