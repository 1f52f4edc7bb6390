package o

/** Makes the presenters of the social screens. */
class PresenterComponent private constructor() {
    fun imagePresenter(): ImagePresenter = ImagePresenter()

    companion object {
        private val component = PresenterComponent()

        @JvmStatic
        fun get(): PresenterComponent = component
    }
}
