/*
 * Subtype of getTargetContentEnter that declares no members of its own.
 */
package o;

public interface ContentScaleTransitionEffect extends getTargetContentEnter {
}
