/*
 * Supplies a SizeAnimationModifier and a ScopeHolder through two getters.
 */
package o;

public interface ScaleBoundsProvider
{

    public abstract SizeAnimationModifier getModifier();

    public abstract ScopeHolder getScope();
}
