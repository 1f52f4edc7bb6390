package com.app.dream11.core.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dream11.ui.DreamRecyclerView

/** A list that lays its rows out one under another unless told otherwise (its pages set only its adapter). */
class DreamPoolRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DreamRecyclerView(context, attrs) {
    init {
        layoutManager = LinearLayoutManager(context)
    }
}
