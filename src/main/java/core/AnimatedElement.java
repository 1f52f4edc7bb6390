/*
 * Narrows the inherited boundsAnimation result to a BoundsTransition.
 */
package core;

public interface AnimatedElement extends BaseElement {

    @Override
    BoundsTransition boundsAnimation();
}
