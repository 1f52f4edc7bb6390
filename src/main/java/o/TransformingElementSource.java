/*
 * Combines ElementSource, Reversible and Named, and adds transform, which returns a Function.
 */
package o;

public interface TransformingElementSource extends ElementSource, Reversible, Named {
    Function transform();
}
