package common

/** The screens' way to the app's presenters: the component is the app's presenter factory. */
object AppInjector {
    @JvmStatic
    fun getComponent(): PresenterFactory = PresenterFactory.getInstance()
}
