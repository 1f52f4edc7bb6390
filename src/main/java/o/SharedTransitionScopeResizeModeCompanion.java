/*
 * A binding expression that only holds the animated placeholder that built it and the component
 * info it was built from, both public and final.
 */
package o;

public final class SharedTransitionScopeResizeModeCompanion implements BindingExpression {
    public final PlaceHolderSizeAnimated animated;
    public final ComponentInfo origin;

    public SharedTransitionScopeResizeModeCompanion(PlaceHolderSizeAnimated animated, ComponentInfo componentInfo) {
        this.animated = animated;
        this.origin = componentInfo;
    }
}
