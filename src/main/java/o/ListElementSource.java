/*
 * Declares no members beyond those inherited from TransformingElementSource.
 */
package o;

public interface ListElementSource extends TransformingElementSource {
}
