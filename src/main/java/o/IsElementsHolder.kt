/*
 * A predicate that is true only for instances of ElementsHolder.
 */
package o

object IsElementsHolder : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is ElementsHolder
    }
}
