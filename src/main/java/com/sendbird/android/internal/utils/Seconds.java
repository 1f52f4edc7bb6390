/*
 * Wraps a count of seconds as a Time value, with static helpers that work on the raw long without
 * allocating. Each instance method hands its stored value to the matching static *_impl function,
 * so boxed and unboxed values behave the same. box_impl creates the wrapper and unbox_impl reads
 * the long back.
 */
package com.sendbird.android.internal.utils;

import java.util.concurrent.TimeUnit;

import o.Intrinsics;

public final class Seconds implements Time {
    private final long value;

    private Seconds(long value) {
        this.value = value;
    }

    @Override
    public long getValue() {
        return this.value;
    }

    /**
     * Scales by 1000 to give milliseconds, so 5 seconds gives 5000.
     */
    public static final long getInMillis_MoL0HGc(long value) {
        return Milliseconds.constructor_impl(value * 1000);
    }

    @Override
    public TimeUnit getTimeUnit() {
        return getTimeUnit_impl(this.value);
    }

    /**
     * The unit does not depend on the value and is always seconds.
     */
    public static TimeUnit getTimeUnit_impl(long value) {
        return TimeUnit.SECONDS;
    }

    public static final long plus_d_ewbFk(long value, long other) {
        return constructor_impl(value + other);
    }

    public static final int compareTo_dZ_etpc(long value, long other) {
        return Intrinsics.compare(value, other);
    }

    public final long unbox_impl() {
        return this.value;
    }

    public static final Seconds box_impl(long value) {
        return new Seconds(value);
    }

    /**
     * Returns its input unchanged, so a raw Seconds value is just the long itself.
     */
    public static long constructor_impl(long value) {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(this.value, other);
    }

    public static final boolean equals_impl0(long value, long other) {
        return value == other;
    }

    /**
     * Only a boxed Seconds can be equal, so a plain Long holding the same number compares false.
     */
    public static boolean equals_impl(long value, Object other) {
        if (!(other instanceof Seconds)) {
            return false;
        }
        return value == ((Seconds) other).unbox_impl();
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    public static int hashCode_impl(long value) {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return toString_impl(this.value);
    }

    public static String toString_impl(long value) {
        return "Seconds(value=" + value + ')';
    }
}
