/*
 * Five fetch policies as an enum; the entries list is built once from values() in declaration
 * order and handed out shared.
 */
package com.apollographql.apollo.cache.normalized;

import kotlin.enums.EnumEntries;

import o.ExifInterfaceUtilsApi21Impl;

public enum FetchPolicy {
    CacheFirst,
    CacheOnly,
    NetworkFirst,
    NetworkOnly,
    CacheAndNetwork;

    private static final EnumEntries<FetchPolicy> $ENTRIES = ExifInterfaceUtilsApi21Impl.getEntries(values());

    public static EnumEntries<FetchPolicy> getEntries() {
        return $ENTRIES;
    }

}
