/*
 * Concrete element type adding nothing to its base class.
 */
package app;

public class Element extends BaseElement {}
