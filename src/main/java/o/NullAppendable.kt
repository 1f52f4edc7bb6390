/*
 * Discards every character or sequence appended to it and returns itself, so callers can chain
 * appends into a sink whose output is ignored.
 */
package o

internal object NullAppendable : Appendable {
    override fun append(value: Char): Appendable = self()

    override fun append(value: CharSequence): Appendable = appendSequence(value)

    override fun append(value: CharSequence, startIndex: Int, endIndex: Int): Appendable = appendRange(
        value
    )

    fun self(): NullAppendable = this

    fun appendSequence(@Suppress("UNUSED_PARAMETER") value: CharSequence): NullAppendable = this

    fun appendRange(@Suppress("UNUSED_PARAMETER") value: CharSequence): NullAppendable = this
}
