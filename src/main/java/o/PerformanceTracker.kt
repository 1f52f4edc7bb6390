package o

import android.os.Bundle
import com.app.dream11.model.FlowState
import common.PerformanceParams

/** The screens' load-performance parameters: a load's id, and the screen it was opened from. */
object PerformanceTracker {
    /** A new id for one load of the named component. */
    @JvmStatic
    fun sessionId(componentName: String): String = PerformanceParams.newLoadInstanceId(componentName)

    /** The screen a component was opened from: its flow's source state, "sources" extra or "source" argument. */
    @JvmStatic
    fun sourceOf(flowState: FlowState?, arguments: Bundle?, defaultSource: String): String {
        val sourceState = flowState?.extras?.get("sourcestate") as? FlowState
        sourceState?.flowState?.string?.takeIf { it.isNotEmpty() }?.let { return it }
        flowState?.extras?.get("sources")?.toString()?.takeIf { it.isNotEmpty() }?.let { return it }
        return arguments?.getString("source") ?: defaultSource
    }
}
