/*
 * Captures sixteen values and, on invoke, forwards them in field order to
 * BasicSecureTextFieldKt.`$r8$lambda$QH2bV_EPZFkb5_TimuhCw81nb04`, then the composer and the int,
 * and returns that result. It has one Boolean where BasicSecureTextFieldKt's Lambda0 holds two.
 * Every later field therefore sits one index lower than there: for example, the Char is at f$12
 * rather than f$13.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle

// Holds the captured arguments and forwards the composer call to the generated lambda body.
class `BasicSecureTextFieldKt$$ExternalSyntheticLambda2`(
    textFieldState: TextFieldState?,
    modifier: Modifier?,
    z: Boolean,
    inputTransformation: InputTransformation?,
    textStyle: TextStyle?,
    keyboardOptions: KeyboardOptions?,
    keyboardActionHandler: KeyboardActionHandler?,
    function2: Function2<*, *, *>?,
    mutableInteractionSource: MutableInteractionSource?,
    brush: Brush?,
    textFieldDecorator: TextFieldDecorator?,
    i: Int,
    c: Char,
    i2: Int,
    i3: Int,
    i4: Int
) : Function2<Any?, Any?, Any?> {
    @JvmField val `f$0`: TextFieldState? = textFieldState
    @JvmField val `f$1`: Modifier? = modifier
    /**
     * The only Boolean here. f$3 is already the InputTransformation, so indices copied from the
     * two-Boolean variants would pass the wrong types.
     */
    @JvmField val `f$2`: Boolean = z
    @JvmField val `f$3`: InputTransformation? = inputTransformation
    @JvmField val `f$4`: TextStyle? = textStyle
    @JvmField val `f$5`: KeyboardOptions? = keyboardOptions
    @JvmField val `f$6`: KeyboardActionHandler? = keyboardActionHandler
    @JvmField val `f$7`: Function2<*, *, *>? = function2
    @JvmField val `f$8`: MutableInteractionSource? = mutableInteractionSource
    @JvmField val `f$9`: Brush? = brush
    @JvmField val `f$10`: TextFieldDecorator? = textFieldDecorator
    @JvmField val `f$11`: Int = i
    @JvmField val `f$12`: Char = c
    @JvmField val `f$13`: Int = i2
    @JvmField val `f$14`: Int = i3
    /**
     * The last of three ints after the Char. With the composer and int from invoke added, the call
     * receives eighteen arguments.
     */
    @JvmField val `f$15`: Int = i4

    override fun invoke(composer: Any?, i: Any?): Any? {
        return BasicSecureTextFieldKt.`$r8$lambda$QH2bV_EPZFkb5_TimuhCw81nb04`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, `f$11`, `f$12`, `f$13`, `f$14`, `f$15`, composer as Composer?, i as Int)
    }
}
