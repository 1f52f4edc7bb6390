/*
 * The four Kotlin visibility modifiers, held in an enum-backed set.
 */
package o

import com.squareup.kotlinpoet.KModifier
import java.util.EnumSet

val visibilityModifiers: Set<KModifier> =
    EnumSet.of(KModifier.PUBLIC, KModifier.INTERNAL, KModifier.PROTECTED, KModifier.PRIVATE)
