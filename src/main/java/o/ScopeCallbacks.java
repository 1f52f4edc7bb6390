/*
 * Declares how scoped values are resolved, fetched, reset and indexed by key, with listeners told
 * of each change.
 */
package o;

public interface ScopeCallbacks {

    ScopedValue<?> resolve(ScopeKey key, ScopedValue<?> scopedValue);

    ScopedValue<?> get(ScopeKey key);

    void reset();

    void setIndex(int index);

    void addListener(Listener listener);

    interface Listener {
        void onChanged(ScopedValue<?> scopedValues);
    }

}
