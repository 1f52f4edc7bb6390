package com.app.dream11.chat.ui

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.chat.viewmodels.ChatMessageVM

/**
 * Swiping a message to the right (in a window where text can be sent) asks to reply to it; the row springs back,
 * nothing is removed.
 */
class GroupChatSwipeController(private val context: Context, private val handler: IMessageSwipeHandler) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (messageOf(viewHolder) != null) ItemTouchHelper.RIGHT else 0

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) =
        false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        messageOf(viewHolder)?.let { handler.onMessageSwiped(it) }
        (viewHolder.itemView.parent as? RecyclerView)?.adapter?.notifyItemChanged(viewHolder.adapterPosition)
    }

    private fun messageOf(viewHolder: RecyclerView.ViewHolder): ChatMessageVM? =
        viewHolder.itemView.getTag(com.app.dream11.R.id.groupMessageTag) as? ChatMessageVM

    /** The chat window's side: a message was swiped to be replied to. */
    interface IMessageSwipeHandler {
        fun onMessageSwiped(messageVM: ChatMessageVM)
    }
}
