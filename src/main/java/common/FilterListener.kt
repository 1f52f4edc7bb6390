package common

/** Told the squads chosen in the create-team filter sheet. */
interface FilterListener {
    fun onFilterApplied(selection: List<CreateTeamVM.Squad>)
}
