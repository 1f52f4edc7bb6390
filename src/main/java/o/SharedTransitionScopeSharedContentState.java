/*
 * A state object for one component. It keeps the component info and, during construction, asks the
 * component implementation to create an expression for that info.
 */
package o;

import dagger.internal.codegen.writing.ComponentImplementation;

final class SharedTransitionScopeSharedContentState extends SharedTransitionScopePlaceHolderSizeCompanion {
    private final ComponentInfo componentInfo;
    private final ComponentImplementation.invoke expression;

    interface Factory {
        SharedTransitionScopeSharedContentState create();
    }

    SharedTransitionScopeSharedContentState(ComponentInfo componentInfo, ComponentImplementation componentImplementation) {
        this.componentInfo = componentInfo;
        // Because this is eager, each instance calls create exactly once, and no expression exists
        // without its component info.
        this.expression = componentImplementation.create(componentInfo);
    }
}
