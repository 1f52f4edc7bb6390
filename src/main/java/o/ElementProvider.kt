package o

import javax.lang.model.element.Element

/**
 * An object that provides relevant [Element]s.
 */
interface ElementProvider {
    fun elements(): List<Element>

    /**
     * A provider parameterized by its own type.
     */
    interface Provider<T : Provider<out T>> {
        // T is bounded by Provider of itself, so implementations name their own type.
        fun elements(): List<Element>
    }
}
