package o

/** A plugger request: a GET, or a POST of a JSON body, to a path under the plugin's base URL, with its headers. */
class PluggerRequest(
    val path: String,
    val headers: Map<String, String> = emptyMap(),
    val jsonBody: String? = null,
)
