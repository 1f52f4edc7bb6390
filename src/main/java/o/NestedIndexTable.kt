package o

import java.util.HashMap

/**
 * Gives each element an index; indices continue after those already used by the parent chain.
 */
class NestedIndexTable<T>(private val parent: NestedIndexTable<T>? = null) {
    private val indices = HashMap<T, Int>()
    /**
     * Starts after every index the parent chain holds at construction; e.g. parent offset 2 with 3
     * entries gives 5.
     */
    private val offset = if (parent != null) parent.indices.size + parent.offset else 0

    fun sortedKeys(): List<T> {
        return indices.keys.sortedBy { indices[it] }
    }

    fun isEmptyTree(): Boolean {
        return indices.isEmpty() && (parent == null || parent.isEmptyTree())
    }

    private fun find(element: T): Int? {
        val count = parent?.indices?.size ?: 0
        val myStart = parent?.offset ?: 0
        // search inherited elements, if any
        parent?.let {
            val inherited = it.find(element)
            if (inherited != null) {
                return inherited
            }
        }
        return indices[element]
    }

    // Returns the index of the element, adding it first if it is not known yet
    fun indexOf(element: T): Int {
        // Inherited indices win, so an element known to an ancestor is never added here.
        find(element)?.let {
            return it
        }
        val myIndex = offset + indices.size
        indices[element] = myIndex
        return myIndex
    }
}
