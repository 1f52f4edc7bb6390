/*
 * Declares a memberless interface whose empty companion object can take extension functions.
 */
package model

public interface ListCreationState {
  public companion object
}
