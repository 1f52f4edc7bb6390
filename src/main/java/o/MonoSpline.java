/*
 * Declares an empty abstract class with no members of its own.
 */
package o;

public abstract class MonoSpline {}
