package androidx.compose.foundation.text

import androidx.compose.runtime.Composer

// Holds the captured arguments and forwards the composer call to the generated lambda body.
class `BasicSecureTextFieldKt$$ExternalSyntheticLambda1`(
    function2: Function2<*, *, *>?,
    i: Int
) : Function2<Any?, Any?, Any?> {
    @JvmField val `f$0`: Function2<*, *, *>? = function2
    @JvmField val `f$1`: Int = i

    override fun invoke(composer: Any?, i: Any?): Any? {
        // The call passes f$0, then f$1, then the composer, then the second argument, which must
        // be a non-null Int or the cast throws.
        return BasicSecureTextFieldKt.`$r8$lambda$kDDn3limcT20B6iNfc7HqqTUue4`(`f$0`, `f$1`, composer as Composer?, i as Int)
    }
}
