/*
 * Wraps OkHttp's system resolver and reorders or filters its result by a mode fixed at
 * construction. lookup resolves once through Dns.SYSTEM, and the IPvMode then picks the outcome:
 * sort so that one address family goes last, keep only one family, or return the list unchanged.
 * IPvMode maps configuration codes to modes through fromString, which throws on an unknown code.
 */
package com.app.dream11.core.service;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import okhttp3.Dns;

public final class D11CorePlaneOkHttpDNSSelector implements Dns {
    private final IPvMode mode;

    public D11CorePlaneOkHttpDNSSelector(IPvMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.mode = mode;
    }

    @Override // okhttp3.Dns
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        // An UnknownHostException from the system resolver propagates unchanged; every branch
        // below works on this one result.
        List<InetAddress> lookup = Dns.SYSTEM.lookup(hostname);
        IPvMode currentMode = this.mode;
        switch (currentMode) {
            // With Inet4AddressComparator, false sorts before true, so for [v4a, v6a, v4b] the
            // result is [v6a, v4a, v4b], and addresses within a family keep their resolved order.
            case IPV6_FIRST:
                // Addresses of the comparator's type sort last
                return CollectionsKt.sortedWith((Iterable) lookup,
                        (Comparator) new Inet4AddressComparator());
            // Here IPv6 addresses sort last, so for [v6a, v4a] the result is [v4a, v6a].
            case IPV4_FIRST:
                return CollectionsKt.sortedWith((Iterable) lookup,
                        (Comparator) new Inet6AddressComparator());
            case IPV6_ONLY:
                // The result may be an empty list when the host has no IPv6 address; no exception
                // is raised here for that case.
                List<InetAddress> ipv6Addresses = new ArrayList<>();
                for (InetAddress address : lookup) {
                    if (Inet6Address.class.isInstance(address)) {
                        ipv6Addresses.add(address);
                    }
                }
                return ipv6Addresses;
            case IPV4_ONLY:
                // As with IPV6_ONLY, a host with only IPv6 addresses yields an empty list.
                List<InetAddress> ipv4Addresses = new ArrayList<>();
                for (InetAddress address : lookup) {
                    if (Inet4Address.class.isInstance(address)) {
                        ipv4Addresses.add(address);
                    }
                }
                return ipv4Addresses;
            // SYSTEM leaves the loop and returns the resolver's list in its original order.
            case SYSTEM:
                break;
            // Not reached by any of the five declared constants; it guards exhaustiveness over the
            // enum.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return lookup;
    }

    public enum IPvMode {
        SYSTEM("system"),
        IPV6_FIRST("ipv6"),
        IPV4_FIRST("ipv4"),
        IPV6_ONLY("ipv6only"),
        IPV4_ONLY("ipv4only");
        
        public static final Companion Companion = new Companion((byte) 0);
        private final String code;

        public static final class Companion {
            private Companion() {
            }

            /**
             * Linear search comparing each mode's code by exact, case-sensitive equality:
             * "ipv6only" gives IPV6_ONLY, while "IPV6" or "v6" throws an Exception naming the
             * value.
             */
            public static IPvMode fromString(String ipMode) throws Exception {
                Intrinsics.checkNotNullParameter(ipMode, "ipMode");
                IPvMode found = null;
                for (IPvMode candidate : IPvMode.values()) {
                    if (Intrinsics.areEqual(candidate.getCode(), ipMode)) {
                        found = candidate;
                        break;
                    }
                }
                if (found == null) {
                    throw new Exception("Unknown value " + ipMode);
                }
                return found;
            }

            public Companion(byte b) {
                this();
            }
        }

        IPvMode(String code) {
            this.code = code;
        }

        public final String getCode() {
            return this.code;
        }

        public static final IPvMode fromString(String s) throws Exception {
            return Companion.fromString(s);
        }
    }
}
