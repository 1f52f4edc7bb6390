/*
 * Shows a chat image for editing, with a message box. Actions from the presenter are dispatched by
 * type: crop, send, close and hide keyboard. Cropping starts a separate flow and stores the
 * returned path back on the presenter. Sending finishes the activity with a `FlowStateResult` that
 * carries the image path and the trimmed message.
 */
package com.app.dream11.chat

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.app.dream11.utils.FlowStates
import common.BasePresenter
import o.FlowStateResultUtils as FlowResultHelper
import common.ViewEvent as ImageEditAction
import common.PresenterFactory as ImageEditPresenterProvider
import common.KeyboardUtils as OverflowMenuHelper

class EditChatImageFragment : BaseFragmentMVP<EditChatImageVM>() {
  /**
   * Created on first access and then reused, so `getPresenter`, `cropImage` and the crop callback
   * all share one presenter and its `imagePath`.
   */
  private val imageEditPresenter: EditImageChatPresenter by lazy {
    ImageEditPresenterProvider.instance().createEditImageChatPresenter()
  }

  override fun getPresenter(): BasePresenter<EditChatImageVM> = imageEditPresenter

  /**
   * Runs on every view-model update: it rebinds the layout and hides the toolbar again each time.
   */
  override fun onPageVMUpdate(vm: EditChatImageVM?) {
    rootBinding.setVariable(BR.viewModel, vm)
    hideToolBar()
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Sizes the image to the screen height minus the `margin_144dp` dimension; e.g. a 2000 px
    // screen with a 400 px offset gives a 1600 px image.
    view.findViewById<View>(R.id.iv_image_share)
        .layoutParams.height =
          resources.displayMetrics.heightPixels -
              resources.getDimensionPixelOffset(R.dimen.margin_144dp)

    // The listener returns `true`, so it consumes every touch on the container and the container
    // does not react to touch scrolling.
    view.findViewById<View>(R.id.sv_container)
        .setOnTouchListener { _, _ -> true }
  }

  // the presenter's view events come to the page's data handler
  override fun onDataViewEvent(event: Any?) = onViewEvent(event)

  override fun onViewEvent(event: Any?) {
    super.onViewEvent(event)
    if (event is ImageEditAction) {
      when (event.type()) {
        // crop image
        2 -> {
          cropImage()
        }
        // send image
        4 -> {
          val messageEditText = view?.findViewById<EditText>(R.id.input_chat_message)
          val message = messageEditText?.text
          // Returns a success result with `image_path` from the event and `message` from the
          // trimmed input text, then finishes the activity.
          val result = FlowStateResult(true)
          result.putExtra("image_path", event.imagePath().toString())
          result.putExtra("message", message?.trim().toString())
          baseActivity.setResultAndFinish(result)
        }
        // close
        1 -> baseActivity.finish()

        // more options
        3 -> view?.findViewById<View>(R.id.ivSend)
            ?.let { OverflowMenuHelper.hideKeyboard(baseActivity, it) }
      }
    }
  }

  /**
   * Starts the crop flow with the current presenter path. On a successful result carrying
   * `image_path`, it replaces the presenter's path; a failed result or a missing path leaves it
   * unchanged.
   */
  private fun cropImage() {
    val flowState = FlowState(FlowStates.CROP_IMAGE)
    flowState.putExtra("image_path", imageEditPresenter.imagePath)
    // The subscription is added to the presenter's disposable, so the crop callback shares the
    // presenter's lifetime.
    imageEditPresenter.presenterDisposable.add(
        baseActivity.performFlowOperationForResult(flowState)
            .subscribe { flowStateResult ->
              if (flowStateResult.success) {
                FlowResultHelper.getString(flowStateResult, "image_path")
                    ?.let { imageEditPresenter.imagePath = it }
              }
            }
    )
  }

  override fun getFragmentLayout() = R.layout.fragment_edit_chat_image
}
