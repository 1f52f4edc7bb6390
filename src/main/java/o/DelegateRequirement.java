/*
 * Records what one binding request needs: the binding, the requesting graph, the component's
 * compiler mode, and a key and request type made by the supplied factories. The static check
 * decides from a binding's scope and kind whether delegation is needed.
 */
package o;

import dagger.internal.codegen.model.BindingKind;
import dagger.internal.codegen.writing.ComponentImplementation;
import dagger.internal.codegen.writing.DelegateRequestRepresentation;

final class DelegateRequirement {
    private final BindingInfo binding;
    private final ComponentImplementation.CompilerMode compilerMode;
    private final BindingKey key;
    private final RequestType requestType;
    private final BindingGraphInfo requestor;

    /**
     * Each factory's create is called once here, and its result is kept for the object's life.
     */
    DelegateRequirement(BindingInfo binding, BindingKey.Factory keyFactory, RequestType.Factory requestTypeFactory, BindingGraphInfo requestor, ComponentImplementation componentImplementation) {
        this.binding = binding;
        this.requestor = requestor;
        this.compilerMode = componentImplementation.compilerMode();
        this.key = keyFactory.create();
        this.requestType = requestTypeFactory.create();
    }

    /**
     * Unscoped bindings never need delegation, scoped DELEGATE bindings defer to a static check on
     * DelegateRequestRepresentation with the requestor, and every other scoped binding needs it.
     */
    static boolean requiresDelegation(BindingInfo binding, BindingGraphInfo requestor) {
        if (!binding.scope().isPresent()) {
            return false;
        }
        if (binding.kind().equals((Object)BindingKind.DELEGATE)) {
            return DelegateRequestRepresentation.FloatingActionButtonContentKtFloatingActionButtonContent41111(binding, requestor);
        }
        return true;
    }

    static interface Factory {
    }
}
