/*
 * Orders InetAddress values by whether each is IPv4, with false before true. A stable sort
 * therefore puts every IPv4 address after all other addresses and keeps the resolved order within
 * each group.
 */
package com.app.dream11.core.service;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class Inet4AddressComparator<T> implements Comparator<InetAddress> {
    @Override // java.util.Comparator
    public final int compare(InetAddress inetAddress, InetAddress inetAddress2) {
        return ComparisonsKt.compareValues((Comparable) Boolean.valueOf(Inet4Address.class
                .isInstance(inetAddress)),
                (Comparable) Boolean.valueOf(Inet4Address.class.isInstance(inetAddress2)));
    }
}
