package com.app.dream11.crop

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.app.dream11.R
import com.app.dream11.ui.CustomTextView
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import o.WorkRunner
import o.AppController
import o.CropCompleteEvent
import o.CropEdits
import o.FolderCleaner
import o.ToastMessages
import o.PageNameParam
import o.UiHelpers

class NativeCropImageActivity : AppCompatActivity(), CropImageView.invoke,
    CropImageView.values_2 {
    private var imageUri: Uri? = null
    private var doneButton: CustomTextView? = null
    private var rotateButton: ImageView? = null
    private var cancelButton: CustomTextView? = null
    private var cropImageView: CropImageView? = null
    private var imageDir: File? = null
    private var imageName = "d11Image"
    private val imageDirName = "d11ImageDir"
    private val separator = "/"
    private var cropped = false
    private var rotated = false
    private val source by lazy {
        intent?.extras?.getString("source") ?: ""
    }

    /**
     * Prepares the image directory, reads the image path and sets up the cropper.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen is locked to portrait on every API level except 26 (O), where orientation is
        // left unset; this runs before super.onCreate.
        lockOrientation()
        super.onCreate(savedInstanceState)
        createImageDir()
        // The current time in milliseconds is the output file name, so each crop session writes
        // its own file inside imageDir.
        imageName = System.currentTimeMillis().toString()
        setContentView(R.layout.image_crop_activity)

        intent?.extras?.let { extras ->
            extras.get("image_path")?.let {
                // A non-String "image_path" extra throws here.
                it as String
                // URI strings are parsed as they are, plain paths become file URIs
                val uri = if (UiHelpers.isUri(it)) it.toUri() else File(it).toUri()
                imageUri = uri
            }
        }
        bindViews()
        setupCropper()
    }

    /**
     * This method is used for binding view to xml file
     */
    private fun bindViews() {
        cropImageView = findViewById(R.id.cropImageView)
        doneButton = findViewById(R.id.done)
        rotateButton = findViewById(R.id.rotate)
        cancelButton = findViewById(R.id.cancel)
    }

    /**
     * This method is used for locking orientation
     */
    private fun lockOrientation() {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * This method is used to create image directory
     */
    private fun createImageDir() {
        try {
            val filename = "$cacheDir$separator$imageDirName"
            val newFile = File(filename)
            if (newFile.exists()) {
                FolderCleaner.deleteFolder(newFile)
            }
            newFile.mkdir()
            imageDir = newFile
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This method is used to setup cropping of the image
     */
    private fun setupCropper() {
        // Without an image URI no listeners are attached, so Done, Rotate and Cancel do nothing.
        imageUri?.let {
            cropImageView?.setBackgroundColor(ContextCompat.getColor(this, R.color.black_3))
            cropImageView?.setImageUriAsync(it)
            cropImageView?.setOnSetImageUriCompleteListener(this)
            cropImageView?.setOnCropImageCompleteListener(this)
            cropImageView?.setOnSetCropOverlayReleasedListener {
                // Once set, this flag is never cleared, even if the overlay ends where it started.
                cropped = true
            }
            doneButton?.setOnClickListener {
                // The crop result is written to imageDir/imageName and arrives in valueOf through
                // the listener registered above.
                cropImageView?.valueOf(Uri.fromFile(File(imageDir, imageName)))
            }
            rotateButton?.setOnClickListener {
                // Four taps turn the image back to where it started, but the flag still reports a
                // rotation.
                rotated = true
                cropImageView?.valueOf(90)
            }
            cancelButton?.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * Shows an error message when the image could not be loaded.
     */
    override fun values(error: Exception?) {
        // A null error means the image loaded, so nothing is shown.
        error?.let {
            ToastMessages.show(this, getString(R.string.error))
        }
    }

    /**
     * This method is used to send the cropped image path back to the calling activity.
     */
    override fun valueOf(result: CropImageView.valueOf) {
        if (result.error != null) {
            ToastMessages.show(this, getString(R.string.error))
            return
        }
        // Report which edits were applied to the image
        WorkRunner.runInBackground {
            val type = when {
                cropped && rotated -> "both"
                cropped -> "crop"
                rotated -> "rotate"
                else -> "none"
            }
            AppController().sendInHouseEvent(
                CropCompleteEvent(PageNameParam(source), CropEdits(type))
            )
        }
        val intent = Intent()
        // The extra is a File, not a String, and the picker casts it back to File.
        intent.putExtra("image_path", File(imageDir, imageName).absoluteFile)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
