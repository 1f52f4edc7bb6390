package common

import android.view.View
import o.dispatchOnProgress

/** A tooltip that shows a layout of its own (Dream11ToolTipManager.showCustomTooltip): its views, and dismissing it. */
class TooltipHandle(private val tooltip: dispatchOnProgress) {
    fun getView(id: Int): View? = tooltip.findViewById(id)

    fun dismiss() = tooltip.`HaptikSDK$b`()
}
