/*
 * Declares a single stateless object with no members.
 */
package app

object EmptyMarker
