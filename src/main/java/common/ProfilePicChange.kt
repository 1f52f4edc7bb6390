package common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.app.dream11.R
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/** What a profile page does for its picture change (MyProfileFragment over ProfilePicChangeBottomSheetHelper). */
object ProfilePicChangeContract {
    interface Callback : ProfilePicChangePresenter.EventHandler {
        fun onProfilePicUpdated(message: String, newProfilePicUrl: String)

        fun onProfilePicUpdateFailed(message: String)

        fun openImagePicker()

        fun performFlowOperationForResult(flowState: FlowState): Single<FlowStateResult>

        fun showUploadProgress(show: Boolean)

        /** The uploaded picture is the profile's new one. */
        override fun sharePhoto(message: String, url: String) = onProfilePicUpdated(message, url)

        override fun onError(error: String) = onProfilePicUpdateFailed(error)

        override fun onCancel() = showUploadProgress(false)

        override fun onProfilePicUpdated(updated: Boolean) = showUploadProgress(false)

        override fun startFlow(flowState: FlowState): FlowResult = FlowResult(performFlowOperationForResult(flowState))
    }
}

/** The result of a flow started for one, handed to a callback once it comes. */
class FlowResult(private val result: Single<FlowStateResult>) {
    fun onResult(callback: (FlowStateResult) -> Unit) {
        result.subscribe({ callback(it) }, { callback(FlowStateResult(false)) })
    }
}

/** An entry of the picture sheet: its action and label. */
class ProfilePicMenuItem(val action: Int, title: String, presenter: ProfilePicChangePresenter) :
    PopupMenuItem(action, title, 0, null, presenter) {
    companion object {
        const val GALLERY = 1
        const val CAMERA = 2
        const val REMOVE = 3
    }
}

/** The message and address of a picture that was uploaded as the profile's. */
class PhotoShareData(val message: String, val url: String)

/** Opens the gallery or the camera for the picture sheet's activity, whose result (request 101) comes back to it. */
class PhotoPicker(private val context: Context) {
    private var multiSelect = false

    fun setMultiSelect(multiSelect: Boolean) {
        this.multiSelect = multiSelect
    }

    fun openGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiSelect)
        (context as Activity).startActivityForResult(Intent.createChooser(intent, "PROFILE_PIC"), REQUEST_CODE)
    }

    fun openCamera() {
        (context as Activity).startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE)
    }

    companion object {
        const val REQUEST_CODE = 101
    }
}

/** Tells the screens that show the user's profile that it changed (the picture). */
class ProfileUpdateNotifier {
    fun notifyUpdate(updated: Boolean) = updates.onNext(updated)

    companion object {
        @JvmStatic
        val updates: PublishSubject<Boolean> = PublishSubject.create()
    }
}

/**
 * The profile picture's sheet: its entries (the gallery, the camera, removing the picture), the picked picture (once
 * cropped) uploaded as the profile's (POST /user/profilePic), and the picture removed (POST /user/profilePic/remove).
 */
class ProfilePicChangePresenter(private val view: View) : PopupMenuItem.Handler {
    private val disposables = CompositeDisposable()
    private val context: Context get() = com.app.dream11.dream11.DreamApplication.appContext

    fun getMenuItems(): List<ProfilePicMenuItem> = listOf(
        ProfilePicMenuItem(ProfilePicMenuItem.GALLERY, context.getString(R.string.profile_pic_gallery), this),
        ProfilePicMenuItem(ProfilePicMenuItem.CAMERA, context.getString(R.string.profile_pic_camera), this),
        ProfilePicMenuItem(ProfilePicMenuItem.REMOVE, context.getString(R.string.profile_pic_remove), this),
    )

    override fun onPopupItemClick(item: PopupMenuItem) {
        view.closeBottomSheet()
        when (item.actionId) {
            ProfilePicMenuItem.GALLERY -> view.openGallery()
            ProfilePicMenuItem.CAMERA -> view.openCamera()
            ProfilePicMenuItem.REMOVE -> removePhoto()
        }
    }

    fun onCreate() {
    }

    fun onDestroy() {
        disposables.clear()
    }

    fun onPermissionDialogNegativeClicked() = view.dismissDialog()

    /** A pick that was given up asks whether to stop changing the picture. */
    fun onImagePickResult(result: String, imageLocation: String) {
        if (result == "cancel") view.onExitRequested()
    }

    fun onExitConfirmed() = view.onCancel()

    fun onExitCancelled() = view.openGallery()

    /** Uploads the cropped picture as the profile's. */
    fun onImageCropped(path: String) {
        val file = File(path)
        run(Single.fromCallable {
            val part = MultipartBody.Part.createFormData("image", file.name,
                file.asRequestBody("image/jpeg".toMediaType()))
            http().execute(http().rest().uploadProfilePic(part)).also { check(it.successfull) { "Profile picture upload was not successful" } }
        }) { answer ->
            view.onPhotoShared(PhotoShareData(context.getString(R.string.profile_pic_updated), answer.url.orEmpty()))
        }
    }

    fun removePhoto() {
        run(Single.fromCallable { http().post("/user/profilePic/remove", emptyMap<String, Any>()) }) {
            view.onPhotoShared(PhotoShareData(context.getString(R.string.profile_pic_removed), ""))
        }
    }

    private fun <T : Any> run(work: Single<T>, done: (T) -> Unit) {
        view.showLoader(true)
        disposables.add(work.subscribeOn(Schedulers.io()).observeOn(UiSchedulers.mainThread()).subscribe({
            view.showLoader(false)
            view.onProfilePicUpdated(true)
            done(it)
        }, { error ->
            view.showLoader(false)
            view.onFeatureError(ErrorResponseMapper().toErrorResponse(error))
        }))
    }

    private fun http() = ServiceFactory.getInstance().serviceProvider.getHttpClient()

    /** The backend's answer to an upload: whether it succeeded, and the file's address. */
    class UploadAnswer {
        var successfull: Boolean = false
        var url: String? = null
    }

    interface View {
        fun onPhotoShared(data: PhotoShareData)
        fun onCancel()
        fun onError(error: String)
        fun closeBottomSheet()
        fun onExitRequested()
        fun openGallery()
        fun openCamera()
        fun showPermissionDeniedDialog()
        fun dismissDialog()
        fun onFeatureError(errorFeatureResponse: ErrorFeatureResponse)
        fun showLoader(show: Boolean)
        fun onProfilePicUpdated(updated: Boolean)
        fun showMessage(message: String)
    }

    /** The page that the sheet works for. */
    interface EventHandler {
        fun sharePhoto(message: String, url: String)
        fun onCancel()
        fun onError(error: String)
        fun onFeatureError(errorFeatureResponse: ErrorFeatureResponse)
        fun showLoader(show: Boolean)
        fun onProfilePicUpdated(updated: Boolean)
        fun showMessage(message: String)
        fun startFlow(flowState: FlowState): FlowResult
    }
}

fun Collection<*>?.hasItems(): Boolean = !isNullOrEmpty()

fun File.isValidFile(): Boolean = exists() && length() > 0

fun FragmentManager.showDialogFragment(dialog: DialogFragment, tag: String) = dialog.show(this, tag)
