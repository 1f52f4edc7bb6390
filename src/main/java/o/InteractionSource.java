/*
 * Supplier-style interface whose single invoke method returns an Interaction.
 */
package o;

public interface InteractionSource
{
    Interaction invoke();
}
