/*
 * Subtype of Finishable that declares no members of its own.
 */
package o;

public interface TimedFinishable extends Finishable {}
