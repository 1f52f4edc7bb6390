/*
 * Captures every argument of one PanelKt.Panel call so that the call can be repeated later.
 * Invoking it with a Composer passes the stored values unchanged into Panel, along with that
 * composer, and returns Panel's result.
 */
package o;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableContentLambda
implements Function2 {
    /**
     * The panel state passed first to Panel; despite the field name it holds a PanelState, not a
     * function.
     */
    public final PanelState callback;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final PaddingValues contentPadding;
    public final Function3 content;
    /**
     * Both flag words are fixed at construction, and a later invocation does not update them.
     */
    public final int changed;
    public final int defaults;

    public ComposableContentLambda(PanelState panelState, Modifier modifier, boolean enabled, Shape shape, long containerColor, long contentColor, PaddingValues contentPadding, Function3 content, int changed, int defaults) {
        this.callback = panelState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        PanelState panelState = this.callback;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        Shape shape = this.shape;
        long containerColor = this.containerColor;
        long contentColor = this.contentColor;
        PaddingValues contentPadding = this.contentPadding;
        Function3 content = this.content;
        int changed = this.changed;
        int defaults = this.defaults;
        // A non-Composer first argument fails here with a ClassCastException.
        Composer composer = (Composer)composerArg;
        return PanelKt.Panel(panelState, modifier, enabled, shape, containerColor, contentColor, contentPadding, content, changed, defaults, composer);
    }
}
