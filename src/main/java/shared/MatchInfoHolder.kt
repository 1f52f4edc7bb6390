package shared

/** A host screen that shows the match of the contest listing it holds. */
interface MatchInfoHolder {
    fun setMatchInfo(matchInfo: MatchInfo)
}
