/*
 * True for a non-null list that holds at least one element.
 */
package common

object ListUtils {
    @JvmStatic
    fun isNotEmpty(list: List<*>?): Boolean = !list.isNullOrEmpty()
}
