/*
 * Holds a render host, a component implementation and shared-element internal state for rendering
 * against a target. Only the host goes through ForwardingListener.invoke; the other two are stored
 * as given.
 */
package o;

import dagger.internal.codegen.writing.ComponentImplementation;
import dagger.internal.codegen.writing.FrameworkFieldInitializer;

final class TargetBasedRenderer implements FrameworkFieldInitializer.invokeSuspend
{
    private final RenderHost host;
    private final SharedElementInternalState sharedElementState;
    private final ComponentImplementation componentImplementation;
    
    TargetBasedRenderer(final RenderHost host, final ComponentImplementation componentImplementation, final SharedElementInternalState sharedElementState, final RenderSize size) {
        this.host = ForwardingListener.invoke(host);
        this.componentImplementation = componentImplementation;
        this.sharedElementState = sharedElementState;
    }
    
    /**
     * Because create takes no arguments, an implementation must supply the host, component
     * implementation, shared state and size itself.
     */
    interface Factory
    {
        TargetBasedRenderer create();
    }
}
