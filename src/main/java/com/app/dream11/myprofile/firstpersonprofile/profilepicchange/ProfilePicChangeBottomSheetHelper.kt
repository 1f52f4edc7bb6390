/*
 * Drives the profile-picture change UI by passing the presenter's View callbacks on to a
 * host-supplied event handler: a bottom-sheet menu, confirmation dialogs, the photo picker and the
 * crop flow. The presenter is built with this helper as its view, and the helper forwards
 * ON_CREATE and ON_DESTROY to it, so it must be added as an observer on a lifecycle. The host
 * starts picking with showPhotoPickerDialog and must pass activity results to onActivityResult.
 * For request code 101 that method either starts the crop flow or reports a cancel to the
 * presenter; every other code goes to the shared activity result handler.
 */
package com.app.dream11.myprofile.firstpersonprofile.profilepicchange

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.app.dream11.R
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.model.FlowState
import com.app.dream11.social.ui.PopupMenuBottomSheet
import com.app.dream11.utils.FlowStates

import java.io.File

import common.ErrorFeatureResponse
import common.PhotoPicker
import common.PhotoShareData
import common.ProfilePicChangePresenter
import common.ProfilePicMenuItem
import common.ProfileUpdateNotifier
import common.StringDecoderState
import common.hasItems
import common.isValidFile
import common.showDialogFragment
import shared.ConfirmationDialog
import shared.MenuItemBinding

class ProfilePicChangeBottomSheetHelper(
    private val context: Context,
    private val childFragmentManager: FragmentManager,
    private val eventHandler: ProfilePicChangePresenter.EventHandler
) : ProfilePicChangePresenter.View, LifecycleObserver {

    /**
     * One sheet instance is reused for every showPhotoPickerDialog call, so dismissBottomSheet
     * always targets the sheet most recently shown.
     */
    private val popupMenu = PopupMenuBottomSheet<ProfilePicMenuItem>()
    /**
     * Holds only the permission dialog, which is the only one dismissDialog can close; the exit
     * dialog is never stored here.
     */
    private var dialog: ConfirmationDialog? = null
    private var photoPicker: PhotoPicker = PhotoPicker(context)
    /**
     * The presenter gets this helper before construction finishes, and everything it reports comes
     * back through the overridden View methods.
     */
    private val presenter = ProfilePicChangePresenter(this)

    fun presenter() = presenter

    fun showPhotoPickerDialog() {
        // Style and items are set again before each show, so the menu reflects what the presenter
        // returns at that moment.
        popupMenu.setStyle(DialogFragment.STYLE_NORMAL, 2131951935)
        val bottomSheetAdapter = presenter.getMenuItems()
        popupMenu.setItems(
            bottomSheetAdapter, MenuItemBinding.of<ProfilePicMenuItem>(247, 2131558590)
        )
        childFragmentManager.showDialogFragment(popupMenu, "IMPORT_PROFILE_PIC_BS")
    }

    fun dismissBottomSheet() {
        popupMenu.dismiss()
    }

    override fun onPhotoShared(data: PhotoShareData) {
        eventHandler.sharePhoto(data.message, data.url)
        // After the share is relayed, a new notifier reports the profile as updated.
        ProfileUpdateNotifier().notifyUpdate(true)
    }

    override fun onCancel() {
        eventHandler.onCancel()
    }

    override fun onError(error: String) {
        eventHandler.onError(error)
    }

    override fun closeBottomSheet() {
        dismissBottomSheet()
    }

    override fun onExitRequested() {
        showExitDialog()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        presenter.onCreate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        presenter.onDestroy()
    }

    override fun openGallery() {
        // Single selection matches the result handling below, which uses only the first selected
        // path.
        photoPicker.setMultiSelect(false)
        photoPicker.openGallery()
    }

    override fun openCamera() {
        photoPicker.openCamera()
    }

    override fun showPermissionDeniedDialog() {
        // Each call replaces the stored reference without dismissing the earlier dialog.
        dialog = ConfirmationDialog(
            context, object : ConfirmationDialog.Listener {
                override fun onPositiveButtonClicked() {
                }

                override fun onNegativeButtonClicked() {
                    presenter().onPermissionDialogNegativeClicked()
                }
            }, context.getString(R.string.profile_pic_permission_title /* 2131886419 */),
            context.getString(R.string.profile_pic_permission_message /* 2131888687 */),
            context.getString(R.string.profile_pic_open_settings /* 2131888313 */), context.getString(R.string.profile_pic_not_now /* 2131889778 */),
            null, null
        )
        dialog?.show()
    }

    override fun dismissDialog() {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    fun showExitDialog() {
        // Confirm and cancel both go back to the presenter, which decides whether the change is
        // discarded.
        ConfirmationDialog(
            context,
            object : ConfirmationDialog.Listener {
                override fun onPositiveButtonClicked() {
                    presenter().onExitConfirmed()
                }

                override fun onNegativeButtonClicked() {
                    presenter().onExitCancelled()
                }
            }, context.getString(R.string.profile_pic_discard_title /* 2131888848 */),
            context.getString(R.string.profile_pic_discard_message /* 2131888686 */),
            context.getString(R.string.profile_pic_discard /* 2131889782 */), context.getString(R.string.profile_pic_keep /* 2131886417 */),
            null, null
        ).show()
    }

    override fun onFeatureError(errorFeatureResponse: ErrorFeatureResponse) {
        // The loader is hidden before the error is forwarded, so the host never shows an error
        // over a running loader.
        showLoader(false)
        eventHandler.onFeatureError(errorFeatureResponse)
    }

    override fun showLoader(show: Boolean) {
        eventHandler.showLoader(show)
    }

    override fun onProfilePicUpdated(updated: Boolean) {
        eventHandler.onProfilePicUpdated(updated)
    }

    override fun showMessage(message: String) {
        eventHandler.showMessage(message)
    }

    fun onRemovePhotoClicked() {
        presenter.removePhoto()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        data?.extras

        // Set by every branch that yields no usable image, so the presenter gets a single "cancel"
        // whatever the reason.
        var cleared = false

        when (requestCode) {
            101 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // On API 30 and above the picker returns a URI in the intent data. Below
                        // that, the code reads a path list from the "SELECTED_PHOTOS" extra and
                        // requires a non-empty list whose first entry passes isValidFile.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            val uri = data?.data
                            startCropImageFlow(uri.toString(), "ProfilePictureGallery")
                        } else {
                            val selectedPhotos = data?.extras?.getStringArrayList("SELECTED_PHOTOS")
                            if (selectedPhotos != null && selectedPhotos.hasItems() && File(selectedPhotos[0]).isValidFile()) {
                                startCropImageFlow(selectedPhotos[0], "ProfilePictureGallery")
                            } else {
                                cleared = true
                            }
                        }
                    }
                    else -> {
                        // Any result other than RESULT_OK, such as RESULT_CANCELED, counts as a
                        // cancel.
                        cleared = true
                    }
                }

                if (cleared) {
                    presenter.onImagePickResult("cancel", "ProfilePictureGallery")
                }
            }
            else -> {
                // Codes other than 101 are not handled here and go to the app-wide handler
                // unchanged.
                ServiceFactory.getInstance().getServiceProvider().getActivityResultHandler()
                    .onActivityResult(requestCode, resultCode, data)
            }
        }
    }


    /**
     * Starts the crop flow with the picked image under "image_path" plus a location label. The
     * result either passes the cropped file's path to the presenter or reports the same cancel
     * used for failed picks.
     */
    private fun startCropImageFlow(uri: String, imageLocation: String) {
        eventHandler.startFlow(
            FlowState(FlowStates.CROP_IMAGE).apply {
                putExtra(
                    "image_path",
                    uri
                )
                // The key for the location extra is built at runtime by decodeString and interned;
                // its value is the imageLocation argument.
                putExtra(
                    decodeString(
                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 11177).toChar(),
                        Drawable.resolveOpacity(0, 0) + 6,
                        ExpandableListView.getPackedPositionGroup(0L)
                    ).intern(),
                    imageLocation
                )
            }
        ).onResult { flowStateResult ->
            when {
                flowStateResult.success -> {
                    // A successful result must carry a File under "image_path"; the cast fails if
                    // it holds anything else.
                    val imgPath = (flowStateResult.getExtra("image_path") as File).absolutePath
                    if (uri.isNotEmpty()) {
                        presenter.onImageCropped(imgPath)
                    }
                }

                else -> {
                    presenter.onImagePickResult("cancel", "ProfilePictureGallery")
                }
            }
        }
    }

    companion object {
        private val ENCODED_CHARS = charArrayOf('\u2bda', '\u1367', '\u5a9e', '\u8238', '\uc94e', '\u30e9')
        private const val DECODE_KEY = -8432286734735099743L

        // Rebuilds an encoded string from ENCODED_CHARS, starting at offset
        private fun decodeString(key: Char, length: Int, offset: Int): String {
            // Each output char is ENCODED_CHARS[i + offset] XOR (i * DECODE_KEY) XOR key, worked
            // in Long and cut to 16 bits by toInt().toChar(). For example, length 6 with offset 0
            // reads all six stored chars. The lock is needed because the loop counter lives in the
            // shared StringDecoderState.
            return synchronized(StringDecoderState.lock) {
                val chars = CharArray(length)
                // The shared index must be reset, because it still holds the final count left by
                // the previous call.
                StringDecoderState.index = 0
                while (StringDecoderState.index < length) {
                    chars[StringDecoderState.index] = (ENCODED_CHARS[StringDecoderState.index + offset].code.toLong()
                            xor (StringDecoderState.index * DECODE_KEY) xor key.code.toLong()).toInt().toChar()
                    StringDecoderState.index++
                }
                String(chars)
            }
        }
    }
}
