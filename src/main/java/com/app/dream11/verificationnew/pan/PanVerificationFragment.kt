/*
 * Runs the PAN verification screen. A lazily created presenter supplies PanViewModel updates and
 * starts loading in onViewCreated, and PanEvent types from the layout open a date picker, an
 * upload-options dialog, the camera, an image picker or a PDF picker. Picker and camera results
 * come back through onActivityResult. On API 30 and above the picked content Uri arrives in the
 * intent's data; below that the request goes through PermissionHelper and the result is read as a
 * path list under SELECTED_PHOTOS or SELECTED_DOCS. Each chosen file is classified by MediaTypes
 * and passed to the presenter as an image or a document upload, and any failure goes to showError.
 */
package com.app.dream11.verificationnew.pan

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import androidx.core.content.FileProvider
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.dream11.BaseFragmentMVP
import com.garmeza.fantasy.cricket.football.kabaddi.R
import java.io.File
import o.AppUtils
import common.BasePresenter
import com.app.dream11.react.ReactCallbackKey as CallbackKey
import com.app.dream11.react.ReactCallbackStorage as CallbackRegistry
import o.DatePickerBuilder
import o.ScreenError
import o.logError
import o.MediaTypes
import o.PanEvent
import o.PanVerificationPresenter
import o.PanViewModel
import o.PermissionHelper
import common.PresenterFactory
import o.UploadOptionsDialog

public class PanVerificationFragment : BaseFragmentMVP<PanViewModel>() {

    /**
     * Lazy, so getPresenter, load and the upload calls all use one instance.
     */
    private val panVerificationPresenter by lazy { PresenterFactory.getInstance().createPanPresenter() }

    private fun getPresenterInstance(): PanVerificationPresenter {
        return panVerificationPresenter
    }

    public override fun onPageVMUpdate(colName: PanViewModel?) {
        bindViewModel(colName as PanViewModel?)
    }

    public override fun getPresenter(): BasePresenter<PanViewModel> {
        return getPresenterInstance()
    }

    public override fun getFragmentLayout(): Int {
        return 2131559045
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.verification_pan_title))
        (requireView().findViewById<D11ErrorFrameLayout>(R.id.errorLayout))
                .setRootViewForSnackbar(baseActivity.rootView)
        baseActivity.window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // Loading starts after the error layout has its snackbar root and the soft-input mode is
        // set.
        getPresenterInstance().load()
    }

    public override fun onError(errorModel: ScreenError?) {
        (requireView().findViewById<D11ErrorFrameLayout>(R.id.errorLayout))
                .setErrorResponse(errorModel)
    }

    fun bindViewModel(filter: PanViewModel?) {
        getRootBinding().setVariable(67, filter)
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        AppUtils.hideKeyboard(requireContext())
        // When the view is destroyed, the keyboard is hidden and the callback stored under
        // VERIFICATION_CALLBACK is removed.
        CallbackRegistry
                .removeCallback(CallbackKey("VERIFICATION_CALLBACK"))
    }

    public override fun onDataViewEvent(type: Any?) {
        if (type is PanEvent) {
            // Event types map to actions: 1 upload options, 2 date picker, 3 image picker, 4
            // camera, 5 back, 6 PDF picker. Any other type is ignored.
            when ((type as PanEvent).getType()) {
                4 -> launchCamera()
                1 -> showUploadOptions()
                2 -> showDatePicker()
                5 -> baseActivity.onBackPressed()
                3 -> pickImage()
                6 -> pickPdf()
                else -> {
                }
            }
        }
    }

    private fun showDatePicker() {
        val dialog = DatePickerBuilder(baseActivity)
        dialog.setOnDateSetListener(
                { date, message ->
                    updateDateOfBirth(date, message)
                }
        )
        // With no stored date, the picker shows only the title. Otherwise it opens on the stored
        // value, parsed as yyyy-MM-dd, for example 1990-05-21.
        val defaultDate: String? = getPresenterInstance().getDateOfBirth()
        if (defaultDate == null) {
            dialog.setMessage(R.string.verification_pan_dob_title)
        } else {
            dialog.setDefaultDate(defaultDate, "yyyy-MM-dd", R.string.verification_pan_dob_title)
        }
        dialog.show()
    }

    private fun updateDateOfBirth(date: String?, message: String?) {
        // Only the listener's second argument is stored as the date of birth.
        getPresenterInstance().setDateOfBirth(message)
    }

    /**
     * Shows the PAN upload dialog; its two choices are passed on to the presenter.
     */
    private fun showUploadOptions() {
        UploadOptionsDialog(requireContext(),
                object: UploadOptionsDialog.Listener {
                    // Both choices only report the click to the presenter; neither starts a picker
                    // or the camera here.
                    override fun onGalleryClick() {
                        getPresenterInstance().trackGalleryClick()
                    }

                    override fun onCameraClick() {
                        getPresenterInstance().trackCameraClick()
                    }
                },
                getString(R.string.verification_pan_upload_title),
                SpannableStringBuilder()
                    .append(getString(R.string.verification_pan_upload_text))
                    .append(" ")
                    .apply {
                        // only this part of the text is bold
                        val span = StyleSpan(Typeface.BOLD)
                        // start is the builder length before the bold part is added, so the span
                        // covers exactly that part. For example, 10 characters before it and a
                        // 4-character bold part give the span 10 to 14. With an exclusive end, the
                        // space appended afterwards stays out of the bold range.
                        val start = length
                        append(getString(R.string.verification_pan_upload_bold))
                        setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    .append(" ")
                    .append(getString(R.string.verification_pan_upload_end)),
                R.drawable.ic_verification_pan_upload).show()
    }

    private fun pickImage() {
        val picked = "Dream11_Pan.jpg"
        // From API 30 the system picker opens directly, with no storage permission. Earlier
        // versions go through PermissionHelper with the storage rationale, non-cancelable, under
        // the same request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
            pickIntent.setType("image/*")
            val chooserIntent =
                    Intent.createChooser(
                            pickIntent,
                            picked
                    )
            startActivityForResult(chooserIntent, (REQUEST_IMAGE))
        } else {
            PermissionHelper.getInstance()
                    .withType(1)
                    .withRationale(R.string.verification_storage_rationale).setCancelable(false)
                    .request(this@PanVerificationFragment, (REQUEST_IMAGE))
        }
    }

    private fun pickPdf() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // CATEGORY_OPENABLE limits the picker to PDF documents that can be opened as a stream.
            val pdfIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            pdfIntent.addCategory(Intent.CATEGORY_OPENABLE)
            pdfIntent.setType("application/pdf")
            startActivityForResult(pdfIntent, (REQUEST_PDF))
        } else {
            PermissionHelper.getInstance()
                    .withType(1)
                    .withRationale(R.string.verification_storage_rationale).setCancelable(false)
                    .requestPermission(this@PanVerificationFragment, (REQUEST_PDF))
        }
    }

    private fun handleFilePath(path: String) {
        val mediaFile = File(path)
        // Images are uploaded with the gallery tag and documents with the verification-file tag. A
        // file that is neither is reported through showError.
        if (MediaTypes.isImage(mediaFile)) {
            getPresenterInstance().uploadImage(mediaFile.path, "ProfilePictureGallery")
        } else if (MediaTypes.isDocument(mediaFile)) {
            getPresenterInstance().uploadDocument(mediaFile.path, "VerificationFile")
        } else {
            showError(view, Exception())
        }
    }

    private fun handleUri(filePath: Uri) {
        // Uses the same split as handleFilePath, but the type is read from the content Uri through
        // the context, and the Uri string itself is sent to the presenter.
        if (MediaTypes.isImage(context, filePath)) {
            getPresenterInstance().uploadImage(filePath.toString(), "ProfilePictureGallery")
        } else if (MediaTypes.isDocument(context, filePath)) {
            getPresenterInstance().uploadDocument(filePath.toString(), "VerificationFile")
        } else {
            showError(view, Exception())
        }
    }

    private fun launchCamera() {
        try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The capture target Uri is granted to the intent before launch. Any exception here is
            // only logged, so no capture starts.
            AppUtils.grantUriPermission(context, intent, cameraCapturedUri)
            startActivityForResult(intent, (REQUEST_CAMERA))
        } catch (e: Exception) {
            logger.logError(e)
        }
    }

    /**
     * Built again on each read from the same cache file, so launchCamera and onCameraCaptured
     * point at one file through separate Uri objects.
     */
    private val cameraCapturedUri: Uri
        get() {
            val file = getCameraCapturedFile()
            return FileProvider.getUriForFile(requireContext(),
                "com.garmeza.fantasy.cricket.football.kabaddi.provider", file)
        }

    private fun getCameraCapturedFile(): File {
        val picked = "Dream11_Pan.jpg"
        // The fixed name in the external cache dir means each capture overwrites the previous one.
        val out = File(requireContext().externalCacheDir, picked)
        return out
    }

    private fun onCameraCaptured() {
        // Revokes the grant made in launchCamera, then uploads the captured file by its absolute
        // path.
        AppUtils.revokeUriPermission(context, cameraCapturedUri)
        val out = getCameraCapturedFile()
        val path = out.absolutePath
        getPresenterInstance().uploadImage(path, "ProfilePictureCamera")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            // key names the extra that holds paths before API 30. The camera needs no key, and any
            // unknown request code returns before the try.
            val key = when (requestCode) {
                REQUEST_IMAGE -> "SELECTED_PHOTOS"
                REQUEST_PDF -> "SELECTED_DOCS"
                // camera results are read from the captured file, not from the intent
                REQUEST_CAMERA -> null
                else -> return
            }

            // Any exception while reading or uploading the result is logged with the intent and
            // shown as an error.
            try {
                when (requestCode) {
                    REQUEST_CAMERA -> {
                        onCameraCaptured()
                    }
                    REQUEST_IMAGE -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                            val contentUri = data?.data
                            if (contentUri != null) {
                                handleUri(contentUri)
                            } else {
                                showError(view, Exception())
                            }
                        } else {
                            // Only the first path in the list is used; a null or empty list is
                            // reported as an error.
                            val files = data?.getStringArrayListExtra(key)
                            if (!files.isNullOrEmpty()) {
                                val path = files.first()
                                handleFilePath(path)
                            } else {
                                showError(view, Exception())
                            }
                        }
                    }
                    REQUEST_PDF -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                            val contentUri = data?.data
                            if (contentUri != null) {
                                handleUri(contentUri)
                            } else {
                                showError(view, Exception())
                            }
                        } else {
                            val files = data?.getStringArrayListExtra(key)
                            if (!files.isNullOrEmpty()) {
                                val path = files.first()
                                handleFilePath(path)
                            } else {
                                showError(view, Exception())
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                "URI $data".logError()
                showError(view, e)
            }
        }
    }

    companion object {

        /**
         * Each code is distinct so onActivityResult can route results; REQUEST_IMAGE and
         * REQUEST_PDF are also passed to PermissionHelper before API 30.
         */
        private const val REQUEST_IMAGE = 3
        private const val REQUEST_CAMERA = 2
        private const val REQUEST_PDF = 4
    }
}
