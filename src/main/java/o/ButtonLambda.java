/*
 * Holds the arguments of one ButtonContent call so that Compose can invoke it later as a
 * two-argument function. invoke casts its first argument to the Composer and forwards that
 * composer with the captured modifier, interaction source, click handler, content and two int
 * flags.
 */
package o;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final int changed;
    public final Function0 content;
    public final int changed1;
    public final MutableInteractionSource interactionSource;
    public final Modifier modifier;
    public final Function0 onClick;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object defaultValue) {
        Modifier $modifier = this.modifier;
        MutableInteractionSource $interactionSource = this.interactionSource;
        Function0 $onClick = this.onClick;
        Function0 $content = this.content;
        int $$changed = this.changed;
        int $$default = this.changed1;
        Composer composer = (Composer) obj;
        Integer num = (Integer) defaultValue;
        // changed goes in the $$changed position and changed1 in the $$default position. Swapping
        // them would change which parameters ButtonContent treats as defaulted.
        return ButtonContentKt.ButtonContent($modifier, $interactionSource, $onClick, $content, $$changed, $$default, composer);
    }

    /**
     * All fields are final, so every invocation reuses the same captured arguments.
     */
    public ButtonLambda(Modifier modifier, MutableInteractionSource interactionSource, Function0 onClick, Function0 content, int changed, int changed1) {
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
