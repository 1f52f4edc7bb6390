package o

import com.app.dream11.model.FlowState

/** The full-screen image page: the image that the flow opens (its "imageUrl" extra). */
class ImageState(val imageUrl: String) {
    companion object {
        const val ARG_IMAGE_URL = "imageUrl"

        fun of(flowState: FlowState?): ImageState = ImageState(flowState?.getString(ARG_IMAGE_URL).orEmpty())
    }
}
