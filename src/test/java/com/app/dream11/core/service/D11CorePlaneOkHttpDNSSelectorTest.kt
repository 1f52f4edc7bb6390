package com.app.dream11.core.service

import com.app.dream11.core.service.D11CorePlaneOkHttpDNSSelector.IPvMode
import java.net.Inet4Address
import java.net.Inet6Address
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class D11CorePlaneOkHttpDNSSelectorTest {
    @Test
    fun ordersAndFiltersTheResolvedAddressesByMode() {
        // an IPv6 and an IPv4 literal resolve to themselves, without a name server
        val host = "::1"
        val v4 = D11CorePlaneOkHttpDNSSelector(IPvMode.IPV4_ONLY).lookup("127.0.0.1")
        assertTrue(v4.single() is Inet4Address)
        assertTrue(D11CorePlaneOkHttpDNSSelector(IPvMode.IPV4_ONLY).lookup(host).isEmpty())
        assertTrue(D11CorePlaneOkHttpDNSSelector(IPvMode.IPV6_ONLY).lookup(host).single() is Inet6Address)
        assertEquals(IPvMode.IPV6_ONLY, IPvMode.fromString("ipv6only"))
        assertThrows(Exception::class.java) { IPvMode.fromString("ipv5") }
    }

    @Test
    fun putsThePreferredFamilyFirst() {
        val mixed = listOf(Inet6Address.getByName("::1"), Inet4Address.getByName("127.0.0.1"))
        assertTrue(mixed.sortedWith(Inet6AddressComparator<Any>()).first() is Inet4Address)
        assertTrue(mixed.reversed().sortedWith(Inet4AddressComparator<Any>()).first() is Inet6Address)
    }
}
