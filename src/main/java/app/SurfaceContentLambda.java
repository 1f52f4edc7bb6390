/*
 * Holds the full argument set for a surface content call and replays it when invoked with a
 * composer and a change flag, returning whatever Components.surfaceContent returns. Fields are set
 * once in the constructor, so every invocation passes the same state, modifier, shape, colors,
 * padding, content function and index values, and only the composer differs between calls.
 */
package app;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SurfaceContentLambda implements Function2 {
    public final ContentState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final long color;
    public final long secondColor;
    public final PaddingValues padding;
    /**
     * The nested content is a three-argument function passed unchanged to
     * Components.surfaceContent.
     */
    public final Function3 content;
    public final int contentIndex;
    public final int pageSize;


    public SurfaceContentLambda(ContentState state,
                        Modifier modifier,
                        boolean enabled,
                        Shape shape,
                        long color,
                        long secondColor,
                        PaddingValues padding,
                        Function3 content,
                        int contentIndex,
                        int pageSize) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.color = color;
        this.secondColor = secondColor;
        this.padding = padding;
        this.content = content;
        this.contentIndex = contentIndex;
        this.pageSize = pageSize;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each field is copied into a local first, and since all fields are final this does not
        // change what gets passed.
        ContentState state = this.state;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        Shape shape = this.shape;
        long color = this.color;
        long secondColor = this.secondColor;
        PaddingValues padding = this.padding;
        Function3 content = this.content;
        int contentIndex = this.contentIndex;
        int pageSize = this.pageSize;
        // A caller passing anything other than a Composer and an Integer gets a
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        return Components.surfaceContent(state, modifier, enabled, shape, color, secondColor, padding, content, contentIndex, pageSize, composer);
    }
}
