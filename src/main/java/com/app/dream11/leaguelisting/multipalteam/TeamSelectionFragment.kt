/*
 * Runs a team-selection screen for a match and contest. newInstance packs the match id, contest id
 * and slug into arguments, and the view pulls its page VM from a shared presenter and binds it to
 * the root layout. On the first update for a view, it reads the arguments, builds three list
 * sections behind one composite adapter and asks the presenter to load teams. Later, presenter
 * events arrive through onViewEvent to show errors, a tooltip, a new title or to hide the header.
 */
package com.app.dream11.leaguelisting.multipalteam

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.ErrorModel
import com.app.dream11.ui.CustomTextView
import com.app.dream11.ui.Dream11ToolTipManager
import com.app.dream11.ui.DreamRecyclerView
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.ListBindingAdapter as SectionListAdapter
import common.PresenterFactory as PresenterProvider
import shared.CompositeAdapter
import common.SpacingItemDecoration
import common.TeamSelection
import common.TeamSelectionPageVM
import common.TeamSelectionView
import common.ViewEvent
import common.hide

class TeamSelectionFragment : BaseFragmentMVP<TeamSelectionPageVM>(), TeamSelectionView {
    private val tag = "TeamSelectionFragment"
    /**
     * Joins the three section adapters into the single adapter the recycler uses; on-screen order
     * follows the order of addAdapter calls.
     */
    private var concatAdapter = CompositeAdapter()
    /**
     * Stays null until the first load, so a tooltip event that arrives earlier does nothing.
     */
    private var tooltipManager: Dream11ToolTipManager? = null

    /**
     * The first and third sections both use pageVM.teamItemHandler; the second section holds plain
     * strings with its own handler.
     */
    private var firstTeamsAdapter = SectionListAdapter<TeamSelection.TeamItem>()

    private var secondTeamsAdapter = SectionListAdapter<String>()

    private var thirdTeamsAdapter = SectionListAdapter<TeamSelection.TeamItem>()

    private val presenter: TeamSelection.Presenter = PresenterProvider.getInstance().teamSelectionPresenter
    /**
     * These defaults are kept only when there is no arguments bundle; loadArguments replaces them
     * just before loadTeams.
     */
    private var matchId = -1
    private var contestId = "-1"
    private var wlsSlug = ""

    override fun getFragmentLayout(): Int = 2131559036

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun postViewCreated(isFirstLoad: Boolean, savedInstanceState: Bundle?) {
        super.postViewCreated(isFirstLoad, savedInstanceState)
        if (isFirstLoad) {
            // Built only on the first load, so a recreated view keeps the existing manager.
            tooltipManager = Dream11ToolTipManager(requireContext(), this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For a fresh view the recycler has no adapter yet, so this first update also wires the
        // lists and starts loading.
        val pageVM = presenter.pageVM
        onPageVMUpdate(pageVM)
        val toolbar = baseActivity.toolbar
        if (toolbar != null) {
            baseActivity.setSupportActionBar(toolbar)
        }
    }

    override fun onPageVMUpdate(pageVM: TeamSelectionPageVM) {
        setTitle(getString(R.string.team_selection_title /* 2131888990: 0x7f12 is another type in this build's table */))
        // executePendingBindings applies the new VM at once instead of on the next frame, so the
        // views are current before the lists are set up.
        rootBinding.setVariable(376, pageVM)
        rootBinding.executePendingBindings()
        // The lists are set up only once, on the first page update
        if (requireView().findViewById<DreamRecyclerView>(R.id.myTeamListRv).getAdapter() == null) {
            // Must run before loadTeams, or the -1 defaults would be sent.
            loadArguments()
            firstTeamsAdapter.setItemHandler(pageVM.teamItemHandler)
            firstTeamsAdapter.setItems(pageVM.firstTeamList)
            concatAdapter.addAdapter(firstTeamsAdapter)

            secondTeamsAdapter.setItemHandler(pageVM.secondListItemHandler)
            secondTeamsAdapter.setItems(pageVM.secondTeamList)
            concatAdapter.addAdapter(secondTeamsAdapter)

            thirdTeamsAdapter.setItemHandler(pageVM.teamItemHandler)
            thirdTeamsAdapter.setItems(pageVM.thirdTeamList)
            concatAdapter.addAdapter(thirdTeamsAdapter)

            this.requireView().findViewById<DreamRecyclerView>(R.id.myTeamListRv).layoutManager = LinearLayoutManager(context)
            this.requireView().findViewById<DreamRecyclerView>(R.id.myTeamListRv).adapter = concatAdapter
            // Added inside the once-only block so repeated updates don't stack extra spacing
            // decorations.
            this.requireView().findViewById<DreamRecyclerView>(R.id.myTeamListRv).addItemDecoration(SpacingItemDecoration(0, 60, 0, 0))
            // The adapter check above means teams load once per view, not on every page update.
            presenter.loadTeams(matchId, contestId, wlsSlug)
        }
    }

    companion object {
        /**
         * The keys here must match those read in loadArguments.
         */
        fun newInstance(matchId: Int, contestId: String, wlsSlug: String): TeamSelectionFragment {
            val args = Bundle()
            val fragment = TeamSelectionFragment()
            args.apply {
                putInt("match_id", matchId)
                putString("contest_id", contestId)
                putString("slug_id", wlsSlug)
            }
            fragment.arguments = args

            return fragment
        }
    }

    private fun loadArguments() {
        arguments?.let { bundle ->
            matchId = bundle.getInt("match_id", -1)
            contestId = bundle.getString("contest_id", "-1")
            // The active game config's slug is used only when the bundle lacks "slug_id".
            wlsSlug = bundle.getString("slug_id", getPresenter().configProvider.activeGameConfig.wlsSlug)
        }
    }

    /**
     * Events that are not ViewEvent, or carry an unlisted type, are ignored.
     */
    override fun onViewEvent(event: Any?) {
        if (event is ViewEvent) {
            when (event.type) {
                1 -> {
                    showError(baseActivity.rootView, ErrorModel(event.data.toString()), false)
                }
                4 -> {
                    showAllTeamsTooltip()
                }
                3 -> {
                    // The cast fails at runtime if a type-3 event carries non-String data.
                    setTitle(event.data as String)
                }
                5 -> {
                    hideHeader()
                }
            }
        }
    }

    private fun showAllTeamsTooltip() {
        // The tooltip is anchored to the select-all image in the current view.
        tooltipManager?.showToolTip(
            getString(R.string.team_selection_select_all_tooltip /* 2131888359: 0x7f12 is another type in this build's table */),
            requireView().findViewById<ImageView>(R.id.selectAllTeamIv)
        )
    }


    private fun hideHeader() {
        requireView().findViewById<CustomTextView>(R.id.headerView).hide()
    }

    override fun getPresenter() = presenter
}
