package com.app.dream11.chat.reaction

import android.view.View

/** What a message's reaction bubbles tell their message: one was tapped, or they were long-pressed. */
interface IReactionListener {
    fun onReactionClicked(view: View, itemVM: ChatReactionItemVM)
    fun onReactionLongClicked(): Boolean
}
