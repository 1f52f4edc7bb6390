/*
 * Builds an InstanceSupplier for one binding request. The ComponentImplementation creates an
 * initializer factory for the request, which is invoked with the request and the state that
 * StateResolver resolves for it. The resulting initializer, wrapped if needed, is placed in a
 * FrameworkFieldInitializer stored as the delegate binding.
 */
package o;

import dagger.internal.codegen.model.BindingKind;
import dagger.internal.codegen.writing.ComponentImplementation;
import dagger.internal.codegen.writing.FrameworkFieldInitializer;

final class FieldInitializerSupplier implements InstanceSupplier {
    private final InstanceSupplier binding;

    interface Factory {
        FieldInitializerSupplier create();
    }

    FieldInitializerSupplier(
            BindingRequest request,
            ProvisionGraph graph,
            ComponentImplementation componentImplementation,
            StateResolver resolverRequestResolver) {
        FrameworkFieldInitializer.invokeSuspend frameworkFieldInitializerFactory =
                componentImplementation.create(request).invoke().invoke(request, resolverRequestResolver.resolve(request));
        this.binding = new FrameworkFieldInitializer(componentImplementation, request, wrapIfNeeded(request, frameworkFieldInitializerFactory));
    }

    /**
     * Wraps the initializer in a NonNullInitializer when the binding has an unresolved value
     * present or is an ASSISTED_FACTORY binding. Otherwise the initializer is returned unchanged.
     */
    private static FrameworkFieldInitializer.invokeSuspend wrapIfNeeded(Binding block, FrameworkFieldInitializer.invokeSuspend initializer) {
        if (block.unresolved().isPresent() || block.kind().equals(BindingKind.ASSISTED_FACTORY)) {
            return new NonNullInitializer(block, initializer);
        }
        return initializer;
    }

}
