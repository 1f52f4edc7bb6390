/*
 * Holds three references fixed at construction: a FieldSource and a SharedElementInternalState,
 * each passed through ForwardingListener.invoke before being stored, and a value the given
 * ComponentImplementation builds from that same source.
 */
package o;

import dagger.internal.codegen.writing.ComponentImplementation;
import dagger.internal.codegen.writing.FrameworkFieldInitializer;

final class ComponentInitializer implements FrameworkFieldInitializer.invokeSuspend {
    private final ComponentImplementation.invoke componentField;
    private final FieldSource provider;
    private final SharedElementInternalState state;

    /**
     * Creation contract that takes no arguments.
     */
    interface Factory {
        ComponentInitializer create();
    }

    ComponentInitializer(FieldSource source, ComponentImplementation componentImplementation, SharedElementInternalState sharedElementInternalState) {
        this.provider = ForwardingListener.invoke(source);
        this.componentField = componentImplementation.create(source);
        this.state = ForwardingListener.invoke(sharedElementInternalState);
    }
}
