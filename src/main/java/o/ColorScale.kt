/*
 * Maps Radix color steps to a caller-chosen type T through mapper, using the dark or light step
 * list according to isDark. A Palette wraps one RadixColor. Each accessor builds a fresh Lookup
 * over that color's solid source, which indexes its step list by the Scale's value.
 */
package o

import io.github.lukmccall.colors.RadixColor
import io.github.lukmccall.colors.Scale

class ColorScale<T>(
    val isDark: Boolean,
    val mapper: (ColorStep) -> T
) {
    inner class Palette(private val color: RadixColor) {
        inner class Lookup(private val source: ColorSource) {
            private fun steps(): List<ColorStep> = when (isDark) {
                true -> source.dark()
                false -> source.light()
            }

            /**
             * Uses scale.value directly as a list index, so the step list must have an entry at
             * that position, or the read throws IndexOutOfBoundsException.
             */
            operator fun get(scale: Scale): T = mapper(steps()[scale.value])
        }

        val lookup: Lookup
            get() = Lookup(color.solid)

        fun at(scale: Scale): T {
            return lookup[scale]
        }

        /**
         * Each named accessor reads one fixed scale; steps 4 and 5 have no named accessor and need
         * at().
         */
        val step1: T
            get() = at(Scale._1)
        val step2: T
            get() = at(Scale._2)
        val bitElement: T
            get() = at(Scale._3)
        val index6: T
            get() = at(Scale._6)
        val dimCount: T
            get() = at(Scale._7)
        val contactInfo: T
            get() = at(Scale._8)
        val startIndexMalformed: T
            get() = at(Scale._9)
        val iterationIndex: T
            get() = at(Scale._10)
        val uiEvent1: T
            get() = at(Scale._11)
        val uiEvent2: T
            get() = at(Scale._12)
    }

    fun palette(color: RadixColor): Palette = Palette(color)
}
