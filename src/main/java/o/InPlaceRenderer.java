/*
 * Abstract renderer base that holds a render host, a visibility gate and a processing environment
 * in final fields. Each is passed through ForwardingListener.invoke once, at construction, and the
 * result is stored.
 */
package o;

import dagger.spi.internal.shaded.androidx.room.compiler.processing.XProcessingEnv;

abstract class InPlaceRenderer extends RendererBase
{
    private final XProcessingEnv processingEnv;
    private final VisibilityGate visibilityGate;
    private final RenderHost host;
    
    InPlaceRenderer(final RenderHost host, final VisibilityGate visibilityGate, final XProcessingEnv processingEnv) {
        this.host = ForwardingListener.invoke(host);
        this.visibilityGate = ForwardingListener.invoke(visibilityGate);
        this.processingEnv = ForwardingListener.invoke(processingEnv);
    }
}
