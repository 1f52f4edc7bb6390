package com.app.dream11.chat.chatlist.contestinvitebottomsheet

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.contest.ContestItemVM
import shared.DataAdapter

/**
 * Keeps the header of the section at the top of the list drawn over it: the top row's contest gives its match (the
 * listener), shown in the header layout (its variable 263). A header row at the top shows itself.
 */
class StickyItemDecoration(
    private val adapter: DataAdapter,
    private val listener: IListener,
    private val headerLayout: Int,
) : RecyclerView.ItemDecoration() {
    private var header: ViewDataBinding? = null

    interface IListener {
        fun getHeaderViewData(item: ContestItemVM): RoundDetails?
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val top = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(top)
        if (position == RecyclerView.NO_POSITION) return
        val item = adapter.getItemData(position) as? ContestItemVM ?: return
        val details = listener.getHeaderViewData(item) ?: return
        val binding = header ?: DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), headerLayout, parent, false
        ).also { header = it }
        binding.setVariable(263, details)
        val view = binding.root
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.draw(canvas)
    }
}
