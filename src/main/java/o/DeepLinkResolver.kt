package o

import android.net.Uri
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import io.reactivex.Maybe
import java.io.Serializable

/**
 * Resolves a deep link to the flow that it opens: the link's host (or, for a web link, its first path segment) names
 * the flow (letters in any case, '-' for '_'), and its query parameters are the flow's extras, whole numbers and
 * true/false taken as such. A link that names no flow resolves to nothing.
 */
class DeepLinkResolver {
    fun resolveLink(url: String): Maybe<FlowState> = Maybe.fromCallable { resolve(url) }

    /** The flow to go on to when the JavaScript app is left at its root: the home. */
    fun rootFlow(): Maybe<FlowState> = Maybe.just(FlowState(FlowStates.RN_HOME))

    private fun resolve(url: String): FlowState? {
        val uri = Uri.parse(url)
        val name = (if (uri.scheme == "http" || uri.scheme == "https") uri.pathSegments.firstOrNull() else uri.host)
            ?: return null
        val flow = FlowStates.findFlowStateFromString(name.uppercase().replace('-', '_')) ?: return null
        return FlowState(flow).apply {
            uri.queryParameterNames.forEach { key -> putExtra(key, typed(uri.getQueryParameter(key).orEmpty())) }
        }
    }

    private fun typed(value: String): Serializable = when {
        value == "true" || value == "false" -> value.toBoolean()
        value.toIntOrNull() != null -> value.toInt()
        else -> value
    }
}
