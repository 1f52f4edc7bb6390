package o

import com.app.dream11.model.FlowStateResult

/** A flow's result as the screens that started it read it. */
object FlowStateResultUtils {
    /** The result's text extra, or null when it has none. */
    @JvmStatic
    fun getString(result: FlowStateResult, key: String): String? = result.getExtra(key) as? String
}

/** The result's text extra; a result without it is a fault of the flow that answered. */
fun FlowStateResult.getStringOrThrow(key: String): String = requireNotNull(getExtra(key) as? String) { "no $key in the result" }
