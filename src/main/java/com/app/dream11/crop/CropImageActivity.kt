/*
 * Shows an image in a CropImageView, lets the user move the crop overlay or rotate, and returns
 * the output file in cacheDir as a FlowStateResult. onCreate turns the IMAGE_PATH extra into a
 * Uri, and findViews and setupListeners wire the buttons only when that Uri exists. The done
 * button passes the cache file Uri to the view. When valueOf(cropResult) gets a result with no
 * error, it sends an event in the background saying which edits were made and returns that same
 * cache file path. The overlay and rotate listeners set isCropped and isRotated, and only that
 * event reads them.
 */
package com.app.dream11.crop

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.app.dream11.R
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowStateResult
import com.app.dream11.ui.CustomTextView
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import o.WorkRunner
import o.AppController
import o.CropCompleteEvent
import o.CropEdits
import o.ToastMessages
import o.PageNameParam
import o.UiHelpers

class CropImageActivity : BaseActivity(), CropImageView.invoke, CropImageView.values_2 {

    private var cropImageView: CropImageView? = null
    private var rotateView: ImageView? = null
    private var imageUri: Uri? = null
    private var isCropped = false
    private var isRotated = false
    private var doneView: CustomTextView? = null
    private var cancelView: CustomTextView? = null
    /**
     * This name is fixed, so every tap on done uses the same file in cacheDir.
     */
    private var outputFileName = "cropImage.png"
    /**
     * Read from the SOURCE extra on first use; a missing extra gives an empty page name in the
     * event.
     */
    private val source: String by lazy {
        intent?.extras?.getString(CropFlowState.SOURCE) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.image_crop_activity)
        val imagePath = intent?.extras?.get(CropFlowState.IMAGE_PATH) as String?
        if (imagePath != null) {
            imageUri = if (UiHelpers.isUri(imagePath))
                Uri.parse(imagePath) else Uri.fromFile(File(imagePath))
        }
        findViews()
        setupListeners()
    }

    private fun findViews() {
        cropImageView = findViewById(R.id.cropImageView)
        doneView = findViewById(R.id.done)
        rotateView = findViewById(R.id.rotate)
        cancelView = findViewById(R.id.cancel)
    }

    private fun setupListeners() {

        // With no image Uri nothing is wired, so tapping done, rotate or cancel does nothing.
        if (imageUri != null) {
            cropImageView?.setBackgroundColor(ContextCompat.getColor(this, R.color.black_3))
            cropImageView?.setImageUriAsync(imageUri)
            cropImageView?.setOnSetImageUriCompleteListener(this)
            cropImageView?.setOnCropImageCompleteListener(this)
            // Only a release of the overlay counts as a crop for the event; tapping done without
            // touching the overlay leaves isCropped false.
            cropImageView?.setOnSetCropOverlayReleasedListener {
                isCropped = true
            }
            doneView?.setOnClickListener {
                val uri = Uri.fromFile(File(cacheDir, outputFileName))
                cropImageView?.valueOf(uri)
            }
            rotateView?.setOnClickListener {
                isRotated = true
                cropImageView?.valueOf(90)
            }
            cancelView?.setOnClickListener {
                // Cancel finishes the screen without setting a result.
                finish()
            }
        }
    }

    /**
     * Shows an error toast for a non-null exception and does nothing otherwise; the screen stays
     * open.
     */
    override fun values(exception: Exception?) {
        if(exception != null){
            ToastMessages.show(this, getString(R.string.error))
        }
    }

    override fun valueOf(cropResult: CropImageView.valueOf?) {
        // On error the screen shows a toast, sets no result and stays open so the user can retry.
        if (cropResult?.error != null) {
            ToastMessages.show(this, getString(R.string.error))
            return
        }
        // The event is sent off the main thread, and the result below is set right away without
        // waiting for it.
        WorkRunner.runInBackground {
            // Both flags give "both", only the overlay gives "crop", only rotate gives "rotate",
            // and neither gives "none".
            val action = when {
                isCropped && isRotated -> "both"
                isCropped -> "crop"
                isRotated -> "rotate"
                else -> "none"
            }
            AppController().sendInHouseEvent(CropCompleteEvent(PageNameParam(source), CropEdits(action)))
        }
        val path = File(cacheDir, outputFileName).absoluteFile
        val intent = FlowStateResult(true)
        // The extra is a File, not a String, so callers must cast it to File when reading it.
        intent.putExtra(CropFlowState.IMAGE_PATH, path)
        setResultAndFinish(intent)
    }
}
