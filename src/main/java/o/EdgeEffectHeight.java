/*
 * Subtype of HeightContract that declares no members of its own.
 */
package o;

public interface EdgeEffectHeight extends HeightContract {
}
