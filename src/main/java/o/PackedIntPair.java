/*
 * Packs two ints into one long, with the high int in the upper 32 bits and the low int in the
 * lower 32. The static methods work on that raw long, and the instance methods delegate to them.
 */
package o;

import kotlin.jvm.JvmInline;

@JvmInline
final public class PackedIntPair {
    private long value;

    private static long fromLong(long value) {
        return value;
    }

    public final long getValue() {
        return this.value;
    }

    public String toString() {
        return toString(this.value);
    }

    public int hashCode() {
        return hashCode(this.value);
    }

    public boolean equals(Object other) {
        return equals(this.value, other);
    }

    public static final int getLow(long $this$low) {
        // The mask keeps the lower 32 bits, and the int cast reads them as signed, so 0xFFFFFFFF
        // comes back as -1.
        return (int) ($this$low & 4294967295L);
    }

    public static final int getHigh(long $this$high) {
        return (int) ($this$high >> 32);
    }

    // packs the first value into the upper 32 bits and the second into the lower 32 bits
    public static long of(int high, int low) {
        // Masking stops a negative low from sign-extending over the high half. For example, of(1,
        // -1) gives 0x1FFFFFFFF, whose high is 1 and low is -1.
        return fromLong(((long) low & 4294967295L) | ((long) high << 32));
    }

    public static String toString(long $this) {
        return "IntPair(value=" + $this + ')';
    }

    public static int hashCode(long $this) {
        return Long.hashCode($this);
    }

    public static boolean equals(long $this, Object other) {
        // Only another PackedIntPair can be equal; a raw long or Long with the same bits is not.
        if (!(other instanceof PackedIntPair)) {
            return false;
        } else {
            return $this == ((PackedIntPair) other).getValue();
        }
    }
}
