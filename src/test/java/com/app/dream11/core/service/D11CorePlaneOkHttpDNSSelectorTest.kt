/*
 * Checks that sorting a mixed list of loopback addresses with Inet6AddressComparator puts the IPv4
 * address first.
 */
package com.app.dream11.core.service

import java.net.Inet4Address
import java.net.Inet6Address
import org.junit.Assert.assertTrue
import org.junit.Test

class D11CorePlaneOkHttpDNSSelectorTest {

    @Test
    fun putsThePreferredFamilyFirst() {
        val mixed = listOf(Inet6Address.getByName("::1"), Inet4Address.getByName("127.0.0.1"))
        assertTrue(mixed.sortedWith(Inet6AddressComparator<Any>()).first() is Inet4Address)
    }
}
