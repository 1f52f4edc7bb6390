/*
 * Orders InetAddress values by whether each is IPv6, with false before true. A stable sort
 * therefore puts every IPv6 address after all other addresses and keeps the resolved order within
 * each group.
 */
package com.app.dream11.core.service;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class Inet6AddressComparator<T> implements Comparator<InetAddress> {
    @Override // java.util.Comparator
    public final int compare(InetAddress inetAddress, InetAddress inetAddress2) {
        return ComparisonsKt.compareValues((Comparable) Boolean.valueOf(Inet6Address.class
                .isInstance(inetAddress)),
                (Comparable) Boolean.valueOf(Inet6Address.class.isInstance(inetAddress2)));
    }
}
