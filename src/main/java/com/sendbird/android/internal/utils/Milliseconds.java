/*
 * Wraps a long count of milliseconds as a Time whose unit is always MILLISECONDS. The static _impl
 * methods do the work on a raw long, so callers can pass bare values. Only box_impl creates an
 * object, and each instance method forwards to its static counterpart with the stored value.
 */
package com.sendbird.android.internal.utils;

import java.util.concurrent.TimeUnit;

import o.NullChecks;

public final class Milliseconds implements Time {
    private final long value;

    private Milliseconds(long value) {
        this.value = value;
    }

    public long getValue() {
        return this.value;
    }

    public static TimeUnit getTimeUnit_impl(long value) {
        return TimeUnit.MILLISECONDS;
    }

    public TimeUnit getTimeUnit() {
        return getTimeUnit_impl(this.value);
    }

    public static final int compareTo_nRu0N0E(long value, long other) {
        return NullChecks.compare(value, other);
    }

    public static final Milliseconds box_impl(long value) {
        return new Milliseconds(value);
    }

    /**
     * Accepts any long unchanged, negatives included.
     */
    public static long constructor_impl(long value) {
        return value;
    }

    public static boolean equals_impl(long value, Object other) {
        // Equal only to another Milliseconds with the same value; a different Time with the same
        // count is not equal.
        return (other instanceof Milliseconds) && equals_impl0(value, ((Milliseconds) other).unbox_impl());
    }

    public static final boolean equals_impl0(long first, long second) {
        return first == second;
    }

    public static int hashCode_impl(long value) {
        return Long.hashCode(value);
    }

    public static String toString_impl(long value) {
        return "Milliseconds(value=" + value + ')';
    }

    public boolean equals(Object other) {
        return equals_impl(this.value, other);
    }

    public int hashCode() {
        return hashCode_impl(this.value);
    }

    public String toString() {
        return toString_impl(this.value);
    }

    public final long unbox_impl() {
        return this.value;
    }
}
