/*
 * Checks that DelegatingSet reports the size and contents of the set last passed to setDelegate,
 * not of the one it started with.
 */
package app

import org.junit.Assert.assertEquals
import org.junit.Test

class DelegatingSetTest {

    @Test
    fun operationsFollowTheNewDelegate() {
        val set = DelegatingSet(mutableSetOf("a"))
        set.setDelegate(mutableSetOf("b", "c"))
        assertEquals(2, set.size)
        assertEquals(setOf("b", "c"), set.toSet())
    }
}
