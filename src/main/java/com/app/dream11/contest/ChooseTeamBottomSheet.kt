/*
 * Shows a full-height bottom sheet for choosing a team for a match and contest, driven by a
 * team-selection presenter from a factory. newInstance stores the match id, contest id and slug
 * both in the arguments bundle and on the presenter. Each page state update rebinds the sheet
 * layout and copies the bundle values back onto the presenter. When the dialog shows, a separately
 * inflated button layout is pinned to the bottom of the dialog's container and bound to the latest
 * page state. Presenter view events either show an error or dismiss the sheet.
 */
package com.app.dream11.contest

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.app.dream11.core.ui.NewBottomSheetFragment
import com.app.dream11.model.ErrorModel
import com.app.dream11.ui.Dream11ToolTipManager
import com.app.dream11.ui.DreamRecyclerView
import com.alralin.commons.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import shared.ChooseTeamButtonLayoutBinding
import common.PresenterFactory
import shared.TeamSelectionPageVM
import shared.TeamSelectionPresenter
import common.ViewEvent

class ChooseTeamBottomSheet : NewBottomSheetFragment<TeamSelectionPageVM>(), DialogInterface.OnShowListener {

    companion object {
        /**
         * The ids go into the bundle and also straight onto the shared presenter. readArguments
         * restores the fragment's own fields and the presenter's ids from the bundle.
         */
        fun newInstance(matchId: Int, contestId: String, wlsSlug: String): ChooseTeamBottomSheet {
            val chooseTeamBottomSheet = ChooseTeamBottomSheet()
            val args = Bundle()
            args.putInt("match_id", matchId)
            args.putString("contest_id", contestId)
            args.putString("slug_id", wlsSlug)
            chooseTeamBottomSheet.arguments = args

            // The presenter is created when the fragment is constructed, so the ids can be set
            // here before the view exists; readArguments later sets them again from the bundle,
            // which Android keeps across fragment recreation.
            chooseTeamBottomSheet.teamSelectionPresenter.apply {
                this.matchId = matchId
                this.contestId = contestId
                this.wlsSlug = wlsSlug
            }

            return chooseTeamBottomSheet
        }
    }

    private val teamSelectionPresenter: TeamSelectionPresenter = PresenterFactory.getInstance().qjTeamSelectionPresenter
    override fun getPresenter(): TeamSelectionPresenter = teamSelectionPresenter

    private val tag = "TeamSelectionFragment"
    private var tooltipManager: Dream11ToolTipManager? = null
    /**
     * -1, "-1" and an empty slug are only defaults until readArguments has run.
     */
    private var matchId = -1
    private var contestId: String = "-1"
    private var wlsSlug: String = ""

    /**
     * Set on every presenter update and read by onShow when it binds the bottom button layout.
     */
    var pageState: TeamSelectionPageVM? = null
        private set


    override fun getFragmentLayout() = 2131558760

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Registers this fragment as the show listener, so onShow can add the button overlay once
        // the dialog's views exist.
        dialog.setOnShowListener(this)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the presenter's current page state at once instead of waiting for the next update;
        // this also reloads the ids from the arguments.
        onPageVMUpdate(teamSelectionPresenter.pageVM)

        tooltipManager = Dream11ToolTipManager(requireContext(), this)
        // Runs after super.onViewCreated because it walks from the binding root up to the sheet
        // view that holds it.
        adjustSheetHeight()

        // Keep the sheet from taking over the list's touch gestures while it scrolls
        requireView().findViewById<DreamRecyclerView>(com.garmeza.fantasy.cricket.football.kabaddi.R.id.myTeamListRv).setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Disallowing interception on touch down stops the parent sheet from treating
                    // list drags as sheet drags.
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP -> {
                    // Interception is allowed again when the finger lifts.
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // The event is passed to the list by hand and true is returned, so the list still
            // scrolls while this listener consumes the event.
            v.onTouchEvent(event)
            return@setOnTouchListener true
        }

    }

    override fun onPageVMUpdate(pageVM: TeamSelectionPageVM) {
        pageState = pageVM
        binding?.setVariable(376, pageVM)
        binding?.executePendingBindings()
        // Runs on every update, so the presenter's ids are restored from the bundle each time the
        // page state changes.
        readArguments()
    }

    private fun readArguments() {

        arguments?.let {
            this.matchId = it.getInt("match_id", -1)
            this.contestId = it.getString("contest_id", "-1")

            // The active game config's slug is used only when the bundle has no value for the key.
            this.wlsSlug = it.getString("slug_id", teamSelectionPresenter.getConfigManager().getActiveGameConfig().wlsSlug)

            teamSelectionPresenter.matchId = this.matchId
            teamSelectionPresenter.contestId = this.contestId
            teamSelectionPresenter.wlsSlug = this.wlsSlug
        }
    }

    override fun onViewEvent(event: Any?) {
        when(event){
            is ViewEvent ->{
                // Type 1 shows the event data as an error on the root view; type 6 dismisses even
                // after state has been saved; other types are ignored.
                when(event.type){
                    1 -> showError(binding?.root!!, ErrorModel(event.data.toString()), false)
                    6 -> dismissAllowingStateLoss()
                    else -> {}
                }
            }
        }
    }

    // Sets the sheet behaviour to the full screen height
    private fun adjustSheetHeight() {
        try {
            context?.let {
                // The binding root's parent is the sheet view whose CoordinatorLayout params hold
                // the BottomSheetBehavior; any failed cast is caught and only logged.
                val bottomSheet = binding?.root?.parent as View
                val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = layoutParams.behavior as BottomSheetBehavior<*>
                // A peek height equal to the display height shows the whole sheet when collapsed,
                // e.g. 2400 px on a 2400 px tall display.
                behavior.peekHeight = resources.displayMetrics.heightPixels
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setSheetStyle() {
        setStyle(DialogFragment.STYLE_NORMAL, com.garmeza.fantasy.cricket.football.kabaddi.R.style.BottomSheetDialogThemeWhite /* 2131951936 */)
    }

    override fun onShow(di: DialogInterface?) {
        val d = di as? BottomSheetDialog
        if (d != null) {
            // The button bar is added to the dialog's container rather than the sheet content, so
            // it stays at the bottom while the content scrolls.
            val frameLayout = d.findViewById<FrameLayout>(R.id.container)
            val containerBinding = DataBindingUtil.inflate<ChooseTeamButtonLayoutBinding>(
                d.layoutInflater,
                2131559441,
                null,
                false
            )
            containerBinding.root.layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.BOTTOM
                }

            // Later onPageVMUpdate calls set only the sheet binding, not this one.
            containerBinding.setVariable(263, pageState)
            frameLayout?.addView(containerBinding.root)

            // The container and the sheet view both get transparent backgrounds, so only the
            // inflated layouts draw.
            frameLayout?.setBackgroundColor(Color.TRANSPARENT)

            val bottomSheet = binding?.root?.parent as View?
            bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
