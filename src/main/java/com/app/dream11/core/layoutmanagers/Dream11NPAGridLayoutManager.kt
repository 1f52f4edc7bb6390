package com.app.dream11.core.layoutmanagers

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** A grid layout manager without predictive item animations (lists whose cells change under them). */
class Dream11NPAGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
