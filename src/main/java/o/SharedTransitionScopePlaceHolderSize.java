/*
 * A binding expression for a scoped binding, backed by a FrameworkFieldInitializer whose factory
 * comes from the matcher.
 */
package o;

import dagger.internal.codegen.writing.ComponentImplementation;
import dagger.internal.codegen.writing.FrameworkFieldInitializer;

final class SharedTransitionScopePlaceHolderSize implements BindingExpression {
    private final BindingExpression expression;

    SharedTransitionScopePlaceHolderSize(ScopedBinding scopedBinding, ComponentImplementation componentImplementation, MatchFinder matchFinder, SharedElement sharedScopeFactory) {
        final FrameworkFieldInitializer.invokeSuspend sharedScopeFactory2 = matchFinder.find(scopedBinding);
        // A present scope wraps the found factory with SharedElement.create; an empty scope
        // Optional passes sharedScopeFactory2 through unchanged.
        final FrameworkFieldInitializer.invokeSuspend sharedScopeFactory3 = scopedBinding.getScope().isPresent()
                ? SharedElement.create(scopedBinding, sharedScopeFactory2) : sharedScopeFactory2;
        this.expression = new FrameworkFieldInitializer(componentImplementation, scopedBinding, sharedScopeFactory3);
    }

    interface Factory {
        SharedTransitionScopePlaceHolderSize create();
    }
}
