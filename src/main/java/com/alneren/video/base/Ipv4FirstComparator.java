/*
 * Compares two InetAddress values by whether each is an Inet6Address, passing both flags to
 * ObservableReference.InstrumentAction; arguments that are not InetAddress fail the cast.
 */
package com.alneren.video.base;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Comparator;

import o.ObservableReference;

/**
 * Orders IPv4 addresses before IPv6 addresses.
 */
public final class Ipv4FirstComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ObservableReference.InstrumentAction(Boolean.valueOf(Inet6Address.class.isInstance((InetAddress) first)),
            Boolean.valueOf(Inet6Address.class.isInstance((InetAddress) second)));
   }
}
