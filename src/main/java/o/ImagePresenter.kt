package o

import common.BasePresenter

/** The full-screen image page's presenter: its page shows the image that its flow names. */
class ImagePresenter : BasePresenter<ImageState>() {
    override fun initializeVM(): ImageState = ImageState.of(flowState)
}
