/*
 * Singleton Behavior that declares nothing of its own, so it uses only Behavior's defaults.
 */
package app

object DefaultBehavior : Behavior
