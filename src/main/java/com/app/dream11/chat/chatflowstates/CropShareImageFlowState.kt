package com.app.dream11.chat.chatflowstates

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/** An image to crop and send to a chat: its path, the message typed with it and the screen's title. */
class CropShareImageFlowState @JvmOverloads constructor(imagePath: String? = null, message: String? = null, screenTitle: String? = null) :
    FlowState(FlowStates.CROP_IMAGE) {

    init {
        imagePath?.let { putExtra(IMAGE_PATH, it) }
        message?.let { putExtra(MESSAGE, it) }
        screenTitle?.let { putExtra(SCREEN_TITLE, it) }
    }

    fun getImagePath(): String? = getString(IMAGE_PATH)

    fun getMessage(): String? = getString(MESSAGE)

    fun getScreenTitle(): String? = getString(SCREEN_TITLE)

    private companion object {
        const val IMAGE_PATH = "image_path"
        const val MESSAGE = "message"
        const val SCREEN_TITLE = "screen_title"
    }
}
