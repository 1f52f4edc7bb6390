/*
 * Casts its single argument to Offset and returns the result of DefaultAction.invoke().
 */
package app;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class CenterOffsetFunction implements Function1 {

    @Override
    public final Object invoke(Object offsetArg) {
        Offset offset = (Offset) offsetArg;
        return DefaultAction.invoke();
    }
}
