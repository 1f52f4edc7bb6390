package app

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** Default enter animation. */
internal val enterTransition: EnterTransition = fadeIn(tween(0))

/** Default exit animation. */
internal val exitTransition: ExitTransition = fadeOut(tween(0))

/** Default content padding. */
internal val contentPadding: PaddingValues = PaddingValues(0.dp)

/** Default scope for content color. */
internal val localContentColor: ProvidableCompositionLocal<Color> = compositionLocalOf {
    // Unspecified lets readers detect that no provider set a color.
    Color.Unspecified
}

/** Default scope for text style. */
internal val localTextStyle: ProvidableCompositionLocal<TextStyle> = compositionLocalOf {
    // Used when no provider is set above the reader in composition.
    TextStyle.Default
}


/** Returns true if this key event is the start of a key press. */
@Suppress("unused")
internal fun isKeyDown(keyEvent: KeyEvent): Boolean {
    // Only KeyDown counts, so KeyUp and other event types return false.
    return keyEvent.type == KeyEventType.KeyDown
}
