/*
 * Holds one evaluated value of type T with an optional label, a required Reason, and an extras map
 * that defaults to empty.
 */
package o

import com.melrarex.sdk.core.models.Reason

data class EvaluatedFlag<T>(
  val value: T,
  val label: String? = null,
  val reason: Reason,
  val extras: Map<String, Any> = emptyMap()
) {
  override fun toString(): String =
    "isVisible(FloatingActionButtonContentKtFloatingActionButtonContent41111=$value, create=$label, " +
      "FloatingActionButtonContentKtFloatingActionButtonContent41211=$reason, invoke=$extras)"
}
