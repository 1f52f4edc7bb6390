/*
 * Closed set of RGBA colours in two colour spaces.
 */
package app

sealed interface ColorModel {
    data class SRgb(val r: Float, val g: Float, val b: Float, val a: Float): ColorModel
    data class P3(val r: Float, val g: Float, val b: Float, val a: Float): ColorModel
}
