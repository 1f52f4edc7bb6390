/*
 * Resolves a hostname through OkHttp's system resolver, then reshapes the returned address list by
 * an IPvMode fixed at construction. The two preference modes pass the list to
 * MapChangeRegistry$1.values with a comparator from this package. The two only-modes filter by
 * address class, and SYSTEM keeps the list as resolved. IPvMode also maps short string codes to
 * modes.
 */
package com.alneren.video.base;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import o.MapChangeRegistry$1;

import okhttp3.Dns;

public final class CorePlaneOkHttpDNSSelector implements Dns {
   /**
    * Set once in the constructor, so every lookup on this resolver applies the same policy.
    */
   private final IPvMode mode;

   public CorePlaneOkHttpDNSSelector(IPvMode mode) {
      Intrinsics.checkNotNullParameter(mode, "mode");
      this.mode = mode;
   }

   @Override
   public List<InetAddress> lookup(String hostname) throws UnknownHostException {
      Intrinsics.checkNotNullParameter(hostname, "hostname");
      // If the name cannot be resolved, Dns.SYSTEM throws UnknownHostException and the mode is
      // never applied.
      List<InetAddress> addresses = Dns.SYSTEM.lookup(hostname);
      switch (mode) {
         case IPV6_FIRST:
            addresses = MapChangeRegistry$1.values(addresses, new Ipv6FirstComparator());
            break;
         case IPV4_FIRST:
            addresses = MapChangeRegistry$1.values(addresses, new Ipv4FirstComparator());
            break;
         // Copies matches into a new list; a host with no IPv6 address yields an empty list rather
         // than an exception.
         case IPV6_ONLY: {
            List<InetAddress> filtered = new ArrayList<>();
            for (InetAddress address : addresses) {
               if (address instanceof Inet6Address) {
                  filtered.add(address);
               }
            }
            addresses = filtered;
            break;
         }
         case IPV4_ONLY: {
            List<InetAddress> filtered = new ArrayList<>();
            for (InetAddress address : addresses) {
               if (address instanceof Inet4Address) {
                  filtered.add(address);
               }
            }
            addresses = filtered;
            break;
         }
         // The resolver's list is returned in its original order.
         case SYSTEM:
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      return addresses;
   }

   public static enum IPvMode {
      SYSTEM("system"),
      IPV6_FIRST("ipv6"),
      IPV4_FIRST("ipv4"),
      IPV6_ONLY("ipv6only"),
      IPV4_ONLY("ipv4only");

      public static final Companion Companion = new Companion((byte) 0);

      /**
       * Matched exactly, so case counts: "ipv6only" gives IPV6_ONLY, while "IPv6only" matches
       * nothing.
       */
      private final String code;

      private IPvMode(String code) {
         this.code = code;
      }

      public final String getCode() {
         return this.code;
      }

      public static final IPvMode fromString(String ipMode) throws Exception {
         return Companion.fromCode(ipMode);
      }

      public static final class Companion {

         private Companion() {
         }

         /**
          * Returns the first mode in declaration order whose code equals ipMode; an unmatched
          * input such as "ipv5" throws an Exception with the message "Unknown value ipv5".
          */
         public static IPvMode fromCode(String ipMode) throws Exception {
            Intrinsics.checkNotNullParameter(ipMode, "ipMode");
            IPvMode match = null;
            for (IPvMode mode : IPvMode.values()) {
               if (Intrinsics.areEqual(mode.getCode(), ipMode)) {
                  match = mode;
                  break;
               }
            }

            if (match == null) {
               StringBuilder message = (new StringBuilder()).append("Unknown value ");
               throw new Exception(message.append(ipMode).toString());
            } else {
               return match;
            }
         }

         public Companion(byte marker) {
            this();
         }
      }
   }
}
