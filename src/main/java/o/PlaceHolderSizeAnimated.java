/*
 * A binding expression that delegates to a companion expression. The companion is built once, in
 * the constructor, from this object and the given component info.
 */
package o;

final class PlaceHolderSizeAnimated implements BindingExpression {
    private final BindingExpression expression;

    interface Factory {
        PlaceHolderSizeAnimated create();
    }

    PlaceHolderSizeAnimated(ComponentInfo componentInfo, UserState.Factory userStateFactory) {
        final PlaceHolderSizeAnimated placeHolderSizeAnimated = this;
        // The companion keeps a reference back to this instance, and it gets that reference before
        // construction has finished.
        this.expression = new SharedTransitionScopeResizeModeCompanion(placeHolderSizeAnimated, componentInfo);
    }
}
