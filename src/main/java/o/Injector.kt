package o

import common.PresenterFactory

/** The screens' way to their presenters: the app's presenter factory. */
object Injector {
    @JvmStatic
    fun getComponent(): PresenterFactory = PresenterFactory.getInstance()

    @JvmStatic
    fun getInstance(): PresenterFactory = PresenterFactory.getInstance()
}
