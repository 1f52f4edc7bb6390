/*
 * Shortcut extensions that pick the blue, gray or yellow RadixColor palette from any ColorScale.
 */
package o

import io.github.lukmccall.colors.RadixColor

inline fun <T> ColorScale<T>.blue(): ColorScale<T>.Palette = palette(RadixColor.BLUE)
inline fun <T> ColorScale<T>.gray(): ColorScale<T>.Palette = palette(RadixColor.GRAY)
inline fun <T> ColorScale<T>.yellow(): ColorScale<T>.Palette = palette(RadixColor.YELLOW)
