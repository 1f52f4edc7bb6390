/*
 * Declares what a scroll source reports: its scrollbar items, enabled, visible and resized flags,
 * its event and nullability, and related sources.
 */
package o

import com.google.devtools.ksp.symbol.Nullability

import kotlin.sequences.Sequence

interface ScrollSource {
    fun items(): Sequence<ScrollbarItem>

    fun isEnabled(): Boolean

    fun isVisible(): Boolean

    fun create(): List<ScrollSourceEntry>

    fun callback(): ScrollSource

    fun hasResult(): Boolean

    fun event(): ScrollEvent

    fun nullability(): Nullability

    fun layout(): ScrollSource

    fun isResized(): Boolean

    fun navigation(): ScrollSource

    fun message(): ScrollSource
}
