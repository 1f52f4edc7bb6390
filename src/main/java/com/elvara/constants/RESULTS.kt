package com.elvara.constants

/** How a NimbleNet call ended, as the JavaScript gets it (the constant's ordinal; ModuleConstants exports them). */
enum class RESULTS {
    SUCCESS, FAILURE, EXCEPTION, FALLBACK
}
