package com.app.dream11.chat.chatlist.contestinvitebottomsheet

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The contest-invite sheet's spacing: each row inset at the sides and spaced from the next, the last row's bottom. */
class ContestInviteForRoundItemDecoration(
    private val horizontal: Int,
    private val vertical: Int,
    private val bottom: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = position != RecyclerView.NO_POSITION && position == (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(horizontal, 0, horizontal, if (last) bottom else vertical)
    }
}
