package shared

/** The app's services that screens look up (one set for the running app). */
class ServiceLocator private constructor() {
    private val repository by lazy { PaymentRepository() }

    fun getPaymentRepository(): PaymentRepository = repository

    /** The recommended profiles' page (AllRecommendedProfileFragment), and the helper that acts on its taps. */
    fun recommendedProfilePresenter(): AllRecommendedProfileFragmentPresenter {
        val graphQlService = common.PresenterFactory.getInstance().graphQlService
        return AllRecommendedProfileFragmentPresenter(graphQlService, o.ProfileFeature(graphQlService))
    }

    fun messagesHelper(): SocialMessageHelper = SocialMessageHelper()

    companion object {
        private val instance = ServiceLocator()

        @JvmStatic
        fun getInstance(): ServiceLocator = instance

        fun instance(): ServiceLocator = instance
    }
}
