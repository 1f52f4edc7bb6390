/*
 * An abstract class whose private constructor allows no instances or subclasses from outside the
 * class.
 */
package app

abstract class RunInner private constructor()
