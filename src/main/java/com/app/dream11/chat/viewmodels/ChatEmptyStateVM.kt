package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import o.PagerAnimationController
import com.app.dream11.ui.pagerAnimation.PagerAnimationVM

/** The empty chat list: its animated pages (the pager reports the page shown) and the start-a-chat and new-group buttons. */
class ChatEmptyStateVM(val handler: IChatEmptyStateHandler?, pageListener: PagerAnimationVM.PageListener?) :
    BaseObservable() {
    val pagerAnimationVM = PagerAnimationVM(0, pageListener, "chat_empty_state.json",
        PagerAnimationController.AnimationConfig(0f, 0f, PAGE_COUNT))

    val createGroupClick: () -> Unit = { handler?.onCreateGroupClicked() }
    val startDMClick: () -> Unit = { handler?.onStartDMClicked() }

    interface IChatEmptyStateHandler {
        fun onCreateGroupClicked()

        fun onStartDMClicked()
    }

    companion object {
        const val PAGE_COUNT = 3
    }
}
