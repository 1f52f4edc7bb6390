/*
 * Shows a bottom sheet of contest invites grouped by match round, paged through a
 * PaginationRecyclerView. The presenter is taken lazily from the injector and pushes the page VM
 * into onPageVMUpdate. That method binds the VM, sizes the sheet and builds the sectioned adapter
 * once, and getAdapter then builds each round's section from a header, the contest rows and an
 * optional footer. View events from the presenter dismiss the sheet, add the challenge CTA over
 * the dialog, or start a league join through LeagueJoinRouter, whose callback hides the progress
 * dialog and asks the presenter to reload. The presenter holds this fragment as its flow-state
 * listener from onCreateView until onDestroyView.
 */
package com.app.dream11.chat.chatlist.contestinvitebottomsheet

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.app.dream11.contest.ContestItemVM
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.core.ui.NewBottomSheetFragment
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.garmeza.androidhelpers.adapters.BaseAdapter
import com.alralin.commons.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.Single
import common.AdapterProvider
import common.SectionItemsAdapter as BindingListAdapter
import common.Injector as ChatInjector
import common.MergedAdapter as CompositeAdapter
import shared.ContestInviteChallengeCtaBinding
import shared.DataAdapter
import common.BasePresenter as FlowStateHandler
import app.SingleViewAdapter as FooterItemAdapter
import app.SingleViewAdapter as HeaderItemAdapter
import common.Progressable as JoinProgressDialog
import o.AppController as LeagueJoinConfig
import common.LeagueJoinRouter
import shared.LeagueJoinStart
import common.SectionListAdapter as SectionedListAdapter
import common.ViewEvent

class ContestInviteBottomSheet : NewBottomSheetFragment<ContestInviteBottomSheetVM>(), AdapterProvider<MatchInviteData>, FlowStateHandler.FlowStateForResultListener {

    private val contestInviteBottomSheetPresenter: ContestInviteBottomSheetPresenter
        by lazy {
            ChatInjector.getComponent().getContestInviteBottomSheetPresenter()
        }
    /**
     * Handed to the recycler view's setPaginationThreshold during the first onPageVMUpdate.
     */
    private val PAGINATION_THRESHOLD = 2
    /**
     * A round gets a view-all footer only when its contestCount is strictly greater than this: 3
     * contests give no footer, 4 do.
     */
    private val CONTEST_VIEW_ALL_THRESHOLD = 3
    override fun getPresenter(): ContestInviteBottomSheetPresenter {
        return contestInviteBottomSheetPresenter
    }

    override fun getFragmentLayout(): Int {
        return 2131559131
    }

    private var adapter: SectionedListAdapter<MatchInviteData>? = null
    private var leagueJoinRouter: LeagueJoinRouter? = null
    /**
     * Created only when the context is a BaseActivity; joinContest does nothing while it is null.
     */
    private var leagueJoinProgressable: JoinProgressDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Registered here and cleared in onDestroyView, so the presenter does not keep reporting
        // to this fragment after its view is gone.
        contestInviteBottomSheetPresenter.setFlowStateForResultListener(this)
        // The router and progress dialog need a BaseActivity; for any other context both stay
        // null, so joinContest and hideDialog do nothing.
        context.let {
            if (it is BaseActivity) {
                leagueJoinRouter = LeagueJoinRouter(it, view, LeagueJoinConfig())
                leagueJoinProgressable = JoinProgressDialog(it)
                // Non-cancelable, so the user cannot dismiss the progress dialog while a join is
                // running.
                leagueJoinProgressable?.setCancelable(false)
            }
        }
        return view
    }

    override fun postFlowStateForGettingResult(flowState: FlowState): Single<FlowStateResult>? {
        // Returns null instead of a Single when the fragment is not attached to a BaseActivity.
        return (context as? BaseActivity)?.performFlowOperationForResult(flowState)
    }

    override fun postFlowStateResult(flowStateResult: FlowStateResult) {}

    override fun onPageVMUpdate(pageVM: ContestInviteBottomSheetVM) {
        binding?.setVariable(263, pageVM)
        setBottomSheetHeight()
        // A recycler with no adapter marks the first update: the layout manager, adapter,
        // decorations and pagination threshold are set up only then, and later updates leave that
        // setup as it is.
        if (requireNotNull(binding).root.findViewById<PaginationRecyclerView>(R.id.rvContestInvites).adapter == null) {
            requireNotNull(binding).root.findViewById<PaginationRecyclerView>(R.id.rvContestInvites).layoutManager = Dream11NPALinearLayoutManager(context)
            // The fragment itself is the AdapterProvider, so each MatchInviteData section gets its
            // adapter from getAdapter.
            adapter = SectionedListAdapter(this@ContestInviteBottomSheet)
            adapter?.setItems(pageVM.matchList)
            adapter?.let {
                requireNotNull(binding).root.findViewById<PaginationRecyclerView>(R.id.rvContestInvites).addItemDecoration(
                    ContestInviteForRoundItemDecoration(
                        resources.getDimensionPixelOffset(2131165472),
                        resources.getDimensionPixelOffset(2131165470),
                        resources.getDimensionPixelOffset(2131165473)
                    )
                )
                requireNotNull(binding).root.findViewById<PaginationRecyclerView>(R.id.rvContestInvites)
                    .setPaginatedAdapter(it, pageVM.paginationVM)
                requireNotNull(binding).root.findViewById<PaginationRecyclerView>(R.id.rvContestInvites)
                    .setPaginationThreshold(PAGINATION_THRESHOLD)
            }
            //set sticky header
            (requireNotNull(binding).root.findViewById<PaginationRecyclerView>(R.id.rvContestInvites).adapter as? DataAdapter)?.let { dataAdapter ->
                requireNotNull(binding).root.findViewById<PaginationRecyclerView>(R.id.rvContestInvites)
                    .addItemDecoration(StickyItemDecoration(dataAdapter, stickyHeaderListener, 2131558500))
            }
        }
    }

    override fun setSheetStyle() {
        setStyle(STYLE_NORMAL, R.style.ContestInviteBottomSheetTheme /* 2131951939 */)
    }

    // Full-height sheet whose peek height is 70% of the screen
    private fun setBottomSheetHeight() {
        // Any exception here, including a behavior of another type, is printed and ignored,
        // leaving the sheet at its default size.
        try {
            binding?.root?.parent?.let { parent ->
                (parent as? View)?.let {
                    val layoutParams = it.layoutParams
                    // Only a CoordinatorLayout child carries a behavior, so the sheet is resized
                    // only when its parent view uses those layout params.
                    val rootLayout: CoordinatorLayout.LayoutParams? =
                        if (layoutParams is CoordinatorLayout.LayoutParams) {
                            layoutParams
                        } else {
                            null
                        }
                    if (rootLayout != null) {
                        rootLayout.height = ViewGroup.LayoutParams.MATCH_PARENT
                        val bottomSheetBehavior: BottomSheetBehavior<*>? =
                            rootLayout.behavior as BottomSheetBehavior<*>
                        // Example: on a 2400-pixel-tall display, 2400 * 70 / 100 gives a peek
                        // height of 1680 pixels; integer math drops any fraction.
                        val peekHeight = resources.displayMetrics.heightPixels * 70 / 100
                        bottomSheetBehavior?.setPeekHeight(peekHeight)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewEvent(o1: Any?) {
        when (o1) {
            is ViewEvent -> {
                // 0: dismiss, 1: show challenge CTA, 2: join contest
                when (o1.type) {
                    0 -> {
                        // The isAdded check skips the dismiss once the fragment is detached; the
                        // state-loss variant still lets it run after the state has been saved.
                        if (isAdded) {
                            dismissAllowingStateLoss()
                        }
                    }
                    1 -> {
                        showChallengeCTA()
                    }
                    2 -> {
                        (o1.data as? LeagueJoinStart)?.let {
                            joinContest(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one round's section: the round's edges are bound through the presenter's item
     * binding, then wrapped with a round-details header and, when the count allows, a view-all
     * footer.
     */
    override fun getAdapter(t: MatchInviteData): BaseAdapter {
        val contestListAdapter = BindingListAdapter()
        contestListAdapter.setItemBinding(contestInviteBottomSheetPresenter.getItemBinding())
        contestListAdapter.setItems(t.edges)
        val listAdapter = CompositeAdapter(contestListAdapter as BaseAdapter)
        listAdapter.addHeader(HeaderItemAdapter(2131558500, t.roundDetails) as BaseAdapter)
        // A null contestCount counts as 0, so such a round gets no footer.
        if ((t.contestCount ?: 0) > CONTEST_VIEW_ALL_THRESHOLD) {
            listAdapter.addFooter(FooterItemAdapter(2131558501, t.viewAllVM) as BaseAdapter)
        }
        return listAdapter as BaseAdapter
    }

    /**
     * Supplies the sticky header: it scans the rounds in order and returns the roundDetails of the
     * first one whose edges contain the item. It returns null when no round matches or the adapter
     * is not built yet.
     */
    private val stickyHeaderListener = object : StickyItemDecoration.IListener {
        override fun getHeaderViewData(item: ContestItemVM): RoundDetails? {
            adapter?.getItems()?.let {
                for (roundData in it) {
                    if (roundData.edges.contains(item))
                        return roundData.roundDetails
                }
            }
            return null
        }
    }

    /**
     * Inflates the CTA layout and pins it bottom-centre in the dialog's container, raised by a
     * bottom margin; it does nothing when the dialog is not a BottomSheetDialog, and the view is
     * not added when the container is missing.
     */
    fun showChallengeCTA() {
        (dialog as? BottomSheetDialog)?.let {
            val parentLayout = it.findViewById<FrameLayout>(com.alralin.commons.R.id.container)
            val binding = ContestInviteChallengeCtaBinding.inflate(it.layoutInflater)
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            params.setMargins(0, 0, 0, resources.getDimensionPixelSize(2131165473))
            binding.root.layoutParams = params
            binding.setVariable(263, contestInviteBottomSheetPresenter.getChallengeCtaCVM())
            parentLayout?.addView(binding.root)
        }
    }

    fun joinContest(leagueJoinStart: LeagueJoinStart) {
        // With no progress dialog, meaning the context was not a BaseActivity, no join is
        // attempted.
        leagueJoinProgressable?.let { leagueProgressable ->
            leagueJoinRouter?.joinLeague(
                leagueJoinStart.leagueId,
                leagueJoinStart.roundId,
                leagueProgressable,
                { leagueInfo, error ->
                    val errorMessage = leagueInfo?.leagueConfirmMsg
                    // leagueConfirmMsg is shown as error text only when error is true; in both
                    // cases the progress dialog is hidden and the presenter reloads so the list
                    // reflects the join.
                    if (error) {
                        view?.let { showError(it, ErrorModel(errorMessage), true) }
                    }
                    hideDialog()
                    contestInviteBottomSheetPresenter.onReloadClicked()
                },
                leagueJoinStart.siteId,
                leagueJoinStart.tourId,
                leagueJoinStart.matchId,
                leagueJoinStart.siteId,
                leagueJoinStart.entryFee,
                null,
                leagueJoinStart.leagueJoinSource,
                -1,
                leagueJoinStart.roundId,
                "contestinvitejoin"
            )
        }
    }

    private fun hideDialog() {
        leagueJoinProgressable?.hide()
    }

    override fun onDestroyView() {
        contestInviteBottomSheetPresenter.setFlowStateForResultListener(null)
        super.onDestroyView()
    }
}
