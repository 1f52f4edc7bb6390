package o

/** Kotlin's text checks, for the callers that name the object: isBlank. */
object BlankChecks {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
