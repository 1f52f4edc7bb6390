/*
 * Holds a context as a left-nested chain, each link adding one element, with lookup, fold and key
 * removal.
 */
package o

@PublishedApi
internal class CombinedContext(
  private val left: Context,
  private val element: Element
) : Context {
  // Walks leftwards through nested combined contexts until an element matches the key
  override fun <E : Element> get(key: Key<E>): E? {
    // Iterates instead of recursing; the right element shadows left ones with equal keys.
    var wrk = this
    while (true) {
      wrk.element[key]?.let {
        return it
      }
      val left = wrk.left
      if (left is CombinedContext) {
        wrk = left
      } else {
        return left[key]
      }
    }
  }

  /**
   * Left side folds first, giving left-to-right order.
   */
  override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
    operation(left.fold(initial, operation), element)

  override fun minusKey(key: Key<*>): Context {
    element[key]?.let { return left }
    val newLeft = left.minusKey(key)
    return when {
      // Nothing was removed, so this instance is kept.
      newLeft === left -> this
      newLeft === EmptyContext -> element
      else -> CombinedContext(newLeft, element)
    }
  }
}
