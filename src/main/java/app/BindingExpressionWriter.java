/*
 * Holds the binding descriptor, its kind and the component implementation that one generated type
 * is written for. It passes a value taken from the implementation, together with the processing
 * environment, up to GeneratedTypeBase.
 */
package app;

import dagger.internal.codegen.writing.ComponentImplementation;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XProcessingEnv;

final class BindingExpressionWriter extends GeneratedTypeBase {
    private final ComponentImplementation implementation;
    private final BindingDescriptor companion;
    private final BindingKinds.Kind enterExitType;

    interface Factory {
    }

    BindingExpressionWriter(BindingDescriptor companion, BindingKinds.Kind enterExitType, ComponentImplementation implementation, XProcessingEnv xProcessingEnv) {
        super(implementation.invokeSuspend(), xProcessingEnv);
        // companion and kind are checked when the object is built; implementation gets no such
        // check, but the super call has already dereferenced it.
        this.companion = NullChecks.requireNonNull(companion);
        this.enterExitType = NullChecks.requireNonNull(enterExitType);
        this.implementation = implementation;
    }
}
