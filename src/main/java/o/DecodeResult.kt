/*
 * Pairs a decoded Image with a flag telling whether it was sampled.
 */
package o

internal data class DecodeResult(
    val image: Image,
    val isSampled: Boolean,
)
