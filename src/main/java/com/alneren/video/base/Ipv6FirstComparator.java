/*
 * Compares two InetAddress values by whether each is an Inet4Address, passing both flags to
 * ObservableReference.InstrumentAction; arguments that are not InetAddress fail the cast.
 */
package com.alneren.video.base;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Comparator;

import o.ObservableReference;

/**
 * Orders IPv6 addresses before IPv4 addresses.
 */
public final class Ipv6FirstComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ObservableReference.InstrumentAction(Boolean.valueOf(Inet4Address.class.isInstance((InetAddress) first)),
            Boolean.valueOf(Inet4Address.class.isInstance((InetAddress) second)));
   }
}
