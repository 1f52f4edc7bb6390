/*
 * Carries an HTTP status, header map, optional body and optional content type. Only code in this
 * module can construct it.
 */
package flags

internal data class HttpResponse internal constructor(
    val status: Int,
    @JvmField val headers: Map<String, String>,
    val body: String?,
    val contentType: String?
) {
    /**
     * Lists all four properties under the labels written in this string.
     */
    override fun toString(): String =
        "setColorFilter(FloatingActionButtonContentKtFloatingActionButtonContent41111=$status, invokeSuspend=$headers, FloatingActionButtonContentKtFloatingActionButtonContent41211=$body, create=$contentType)"
}
