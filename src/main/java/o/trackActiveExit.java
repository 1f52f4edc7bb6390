/*
 * Abstract base in which subclasses supply a createGraphicsLayerBlock through invoke. create,
 * invokeSuspend and toString each call invoke again and derive their result from that value.
 */
package o;

import java.util.Optional;

public abstract class trackActiveExit implements accessgetSharedElement {
    private scaleInL8ZKhE formatter;

    protected trackActiveExit(scaleInL8ZKhE formatter) {
        this.formatter = formatter;
    }

    public SharedBoundsNodeapproachPlace1 create() {
        return invoke().onPostMessage();
    }

    public Optional<getSharedElement> invokeSuspend() {
        // An empty Optional stays empty; a present value is mapped through
        // getSharedElement::invokeSuspend.
        return invoke().onMessageChannelReady().map(getSharedElement::invokeSuspend);
    }

    @Override
    public final String toString() {
        // Renders the current invoke() value with the formatter passed to the constructor.
        return formatter.invoke(invoke());
    }

    public abstract createGraphicsLayerBlock invoke();
}
