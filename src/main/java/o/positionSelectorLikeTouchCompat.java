/*
 * Declares no members, so implementing it adds no behaviour.
 */
package o;

public interface positionSelectorLikeTouchCompat {
}
