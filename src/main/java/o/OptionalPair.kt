/*
 * Holds two nullable strings fixed at construction, exposed only through getters.
 */
package o

class OptionalPair(
  private var first: String? = null,
  private var second: String? = null,
) {
  fun firstValue(): String? = first
  fun secondValue(): String? = second
}
