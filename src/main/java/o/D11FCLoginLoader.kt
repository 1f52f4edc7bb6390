package o

/** The partner-login loader page: it hides its loader when the login's React screen is ready. */
interface D11FCLoginLoaderView {
    fun hideLoader()
}

/** The partner-login loader's presenter: whether the loader still covers the login's React screen. */
class D11FCLoginLoaderPresenter(val view: D11FCLoginLoaderView) {
    var loaderHidden = false
        private set

    /** The loader is gone: the login's React screen shows. */
    fun hideLoader() {
        loaderHidden = true
    }
}

/** Makes the partner-login loader's presenter. */
class D11FCLoginPresenterFactory private constructor() {
    fun getD11FCLoginLoaderPresenter(view: D11FCLoginLoaderView): D11FCLoginLoaderPresenter = D11FCLoginLoaderPresenter(view)

    companion object {
        private val instance = D11FCLoginPresenterFactory()

        @JvmStatic
        fun getInstance(): D11FCLoginPresenterFactory = instance
    }
}
