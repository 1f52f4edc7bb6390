/*
 * Declares tween as a subtype of getEasing with no members of its own.
 */
package o;

public interface tween extends getEasing {}
