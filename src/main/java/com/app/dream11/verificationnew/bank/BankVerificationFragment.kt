/*
 * Drives the bank-document step of verification: a presenter supplies the page model and
 * VerificationEvent codes, and this fragment turns them into dialogs, pickers or the camera. A
 * chosen file comes back in onActivityResult, keyed by request code. It is then checked for type
 * and passed to the presenter as an image upload or a PDF document upload. On Android 11 and later
 * the system pickers return a content URI. Earlier versions use FilePicker, which returns file
 * paths in a string-list extra.
 */
package com.app.dream11.verificationnew.bank

import android.app.Activity.RESULT_OK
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
import com.garmeza.fantasy.cricket.football.kabaddi.BR
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.BasePresenter
import o.BankVerificationPageVM
import o.BankVerificationPresenter
import o.ScreenError as ErrorResponse
import o.FilePicker
import o.InfoDialog
import common.PresenterFactory
import o.UploadInfoDialog
import o.VerificationEvent
import o.isImage
import o.isPdf
import o.logError
import o.removeFile
import o.removeUri
import o.setCameraOutput
import java.io.File

class BankVerificationFragment : BaseFragmentMVP<BankVerificationPageVM>() {

    /**
     * The presenter comes from the shared factory and is created on first access.
     */
    private val bankVerificationPresenter: BankVerificationPresenter by lazy {
        PresenterFactory.getInstance().getBankVerificationPresenter()
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_bank_verification
    }

    override fun getPresenter(): BasePresenter<BankVerificationPageVM> {
        return bankVerificationPresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.verification_screen_title))
        requireView().findViewById<D11ErrorFrameLayout>(R.id.errorLayout).setRootViewForSnackbar(baseActivity.rootView)
        // With resize mode, the layout shrinks to fit above the soft keyboard rather than being
        // covered by it.
        baseActivity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // Loading starts only after the title and the error layout's snackbar root are set.
        bankVerificationPresenter.loadData()
    }

    override fun onError(errorModel: ErrorResponse?) {
        requireView().findViewById<D11ErrorFrameLayout>(R.id.errorLayout).setErrorResponse(errorModel)
    }

    override fun onPageVMUpdate(pageVM: BankVerificationPageVM?) {
        // A null pageVM is bound as is, which clears the layout variable.
        getRootBinding().setVariable(BR.pageVM, pageVM)
    }

    /**
     * Events of any other class, and unknown type codes, are ignored. Type 3 opens the image
     * picker and type 6 opens the PDF picker. Their request codes are the literals 3 and 4, which
     * must stay equal to SELECTED_PHOTOS and SELECTED_DOCS.
     */
    override fun onDataViewEvent(event: Any?) {
        if (event is VerificationEvent) {
            when (event.type) {
                1 -> {
                    showInfoDialog()
                }
                2 -> {
                    // Show popup
                    showUploadDialog()
                }
                3 -> {
                    // Select photo
                    pickImageFromGallery()
                }
                4 -> {
                    // Open Camera
                    openCamera()
                }
                5 -> baseActivity.onBackPressed()
                6 -> downloadSample()
            }
        }
    }

    private fun showUploadDialog() {
        val builder = SpannableStringBuilder()
            .append(getString(R.string.verification_upload_title))
            .append(" ")
        // The start argument is read before the append in the end argument, so only the appended
        // text is bold. For example, "Upload" plus a space gives start 7, and appending "Bank"
        // gives end 11.
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            builder.length,
            builder.append(getString(R.string.verification_landing_info_title)).length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // The primary action asks the presenter for a gallery upload, and the secondary one defers
        // it.
        UploadInfoDialog(
            requireContext(),
            object : UploadInfoDialog.Listener {
                override fun onPrimaryClick() {
                    bankVerificationPresenter.onUploadFromGallery()
                }

                override fun onSecondaryClick() {
                    bankVerificationPresenter.onUploadLater()
                }
            },
            getString(R.string.verification_select_doc_later),
            builder,
            R.drawable.ic_verification_bank_upload
        ).show()
    }

    private fun showInfoDialog() {
        InfoDialog(
            requireContext(),
            object : InfoDialog.Listener {
                override fun onActionClick() {
                    bankVerificationPresenter.onUploadClick()
                }
            },
            SpannableStringBuilder().also {
                // The span starts at 0 and ends at the length after the append, so the whole title
                // is bold.
                it.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    it.append(getString(R.string.verification_bank_info_title)).length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            },
            getString(R.string.verification_bank_info_sub_title),
            R.drawable.ic_vector_spot_illustrations,
            getString(R.string.cancel)
        ).show()
    }

    private fun pickImageFromGallery() {
        // Both branches use request code 3, so the result lands in the SELECTED_PHOTOS case with
        // one image at most.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            startActivityForResult(Intent.createChooser(intent, "Acmeplay_Bank.jpg"), 3)
        }else {
            FilePicker.getInstance().setMaxCount(1).setTheme(R.style.FilePickerTheme)
                .enableCameraSupport(false).pickPhoto(this, 3)
        }
    }

    private fun downloadSample() {
        // This opens a picker limited to PDF files under request code 4. The result is handled
        // with the selected documents.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "application/pdf"
            startActivityForResult(intent, 4)
        }else {
            FilePicker.getInstance().setMaxCount(1).setTheme(R.style.FilePickerTheme)
                .enableCameraSupport(false).pickFile(this, 4)
        }
    }

    /**
     * Used for pre-Android 11 results. The type is judged from the file itself, and any file that
     * is neither an image nor a PDF shows a generic error.
     */
    private fun handleFilePath(filepath: String){
        val file = File(filepath)
        if (file.isImage()){
            bankVerificationPresenter.uploadImage(file.path, "gallery upload")
        } else if(file.isPdf()){
            bankVerificationPresenter.uploadDocument(file.path, "VerificationFile")
        } else {
            showError(view, Exception())
        }
    }

    /**
     * Used for Android 11 and later results. The type is judged through the context from the URI,
     * and the URI string, not a path, is what gets uploaded.
     */
    private fun handleFileUri(uri: Uri) {
        if (isImage(context, uri)){
            bankVerificationPresenter.uploadImage(uri.toString(), "gallery upload")
        } else if(isPdf(context, uri)){
            bankVerificationPresenter.uploadDocument(uri.toString(), "VerificationFile")
        } else {
            showError(view, Exception())
        }
    }

    /**
     * The camera writes straight to the URI of the fixed cache file. Any failure here is only
     * logged, and no error is shown to the user.
     */
    private fun openCamera() {
        try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            setCameraOutput(context, intent, getCameraCaptureUri())
            startActivityForResult(
                intent,
                PERMISSION_CAMERA_GALLERY
            )
        } catch (e: Exception) {
            logger.logException(e)
        }
    }
    private fun getCameraCapturedFile(): File {
        // The name is fixed, so each capture overwrites the one before it.
        return File(requireContext().externalCacheDir, "Acmeplay_Bank.jpg")
    }

    /**
     * The authority must match a FileProvider declared for the app, or getUriForFile throws. That
     * exception is caught in openCamera.
     */
    private fun getCameraCaptureUri(): Uri = FileProvider.getUriForFile(
        requireContext(),
        "com.garmeza.fantasy.cricket.football.kabaddi.provider",
        getCameraCapturedFile()
    )

    /**
     * The result intent is not read here. The upload uses the path of the same file the camera was
     * given.
     */
    private fun handleCameraResult() {
        removeUri(context, getCameraCaptureUri())
        bankVerificationPresenter.uploadImage(getCameraCapturedFile().absolutePath, "Camera")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)
        // Any result other than OK, such as a cancelled picker, is dropped without a message.
        if(resultCode ==  RESULT_OK){
            when(requestCode){
                PERMISSION_CAMERA_GALLERY -> {
                    try {
                        handleCameraResult()
                    }catch (e: Exception) {
                        "URI $imageReturnedIntent".logError()
                        showError(view, e)
                    }
                }
                SELECTED_PHOTOS, SELECTED_DOCS -> {
                    // On older versions FilePicker returns the picks under an extra named after
                    // the request, which this key selects.
                    val key = if (requestCode == SELECTED_PHOTOS) "SELECTED_PHOTOS" else "SELECTED_DOCS"
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                        {
                            // A missing data URI shows the same generic error as an unsupported
                            // file.
                            imageReturnedIntent?.data?.let {
                                handleFileUri(it)
                            } ?: showError(view, Exception())
                        }else {
                            imageReturnedIntent?.getStringArrayListExtra(key)?.let {
                                // Only the first path is used. An empty list is reported as an
                                // error.
                                if (it.isNotEmpty()) handleFilePath(it.first())
                                else showError(view, Exception())
                            } ?: showError(view, Exception())
                        }

                    }catch (e: Exception) {
                        "URI $imageReturnedIntent".logError()
                        showError(view, e)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The context is still available here, because the fragment stays attached through
        // onDestroyView.
        removeFile(requireContext())
    }

    companion object {
        /**
         * Values 3 and 4 are also used as literals in the picker calls above.
         */
        private const val PERMISSION_CAMERA_GALLERY = 2
        private const val SELECTED_PHOTOS = 3
        private const val SELECTED_DOCS = 4
    }
}
