/*
 * Holds the settings openConnection copies onto each HttpURLConnection. The defaults give zero
 * timeouts, which HttpURLConnection treats as no timeout, and leave caching, doInput and headers
 * unset.
 */
package app

internal data class ConnectionConfig(
    val connectTimeout: Int = 0,
    val readTimeout: Int = 0,
    val useCaches: Boolean = false,
    val doInput: Boolean = false,
    val requestProperties: Map<String, String> = emptyMap()
) {

    override fun toString(): String =
        "getSelectedNavigationIndex(invoke=$connectTimeout, create=$readTimeout, " +
            "FloatingActionButtonContentKtFloatingActionButtonContent41211=$useCaches, " +
            "FloatingActionButtonContentKtFloatingActionButtonContent41111=$doInput, " +
            "invokeSuspend=$requestProperties)"
}
