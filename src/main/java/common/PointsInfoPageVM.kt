package common

/**
 * The onboarding's points-info page (PointsInfoFragment): the round and tour it tells about, and its button that
 * opens the points system.
 */
class PointsInfoPageVM(private val handler: Handler, val roundId: Int, val tourId: Int) {

    fun onPointsSystemClicked() = handler.onPointsSystem()

    interface Handler {
        fun onPointsSystem()
    }
}
