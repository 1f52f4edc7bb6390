package com.app.dream11.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** The blue tooltip under a leaderboard's icons (what the icon means), placed under the icon it is about. */
class ComponentBlueTooltip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        setBackgroundColor(Color.parseColor("#1E88E5"))
        setTextColor(Color.WHITE)
    }

    companion object {
        /** Moves the tooltip across so that it starts under the anchor (an icon of the same row). */
        @JvmStatic
        fun setTranslationX(tooltip: ComponentBlueTooltip?, anchor: View?) {
            if (tooltip == null || anchor == null) return
            tooltip.translationX = anchor.x
        }
    }
}
