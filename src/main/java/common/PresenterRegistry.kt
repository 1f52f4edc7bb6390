package common

/** Makes the profile pages' presenters over the app's services. */
class PresenterRegistry private constructor() {
    fun createCareerStatsDrillDownPresenter(): CareerStatsDrillDownPresenter =
        CareerStatsDrillDownPresenter(o.ProfileFeature(PresenterFactory.getInstance().graphQlService))

    companion object {
        private val instance = PresenterRegistry()

        @JvmStatic
        fun getInstance(): PresenterRegistry = instance
    }
}
