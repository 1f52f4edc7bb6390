/*
 * Captures every argument of an init.SelectableSurface call at construction and replays it when
 * invoked as a two-argument function. The first argument supplies the Composer and the second is
 * ignored. Because the stored fields are final, each invocation passes the same values.
 */
package o;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class doHide implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final Function1 onClick;
    public final boolean selected;
    public final Shape shape;
    public final long containerColor;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    public final androidx.compose.foundation.Indication indication;
    public final Function2 content;
    /**
     * changed and changed1 are handed to SelectableSurface untouched; this class reads no bits
     * from them.
     */
    public final int changed;
    public final int changed1;

    public doHide(boolean enabled, Modifier modifier, Function1 onClick, boolean selected,
                  Shape shape, long containerColor, PaddingValues contentPadding,
                  MutableInteractionSource interactionSource, androidx.compose.foundation.Indication indication,
                  Function2 content, int changed, int changed1) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.selected = selected;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // o1 must be a Composer or the cast throws ClassCastException; the result is whatever
        // SelectableSurface returns.
        return init.SelectableSurface(
            enabled, modifier, onClick, selected, shape, containerColor, contentPadding,
            interactionSource, indication, content, changed, changed1,
            (Composer) o1);
    }
}
