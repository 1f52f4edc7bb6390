package common

/** Makes the profile pages' presenters over the app's services, and the update sheet's. */
class PresenterRegistry private constructor() {
    fun createCareerStatsDrillDownPresenter(): CareerStatsDrillDownPresenter =
        CareerStatsDrillDownPresenter(o.ProfileFeature(PresenterFactory.getInstance().graphQlService))

    fun optionalUpdatePresenter(): OptionalUpdatePresenter = OptionalUpdatePresenter()

    /** The statistics of a match's players (newmycontests' PlayerStatsFragment), over the app's GraphQL client. */
    fun getPlayerStatsPresenter(): PlayerStatsPresenter = PlayerStatsPresenter(PresenterFactory.getInstance().graphQlService)

    companion object {
        private val instance = PresenterRegistry()

        @JvmStatic
        fun getInstance(): PresenterRegistry = instance
    }
}
