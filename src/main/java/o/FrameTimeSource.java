/*
 * Joins TimeSourceContract with TypedSource over TimeSourceContract, adding no members.
 */
package o;

public interface FrameTimeSource extends TimeSourceContract, TypedSource<TimeSourceContract> {
}
