/*
 * Caps how often each tooltip is shown above or below a view, counting displays per enum constant
 * name in shared preferences.
 */
package com.app.dream11.core

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.ui.Dream11ToolTipManager
import o.SharedPref

class DreamTooltipHelper(context: Context, owner: LifecycleOwner) {
    /**
     * Each constant carries its placement, text and display cap; here only
     * CONTEST_INVITATION_TOOLTIP may show twice.
     */
    enum class TooltipInformation(val direction: TooltipDirection, val message: String, val occuranceCount : Int) {
        CREATE_GROUP_TOOLTIP(TooltipDirection.TOP, "Start chatting with friends now!", 1),
        USER_SEARCH_ICON_TOOLTIP(TooltipDirection.BOTTOM, "Find other players on Dream11 and build your network", 1),
        CONTEST_INVITATION_TOOLTIP(TooltipDirection.TOP, "Group members will see this invite on their Contests page for this match.", 2)
    }

    enum class TooltipDirection {
        TOP, BOTTOM, LEFT, RIGHT
    }
    /**
     * The manager is built only when it is first accessed.
     */
    private val tooltip: Dream11ToolTipManager by lazy { Dream11ToolTipManager(context, owner) }
    private val counters: SharedPref = DreamApplication.instance.preferences()

    fun tooltipManager() = tooltip

    // Shows the tooltip only while it has been displayed fewer than occuranceCount times
    fun showTooltip(tooltipInfo: TooltipInformation, view: View) {
        // A tooltip with no stored count reads 0, so it passes the first check.
        var count: Int = counters.getCount(tooltipInfo.name, 0)
        // LEFT and RIGHT match neither branch, so they show nothing and count nothing.
        if (tooltipInfo.direction == TooltipDirection.TOP) {
            if (count < tooltipInfo.occuranceCount) {
                tooltipManager().showAbove(tooltipInfo.message, view)
                // With a cap of 2, the count goes 0 to 1, then 1 to 2, after which 2 < 2 fails.
                counters.setCount(tooltipInfo.name, ++count)
            }
        } else if (tooltipInfo.direction == TooltipDirection.BOTTOM) {
            if (count < tooltipInfo.occuranceCount) {
                tooltipManager().showBelow(tooltipInfo.message, view)
                counters.setCount(tooltipInfo.name, ++count)
            }
        }
    }
}
