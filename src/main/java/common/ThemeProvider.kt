package common

/** The theme of a contest listing (its colours), handed to its page model. */
open class ThemeProvider
