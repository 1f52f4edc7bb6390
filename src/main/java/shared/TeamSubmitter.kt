package shared

/** Hands a team that the user made from a copy (a cloned team) on as done, with its captain and vice-captain places. */
object TeamSubmitter {
    @JvmStatic
    fun submit(teamId: Int, callback: SubmitCallback, primaryIndex: Int, secondaryIndex: Int) {
        callback.onSubmitted(teamId, primaryIndex, secondaryIndex)
    }
}
