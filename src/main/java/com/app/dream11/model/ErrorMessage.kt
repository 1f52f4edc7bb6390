package com.app.dream11.model

/** The message that came with a backend error, as a mapped error carries it. */
class ErrorMessage(val message: String)
