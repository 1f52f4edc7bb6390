/*
 * Pairs a list of URLs with a callback that takes no arguments.
 */
package app

internal data class DownloadTriggerForUrls(
    val urls: List<String>,
    val callback: () -> Unit
)
