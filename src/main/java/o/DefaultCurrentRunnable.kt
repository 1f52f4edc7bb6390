/*
 * Singleton implementation of CurrentRunnable that declares no members of its own.
 */
package o

object DefaultCurrentRunnable : CurrentRunnable
