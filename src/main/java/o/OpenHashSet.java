/*
 * Stores distinct non-null elements in a power-of-two array using open addressing with linear
 * probing. add and remove hash to a home slot, then step forward one slot at a time, wrapping
 * through mask. remove closes the gap by shifting later chain members back, so no deleted markers
 * are needed. The table doubles once size reaches threshold, which stays at loadFactor times
 * capacity.
 */
package o;

/**
 * Open-addressing hash set with linear probing.
 */
public final class OpenHashSet<T> {
    final float loadFactor;
    /**
     * Capacity minus one; since capacity is a power of two, ANDing with it wraps any index into
     * the table.
     */
    int mask;
    T[] table;
    int size;
    int threshold;

    public OpenHashSet() {
        this(16, 0.75f);
    }

    public OpenHashSet(int expected, float f) {
        loadFactor = f;
        // The default 16 at 0.75 gives mask 15 and threshold 12.
        int n = PowerOfTwo.nextPowerOfTwo(expected);

        mask = n - 1;
        threshold = (int)(f * n);
        table = (T[])new Object[n];
    }

    public boolean add(T value) {
        T[] a = table;
        int m = mask;
        // A null element makes hashCode throw, so nulls can never be stored; null slots mark the
        // end of a probe chain.
        int pos = hash(value.hashCode()) & m;
        T curr = a[pos];
        if (curr != null) {
            if (!curr.equals(value)) {
                do {
                    pos = (pos + 1) & m;
                    curr = a[pos];
                    if (curr == null) {
                        break;
                    }
                    if (curr.equals(value)) {
                        return false;
                    }
                } while (true);
            } else {
                return false;
            }
        }
        a[pos] = value;
        // Growth follows the insert: with threshold 12, the 12th add doubles the table to 32
        // slots.
        if (++size >= threshold) {
            rehash();
        }
        return true;
    }

    public boolean remove(T value) {
        int pos;
        T[] a = table;
        int m = mask;
        pos = hash(value.hashCode()) & m;
        T curr = a[pos];
        if (curr == null) {
            return false;
        }
        if (!curr.equals(value)) {
            do {
                pos = (pos + 1) & m;
                curr = a[pos];
                if (curr == null) {
                    return false;
                }
                if (curr.equals(value)) {
                    return shiftKeys(pos, a, m);
                }
            } while (true);
        }
        return shiftKeys(pos, a, m);
    }

    // Removes the entry at pos and shifts following entries of the probe chain back into the gap.
    boolean shiftKeys(int pos, T[] a, int m) {
        size--;
        while (true) {
            int next = pos + 1;
            while (true) {
                next &= m;
                T curr = a[next];
                if (curr == null) {
                    a[pos] = null;
                    return true;
                }
                int slot = hash(curr.hashCode()) & m;
                if (pos <= next ? (pos >= slot || slot > next) : (pos >= slot && slot > next)) {
                    a[pos] = curr;
                    pos = next;
                    break;
                }
                next++;
            }
        }
    }

    void rehash() {
        T[] a = table;
        int oldCapacity = a.length;
        int newCapacity = oldCapacity << 1;
        int m = newCapacity - 1;
        Object[] b = new Object[newCapacity];
        // Walks the old array from its end and stops after size elements, skipping empty slots; no
        // equals checks are needed because the old table holds no duplicates.
        for (int remaining = size; remaining != 0;) {
            T ai;
            do {
                ai = a[--oldCapacity];
            } while (ai == null);
            int last = hash(ai.hashCode()) & m;
            if (b[last] != null) {
                do {
                    last = (last + 1) & m;
                } while (b[last] != null);
            }
            b[last] = a[oldCapacity];
            remaining--;
        }
        mask = m;
        threshold = (int)(newCapacity * loadFactor);
        table = (T[])b;
    }

    /**
     * Returns the backing array itself, null slots included, not a copy.
     */
    public Object[] getTable() {
        return table;
    }

    public int size() {
        return size;
    }

    // Golden-ratio multiplicative hash, with the high bits folded into the low ones.
    static int hash(int h) {
        h *= 0x9e3779b9;
        return h ^ (h >>> 16);
    }
}
