/*
 * A type-safe enumeration with exactly three fixed instances. The private constructor allows no
 * others, and equals is not overridden, so comparing states by identity is enough.
 */
package o;

public final class CollectionState {

    public static final CollectionState ENABLED = new CollectionState("ENABLED");

    public static final CollectionState DISABLED = new CollectionState("DISABLED");

    public static final CollectionState DESTROYED = new CollectionState("DESTROYED");

    private final String value;

    private CollectionState(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
