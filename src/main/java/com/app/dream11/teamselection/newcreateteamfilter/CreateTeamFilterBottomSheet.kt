/*
 * Shows a bottom sheet with one check row per squad found among the create-team players, and an
 * Apply button under the rows. The caller sets the listener and flow state before the sheet's view
 * is made. onCreateView reads the earlier selection from the flow's extras and builds one
 * FilterItemViewModel per squad. On Apply it hands back the squads whose rows are ticked, then
 * closes.
 */
package com.app.dream11.teamselection.newcreateteamfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.app.dream11.model.FlowState
import com.app.dream11.teamselection.newcreateteam.ComponentFilterItem
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.CreateTeamController
import common.CreateTeamVM
import common.FilterListener
import shared.FilterItemViewModel

/**
 * The create-team list's squad filter: the match's squads (from the team in the making's players), those of the
 * flow's selection ([selectedFilterKey]) checked; Apply hands the checked squads to the listener.
 */
class CreateTeamFilterBottomSheet : BottomSheetDialogFragment() {
    private var filterListener: FilterListener? = null
    private var flowState: FlowState? = null

    fun setFilterListener(listener: FilterListener?) {
        filterListener = listener
    }

    fun setFlowState(state: FlowState?) {
        flowState = state
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // A missing or non-list extra gives an empty selection, and entries that are not Squad are
        // dropped, so every row then starts unticked.
        val selected = (flowState?.getExtra(selectedFilterKey) as? List<*>).orEmpty().filterIsInstance<CreateTeamVM.Squad>()
        // distinct() and the later membership test both rely on Squad's equals, so two players of
        // one squad give a single row.
        val squads = CreateTeamController().players.map { CreateTeamVM.Squad(it.squadId, it.squadShortName) }.distinct()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val choices = squads.map { squad ->
            FilterItemViewModel(squad.shortName, squad in selected).also { choice ->
                root.addView(ComponentFilterItem(context).apply { setFilterVm(choice) })
            }
        }
        root.addView(Button(context).apply {
            setText(R.string.apply_filter)
            setOnClickListener {
                // choices lines up with squads by index. With squads [A, B] and only B
                // preselected, ticking A gives [A, B]. With no listener set, the sheet still
                // closes.
                filterListener?.onFilterApplied(squads.filterIndexed { index, _ -> choices[index].selected.get() })
                dismiss()
            }
        })
        return root
    }

    companion object {
        const val selectedFilterKey = "selectedFilter"
    }
}
