package com.alneren.core.ui.baseui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The lists' vertical layout. */
class FCLinearLayoutManager(context: Context) : LinearLayoutManager(context)
