package o

import kotlin.collections.toTypedArray

/**
 * A shortcut to joinToString function to join collection of [FormatBlock] instances into a single
 * instance separated by a [separator] and wrapped by a [prefix] and [postfix].
 */
public fun Collection<FormatBlock>.joinAll(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
): FormatBlock = FormatBlock(Array(size) { "%L" }.joinToString(separator, prefix, postfix), *toTypedArray())
