/*
 * Holds two values of one type that are replaced together through set, with null-tolerant equality
 * and hashing and a Pair-style string form.
 */
package app;

import androidx.core.util.Pair;

public class MutablePair<T> {
    T first;
    T second;

    public void set(T first, T second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        return objectsEqual(pair.first, this.first) && objectsEqual(pair.second, this.second);
    }

    /**
     * Null-safe equality that is true for the same reference, including two nulls, and otherwise
     * delegates to a.equals.
     */
    private static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    @Override
    public int hashCode() {
        T first = this.first;
        int i = 0;
        int hashCode = first == null ? 0 : first.hashCode();
        T second = this.second;
        if (second != null) {
            i = second.hashCode();
        }
        // Null halves hash as 0, and the XOR makes (a, b) and (b, a) collide, while (x, x) hashes
        // to 0.
        return hashCode ^ i;
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
