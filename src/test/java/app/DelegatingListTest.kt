/*
 * Checks that DelegatingList reads its size, iteration and indexes from the list last passed to
 * setDelegate or replaceDelegate.
 */
package app

import org.junit.Assert.assertEquals
import org.junit.Test

class DelegatingListTest {

    @Test
    fun sizeAndGetFollowTheNewDelegate() {
        val list = DelegatingList(mutableListOf("a"))
        list.setDelegate(mutableListOf("b", "c"))
        assertEquals(2, list.size)
        assertEquals(listOf("b", "c"), list.toList())
        // Index 1 exists only in the new two-item list, so this fails if get still reads the old
        // delegate.
        assertEquals("c", list[list.size - 1])
    }

    @Test
    fun replaceDelegateMovesIndexCallsToo() {
        val list = DelegatingList(mutableListOf("a"))
        list.replaceDelegate(mutableListOf("b", "c"))
        assertEquals(2, list.size)
        assertEquals("c", list[list.size - 1])
    }
}
