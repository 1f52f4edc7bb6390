package o

/** Kotlin's text checks, as the decompiled callers name them: Instrument is isBlank. */
object BlankChecks {
    @JvmStatic
    fun Instrument(text: CharSequence): Boolean = text.isBlank()
}
