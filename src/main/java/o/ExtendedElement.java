/*
 * Combines Element with Extension<Element>, so one type carries both contracts.
 */
package o;

public interface ExtendedElement
 extends Element, Extension<Element>
{
}
