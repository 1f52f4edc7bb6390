/*
 * Flow state for the CROP_IMAGE flow that stores the image path, a cancel flag and a source label
 * as extras under the companion keys.
 */
package com.app.dream11.crop

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

class CropFlowState (path: String = "", cancel: Boolean = false, source: String = ""
): FlowState(FlowStates.CROP_IMAGE) {
  companion object {
    const val IMAGE_PATH = "image_path"
    const val IS_CANCEL = "cancel"
    const val SOURCE: String = "source"
  }

  init {
    putExtra(IMAGE_PATH, path)
    putExtra(IS_CANCEL, cancel)
    putExtra(SOURCE, source)
  }
}
