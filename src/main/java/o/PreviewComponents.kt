package o

/** The presenters of the preview dialogs' content views, one of each for the app. */
class PreviewComponents private constructor() {
    val previewComponentPresenter = PreviewComponentPresenter()
    val rolewisePreviewComponentPresenter = RolewisePreviewComponentPresenter()

    companion object {
        private val INSTANCE = PreviewComponents()

        @JvmStatic
        fun getInstance(): PreviewComponents = INSTANCE
    }
}
