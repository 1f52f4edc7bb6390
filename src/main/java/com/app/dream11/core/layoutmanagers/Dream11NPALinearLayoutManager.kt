package com.app.dream11.core.layoutmanagers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** A linear layout manager without predictive item animations (lists whose rows change under them). */
open class Dream11NPALinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    /** A vertical list. */
    constructor(context: Context?) : this(context, VERTICAL, false)

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
