/*
 * Declares one generic create method yielding a setContentView for any Content subtype.
 */
package o;

public interface ComponentActivityExternalSyntheticLambda1 {
    <D extends ContentBinding.Content> setContentView<D> create();
}
