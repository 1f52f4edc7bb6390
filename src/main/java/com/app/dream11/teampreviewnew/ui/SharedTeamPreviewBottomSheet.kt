/*
 * Shows the shared-team preview in the shared layout. It takes its presenter lazily from the
 * PresenterProvider singleton on first use and changes how dismiss works when the flow came from a
 * deeplink.
 */
package com.app.dream11.teampreviewnew.ui

import com.app.dream11.R
import com.app.dream11.react.ReactHolderActivity
import com.app.dream11.teampreviewnew.flowstates.SharedTeamPreviewFlowState
import common.PageVM
import common.PresenterHolder
import common.PresenterProvider
import common.SharedTeamPreviewPresenter

class SharedTeamPreviewBottomSheet : BaseTeamPreviewBottomSheet<PageVM>() {
    val sharedTeamPreviewPresenter: SharedTeamPreviewPresenter by lazy { PresenterProvider.getInstance().sharedPresenter() }

    companion object {
        fun newInstance(): SharedTeamPreviewBottomSheet {
            return SharedTeamPreviewBottomSheet()
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.dialog_team_preview_shared
    }

    override fun dismiss() {
        // Base-class handlers and onKey reach this override too. flowState must be a
        // SharedTeamPreviewFlowState, or the cast throws. A "deeplink" source hands closing to the
        // activity's back handling, and any other source dismisses the sheet and finishes a
        // ReactHolderActivity host.
        if ((flowState as SharedTeamPreviewFlowState).source == "deeplink") {
            if (activity != null) {
                activity!!.onBackPressed()
            }
        } else {
            super.dismiss()
            if (activity is ReactHolderActivity && activity != null) {
                activity!!.finish()
            }
        }
    }

    override fun createPresenterHolder(): PresenterHolder<PageVM> {
        return sharedTeamPreviewPresenter as PresenterHolder<PageVM>
    }
}
