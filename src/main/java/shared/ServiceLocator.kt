package shared

/** The app's services that screens look up (one set for the running app). */
class ServiceLocator private constructor() {
    private val repository by lazy { PaymentRepository() }

    fun getPaymentRepository(): PaymentRepository = repository

    companion object {
        private val instance = ServiceLocator()

        @JvmStatic
        fun getInstance(): ServiceLocator = instance
    }
}
