/*
 * Value type that reuses ValueBase's fields and equality but computes its hash once and caches it.
 * It then uses that cached hash to reject unequal objects quickly in equals. A cached hash stays
 * correct only while the ValueBase state it came from is unchanged.
 */
package app;

import java.util.Optional;

final class MemoizedValue extends ValueBase {
    
    /**
     * These fields are transient, so a deserialized instance starts with the flag false and
     * computes its hash again.
     */
    private transient volatile boolean hashComputed;
    private transient volatile int cachedHashCode;
    
    MemoizedValue(Optional<ValueElement> options, ProvidedValues necUserState, Optional<Object> extra) {
        super(options, necUserState, extra);
    }

    @Override // app.ValueBase
    public int hashCode() {
        // The hash is computed once and cached for later calls.
        if (!this.hashComputed) {
            // Double-checked locking: the lock is taken only until the first computation finishes.
            // The second check stops two threads that both saw false from each computing the hash.
            synchronized (this) {
                if (!this.hashComputed) {
                    this.cachedHashCode = super.hashCode();
                    // The flag is set after the hash is stored. Because the flag is volatile, any
                    // thread that reads it as true also sees the stored hash.
                    this.hashComputed = true;
                }
            }
        }
        return this.cachedHashCode;
    }

    @Override // app.ValueBase
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Different hashes prove inequality cheaply, and the other object's hashCode call also
        // uses its own cache. Equal hashes can still collide, so super.equals makes the final
        // decision.
        return (obj instanceof MemoizedValue) && hashCode() == obj.hashCode() && super.equals(obj);
    }
}
