package o

import java.io.BufferedReader
import java.io.Closeable
import java.io.InputStream
import kotlin.collections.lastOrNull
import kotlin.io.readText

/**
 * An HTTP response with a status code, headers and an optional body.
 *
 * An instance of the class must be closed after use via the [close] function,
 * to prevent resource leakage.
 */
class HttpResponse internal constructor(
    private val request: HttpRequest,
    /** Retrieves the status code of a response. */
    private val statusCode: Int,
    headers: Map<String, List<String>>,
    stream: InputStream?,
    private val onClose: () -> Unit
) : Closeable {
    private val headers: Map<String, List<String>> = headers
    /**
     * Null when the response has no body, in which case readBody returns null.
     */
    private val reader: BufferedReader? = stream?.bufferedReader()

    /**
     * Returns the status code of the response.
     */

    fun statusCode(): Int = statusCode

    /** Query whether the response was a success ie. 200 OK. */
    val isSuccessful: Boolean
        get() = statusCode == 200

    /**
     * Get an HTTP response header by its [name].
     */
    fun getHeader(name: String): String? = headers[name]?.lastOrNull()

    /**
     * Get an HTTP response body.
     */
    fun readBody(): String? {
        // Reads to the end of the stream, so a later call finds nothing left to read.
        return reader?.readText()
    }

    /**
     * Close the response.
     */
    override fun close() {
        // The reader is closed before the onClose callback runs.
        reader?.close()
        onClose()
    }
}
