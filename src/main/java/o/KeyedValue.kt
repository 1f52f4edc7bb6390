package o

/**
 * Element that pairs a Key with a non-null value.
 */
public interface KeyedValue : Element {
    public fun key(): Key

    public val value: Any
}
