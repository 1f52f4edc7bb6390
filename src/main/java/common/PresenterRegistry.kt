package common

/** Makes the profile pages' presenters over the app's services, and the update sheet's. */
class PresenterRegistry private constructor() {
    fun createCareerStatsDrillDownPresenter(): CareerStatsDrillDownPresenter =
        CareerStatsDrillDownPresenter(o.ProfileFeature(PresenterFactory.getInstance().graphQlService))

    fun optionalUpdatePresenter(): OptionalUpdatePresenter = OptionalUpdatePresenter()

    companion object {
        private val instance = PresenterRegistry()

        @JvmStatic
        fun getInstance(): PresenterRegistry = instance
    }
}
