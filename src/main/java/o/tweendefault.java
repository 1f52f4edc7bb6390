/*
 * Declares tweendefault as a subtype of getEasing with no members of its own.
 */
package o;

public interface tweendefault extends getEasing {}
