/*
 * Adapts a callback taking a boxed Float into PanelDragHandler.onDrag, passing along the coroutine
 * scope and panel state captured at construction.
 */
package o;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class FloatCallback
implements Function1 {
    public final CoroutineScope scope;
    public final PanelState callback;

    public FloatCallback(CoroutineScope coroutineScope, PanelState panelState) {
        this.scope = coroutineScope;
        this.callback = panelState;
    }

    @Override
    public final Object invoke(Object value) {
        CoroutineScope coroutineScope = this.scope;
        PanelState panelState = this.callback;
        // A null or non-Float argument fails here with an exception.
        float delta = ((Float)value).floatValue();
        return PanelDragHandler.onDrag(coroutineScope, panelState, delta);
    }
}
