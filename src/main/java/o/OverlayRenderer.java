/*
 * Bundles everything an overlay render uses into final fields: the target, layout, component
 * implementation, target data and remembered entries, an overlay handler and an internal state
 * animation. The constructor stores each argument exactly as given, unlike the renderers that
 * route theirs through ForwardingListener.invoke.
 */
package o;

import dagger.internal.codegen.writing.ComponentImplementation;

import java.util.HashMap;
import java.util.Map;

final class OverlayRenderer
{
    private final TargetDataSource.Entry targetDataEntry;
    private final OverlayLayout overlayLayout;
    private final OverlayScope.Handler overlayHandler;
    private final InternalStateAnimation internalStateAnimation;
    private final OverlayTarget overlayTarget;
    private final ComponentImplementation componentImplementation;
    private final RememberedState.Entry rememberedEntry;
    /**
     * Renderers looked up by RenderKey, with each instance starting with its own empty map.
     */
    private final Map<RenderKey, RendererBase> renderers;
    
    OverlayRenderer(final OverlayTarget overlayTarget, final OverlayLayout overlayLayout, final ComponentImplementation componentImplementation, final TargetDataSource.Entry targetDataEntry, final RememberedState.Entry rememberedEntry, final OverlayScope.Handler overlayHandler, final InternalStateAnimation internalStateAnimation) {
        // A HashMap has no synchronization, so writes from several threads need outside locking.
        this.renderers = new HashMap<RenderKey, RendererBase>();
        this.overlayTarget = overlayTarget;
        this.overlayLayout = overlayLayout;
        this.componentImplementation = componentImplementation;
        this.targetDataEntry = targetDataEntry;
        this.rememberedEntry = rememberedEntry;
        this.overlayHandler = overlayHandler;
        this.internalStateAnimation = internalStateAnimation;
    }
    
    /**
     * Creation takes no arguments, so an implementation must already hold all seven constructor
     * dependencies.
     */
    interface Provider
    {
        OverlayRenderer create();
    }
}
