package com.app.dream11.core.layoutmanagers

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** A grid layout manager without predictive item animations (lists whose cells change under them). */
class Dream11NPAGridLayoutManager(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout) {
    constructor(context: Context?, spanCount: Int) : this(context, spanCount, VERTICAL, false)

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
