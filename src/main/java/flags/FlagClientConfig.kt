/*
 * Holds the Application, name, label and timestamp that a FlagClient is built with.
 */
package flags

import android.app.Application

/**
 * Configuration for FlagClient.
 */
internal data class FlagClientConfig(
    val application: Application,
    val name: String,
    val label: String,
    val timestamp: Long
) {
    /**
     * Prints each of the four properties under the labels written in this string, not under its
     * property name.
     */
    override fun toString(): String =
        "setChecked(FloatingActionButtonContentKtFloatingActionButtonContent41111=$application, invokeSuspend=$name, FloatingActionButtonContentKtFloatingActionButtonContent41211=$label, invoke=$timestamp)"
}
