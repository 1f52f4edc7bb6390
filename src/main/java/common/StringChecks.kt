package common

/** A value that the backend would not take (a channel url ...): none, or blank. */
fun String?.isInvalid(): Boolean = isNullOrBlank()
