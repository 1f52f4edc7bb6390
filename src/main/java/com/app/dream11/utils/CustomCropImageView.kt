/*
 * Extends the cropping view to report how a crop ended. Image-load errors and finished crops go to
 * the shared static cropListener as a message or a file path. Each finished crop also sends an
 * analytics event naming the edits made. Those edits are tracked by two flags: rotateImage and the
 * overlay-release listener set them, and onCropImageComplete reads and clears them.
 */
package com.app.dream11.utils

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.theartofdev.edmodo.cropper.CropImageView
import o.AnalyticsTracker
import o.CropCompleteEvent
import o.CropEdits
import o.CropEventSource
import o.executeTask

class CustomCropImageView : CropImageView, CropImageView.OnSetImageUriCompleteListener,
    CropImageView.OnCropImageCompleteListener {

    /**
     * The view registers itself for load and crop completion so the callbacks below fire. The
     * overlay-release listener, which marks a crop edit, is only set when `HaptikSDK$e`() returns
     * true.
     */
    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.black))
        setOnSetImageUriCompleteListener(this)
        setOnCropImageCompleteListener(this)
        if (`HaptikSDK$e`()) {
            setOnSetCropOverlayReleasedListener {
                cropChanged = true
            }
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun rotateImage(degrees: Int) {
        super.rotateImage(degrees)
        // The flag is set on any call, including a rotation of 0 degrees.
        rotateChanged = true
    }

    /**
     * A successful load does nothing here; only an error reaches the listener, with a null message
     * sent as "".
     */
    override fun onSetImageUriComplete(view: CropImageView?, uri: Uri?, error: Exception?) {
        error?.let {
            cropListener?.onCropError(it.message.orEmpty())
        }
    }

    override fun onCropImageComplete(view: CropImageView?, result: CropImageView.CropResult?) {
        executeTask {
            AnalyticsTracker().track(
                CropCompleteEvent(
                    CropEventSource(""),
                    CropEdits(
                        when {
                            cropChanged && rotateChanged -> "both"
                            cropChanged -> "crop"
                            rotateChanged -> "rotate"
                            else -> "none"
                        }
                    )
                )
            )
            // The flags are cleared inside the same block that reads them, so the next crop is
            // reported from "none" again.
            cropChanged = false
            rotateChanged = false
        }
        // This call is outside the executeTask block. A null result, uri or path is sent as an
        // empty string.
        cropListener?.onCropSuccess(result?.uri?.path.orEmpty())
    }


    /**
     * These are companion members, so the listener and both flags are shared by every instance of
     * the view.
     */
    companion object {
        var cropListener: CropListener? = null
        var cropChanged = false
            /**
             * The private setters keep the flags writable only from this class, while other code
             * can still read them.
             */
            get
            private set
        var rotateChanged = false
            get
            private set
    }

    interface CropListener {
        fun onCropSuccess(path: String?)
        fun onCropError(e: String?)
    }
}
