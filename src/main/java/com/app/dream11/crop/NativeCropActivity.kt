/*
 * Opens NativeCropImageActivity on the path from the "imagePath" extra and reports the outcome to
 * React Native as a NATIVE_CROP_EVENT map. onCreate locks portrait before super.onCreate and
 * launches the crop screen with request code 31. onActivityResult turns a returned File into a
 * success event carrying path, name, mime and size, and turns any result other than OK into
 * NATIVE_CROP_EVENT_CANCEL. sendEvent adds a fixed message, and both senders finish the activity.
 */
package com.app.dream11.crop

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.facebook.react.bridge.WritableNativeMap
import java.io.File
import o.PickedFiles
import o.JsEventSender
import o.JsEventPayloads
import o.ReactRouteLauncher

class NativeCropActivity: AppCompatActivity() {
  private val cropRequestCode: Int = 31

  override fun onCreate(savedInstanceState: Bundle?) {
    // The orientation is requested before super.onCreate; lockPortrait skips it on API level O
    // (26).
    lockPortrait()
    super.onCreate(savedInstanceState)
    supportActionBar?.hide()

    val intent = intent.extras
    // We are getting path of image which user passed
    val imagePath: String = intent?.get("imagePath").toString()

    // If the launch throws, NATIVE_CROP_EVENT_ERROR is reported and the activity finishes.
    try {
      openCropper(imagePath)
    } catch (e: Exception) {
      sendEvent("NATIVE_CROP_EVENT_ERROR")
    }
  }

  private fun lockPortrait() {
    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
  }


  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only request code 31 is handled for an OK result; a result other than OK for any request
    // code reports cancel.
    if (resultCode == RESULT_OK) {
      if (requestCode == this.cropRequestCode) {
        try {
          val croppedPath = (data?.extras?.get(CropFlowState.IMAGE_PATH) as File).absolutePath
          sendSuccess(croppedPath)
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    } else {
      sendEvent("NATIVE_CROP_EVENT_CANCEL")
    }
  }

  private fun openCropper(path: String) {
    val intent = Intent(this, NativeCropImageActivity::class.java)
    intent.putExtra(CropFlowState.IMAGE_PATH, path)
    startActivityForResult(intent, cropRequestCode)
  }

  private fun sendSuccess(path: String?) {
    if (path == null) {
      sendEvent("NATIVE_CROP_EVENT_ERROR")
      return
    }

    // We are estracting uri to get orignal path of image
    val uri = PickedFiles.imagePath(this.baseContext, path)
    // generating Object for our React Native bridge
    val callbackContext = ReactRouteLauncher.currentReactContext(this)

    // Passing event to our React Native bridge
    val params = WritableNativeMap()
    params.putString("event", "NATIVE_CROP_EVENT_SUCCESS")
    params.putString("filePath", uri)
    params.putString("fileName", File(uri).getName())
    if (PickedFiles.mimeType(uri) != null) {
      params.putString("mime", PickedFiles.mimeType(uri))
    }

    // The size is given in whole kilobytes, rounded down: 1,536 bytes gives "1".
    params.putString("fileSize","${((File(uri).length())/1024).toInt()}")
    JsEventSender.send(callbackContext, "NATIVE_CROP_EVENT", JsEventPayloads.Payload.MapPayload(params), false)
    // Closing current activity
    finish()
  }

  private fun sendEvent(event: String) {
    // generating Object for our React Native bridge
    val callbackContext = ReactRouteLauncher.currentReactContext(this)

    // Passing event to our React Native bridge
    val params = WritableNativeMap()
    params.putString("event", event)
    // Every error and cancel event carries this same fixed message.
    params.putString("message", "Something went wrong")
    JsEventSender.send(callbackContext, "NATIVE_CROP_EVENT", JsEventPayloads.Payload.MapPayload(params), false)
    // Closing current activity
    finish()
  }
}
