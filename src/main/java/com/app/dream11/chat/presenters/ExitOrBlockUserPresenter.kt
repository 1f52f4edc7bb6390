/*
 * Presents an exit-or-block choice. It builds the view model from the inviter's name and the
 * one-to-one chat setting, then turns each button tap into a view event carrying one of the codes
 * below.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.viewmodels.ExitOrBlockUserVM
import o.ModelBasedViewPresenter
import common.ResourceProvider
import common.ISocialFeature as SocialFeature
import common.ViewEvent

class ExitOrBlockUserPresenter(
    val resourceProvider: ResourceProvider,
    val socialFeature: SocialFeature
) : ModelBasedViewPresenter<ExitOrBlockUserVM>(), ExitOrBlockUserVM.ExitOrBlockUserHandler {
    /**
     * Must be set before initializeVM runs, because the view model receives this value when it is
     * constructed.
     */
    var groupInvitorName: String = ""

    override fun initializeVM() = ExitOrBlockUserVM(
        this,
        resourceProvider,
        groupInvitorName,
        !socialFeature.isOneToOneChatDisabled()
    )

    override fun onExitClicked() {
        postViewEvent(ViewEvent(ON_EXIT_CLICKED, null))
    }

    override fun onExitBlockClicked() {
        postViewEvent(ViewEvent(ON_EXIT_BLOCK_CLICKED, null))
    }

    override fun onCancelClicked() {
        postViewEvent(ViewEvent(ON_CANCEL_CLICKED, null))
    }

    /**
     * The view tells the three taps apart by these codes; every event's payload is null.
     */
    companion object {
        const val ON_EXIT_CLICKED = 0
        const val ON_EXIT_BLOCK_CLICKED = 1
        const val ON_CANCEL_CLICKED = 2
    }
}
