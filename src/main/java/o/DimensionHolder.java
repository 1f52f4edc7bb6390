/*
 * Subtype of DimensionContract that declares no members of its own.
 */
package o;

public interface DimensionHolder extends DimensionContract {
}
