package common

/** Makes the notification centre's sheet presenters. */
object NotificationInjector {
    @JvmStatic
    fun component(): NotificationInjector = this

    /** The options sheet's presenter, one per sheet. */
    fun getItem(): NotificationOptionsPresenter = NotificationOptionsPresenter()
}
