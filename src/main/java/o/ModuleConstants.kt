package o

import com.elvara.constants.RESULTS

/** The NimbleNet module's constants for the JavaScript: each result's name and the number the module sends for it. */
object ModuleConstants {
    fun constants(): MutableMap<String, Any> = RESULTS.entries.associateTo(HashMap()) { it.name to it.ordinal }
}
