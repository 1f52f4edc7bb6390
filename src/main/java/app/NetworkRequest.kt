/*
 * Holds an immutable description of one network request: its type, header maps, flags, tag,
 * payload, form fields and multipart parts, with a default for every property except requestType.
 */
package app

import com.garmeza.events.network.models.RequestType
import java.util.HashMap
import java.util.LinkedHashMap
import okhttp3.RequestBody

/**
 * payload defaults to a fresh Any(), so two requests built with all defaults are not equal under
 * the generated equals.
 */
public data class NetworkRequest(
    val requestType: RequestType,
    @JvmField val headers: Map<String, String> = HashMap(),
    val extraHeaders: Map<String, String> = HashMap(),
    val enabled: Boolean = true,
    val callbackEnabled: Boolean = false,
    @JvmField val tag: String = "",
    val payload: Any = Any(),
    @JvmField val fields: Map<String, Any> = HashMap(),
    @JvmField val cached: Boolean = false,
    @JvmField val parts: Map<String, RequestBody> = LinkedHashMap(),
) {
    /**
     * Each of the ten properties is printed once, in declaration order, after the label written
     * before it.
     */
    override fun toString(): String =
        "setVisible(FloatingActionButtonContentKtFloatingActionButtonContent41211=$requestType, invokeSuspend=$headers, " +
            "invoke=$extraHeaders, create=$enabled, FloatingActionButtonContentKtFloatingActionButtonContent41111=$callbackEnabled, " +
            "ICustomTabsCallback=$tag, onActivityLayout=$payload, onActivityResized=$fields, extraCallback=$cached, " +
            "extraCallbackWithResult=$parts)"
}
