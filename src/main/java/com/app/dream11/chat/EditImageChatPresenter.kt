/*
 * Drives the screen where a user reviews an image before sending it to chat. initializeVM seeds
 * the view model from a CropShareImageFlowState and subscribes it to network connection events.
 * Cancel, rotate and send clicks become ViewEvents with integer ids. Send also compresses the VM's
 * image on an IO thread and posts COMPRESSED_IMAGE with the resulting path. All subscriptions go
 * into the base presenter's compositeDisposable.
 */
package com.app.dream11.chat

import com.app.dream11.chat.chatflowstates.CropShareImageFlowState
import com.app.dream11.chat.interfaces.IChatFeature
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import common.BasePresenter
import common.ViewEvent

class EditImageChatPresenter(private val chatFeature: IChatFeature) :
  ImageEditHandler,
  BasePresenter<EditChatImageVM>() {
  companion object {
    /**
     * Passed as both the width and the height limit to chatFeature.compressImage.
     */
    const val CHAT_IMAGE_MAX_SIZE = 1080

    /**
     * Ids for the ViewEvents posted to the view; CANCEL, ROTATE and SEND carry a null payload.
     */
    const val CANCEL = 1

    const val ROTATE = 2

    const val SEND = 3

    /**
     * Its payload is the path to send, either the compressed file or the original path when
     * compression fails.
     */
    const val COMPRESSED_IMAGE = 4
  }

  override fun initializeVM(): EditChatImageVM {
    return EditChatImageVM(this).apply {
      setImagePath(getImagePathFromFlowState())
      setTypedMessage(getMessageFromFlowState())
      // setTitle is only called when the flow state supplies a title.
      getTitleFromFlowState()?.let {
        setTitle(it)
      }
      subscribeForConnectionEvents(this)
    }
  }

  fun getImagePathFromFlowState(): String {
    // Falls back to "" when the flow state is another type or has no path, so the VM always
    // receives a non-null string.
    return if (flowState is CropShareImageFlowState) {
      (flowState as CropShareImageFlowState).getImagePath() ?: ""
    } else ""
  }

  fun getMessageFromFlowState(): String {
    return if (flowState is CropShareImageFlowState) {
      (flowState as CropShareImageFlowState).getMessage() ?: ""
    } else ""
  }

  fun getTitleFromFlowState(): String? {
    // Unlike path and message, this returns null instead of "", which lets initializeVM skip
    // setTitle.
    return if (flowState is CropShareImageFlowState) {
      (flowState as CropShareImageFlowState).getScreenTitle()
    } else null
  }

  /**
   * A stream error is reported as CONNECTION_ERROR; after onError the Rx subscription ends, so the
   * VM gets no later events.
   */
  fun subscribeForConnectionEvents(vm: EditChatImageVM) =
    compositeDisposable.add(
      chatFeature.subscribeNetworkConnectionEventHandler().subscribe(
        { setConnectionEventToVM(vm, it) }, { setConnectionEventToVM(vm, ConnectionEvent.CONNECTION_ERROR) }
      )
    )

  fun setConnectionEventToVM(vm: EditChatImageVM, connectionEvent: ConnectionEvent) {
    vm.setConnectionStatus(connectionEvent)
  }

  override fun onSendClick() {
    pageVM.setFileSendingStarted(true)
    postViewEvent(ViewEvent(SEND, null))
    // Reads the path from the VM at click time, so a path set through the imagePath setter is the
    // one compressed.
    compressImage(pageVM.getImagePath())
  }

  override fun onCancelClick() {
    postViewEvent(ViewEvent(CANCEL, null))
  }

  override fun onRotateClick() {
    postViewEvent(ViewEvent(ROTATE, null))
  }

  /**
   * Work runs on the IO scheduler with results on the main thread; the progress bar shown on
   * subscribe is hidden by onImageCompressed on both the success and the error path.
   */
  fun compressImage(filePath: String) =
    compositeDisposable.add(
      chatFeature.compressImage(filePath, CHAT_IMAGE_MAX_SIZE, CHAT_IMAGE_MAX_SIZE)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe {
          showHideProgressBar(true)
        }
        .subscribe(
          {
            onImageCompressed(it.absolutePath)
          },
          {
            // Fall back to the original image if compression fails
            onImageCompressed(filePath)
          }
        )
    )

  fun onImageCompressed(compressedImagePath: String) {
    showHideProgressBar(false)
    postViewEvent(ViewEvent(COMPRESSED_IMAGE, compressedImagePath))
  }

  /**
   * Exposes the base presenter's container so outside code can add or clear its subscriptions.
   */
  val presenterDisposable: CompositeDisposable get() = compositeDisposable

  /**
   * Has no storage of its own; reads and writes go straight to pageVM.
   */
  var imagePath: String
    get() = pageVM.getImagePath()
    set(imagePath) {
      pageVM.setImagePath(imagePath)
    }
}
