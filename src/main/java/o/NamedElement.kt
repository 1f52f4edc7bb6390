package o

/**
 * Hash code is redeclared abstract, so every implementation must override it.
 */
public interface NamedElement : Element {
    public fun name(): String

    /** Implementations must provide their own hash code. */
    public override fun hashCode(): Int
}
