/*
 * Takes a photo with the system camera into a FileProvider-shared file in the external cache, can
 * pass it through NativeCropImageActivity, and reports the outcome to React Native as a
 * NATIVE_CAMERA_EVENT map. onCreate asks for camera permission, then openCamera grants write
 * access on the content Uri and launches the capture. onActivityResult routes by request code: 35
 * for the capture and 36 for the crop. fileName and cameraStarted are saved across recreation, so
 * a rebuilt activity neither relaunches the camera nor loses the target file. sendSuccess and
 * sendEvent each send one event and then finish the activity.
 */
package com.app.dream11.crop

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.PermissionEnum
import com.app.dream11.dream11.BaseActivity
import com.facebook.react.bridge.WritableNativeMap
import java.io.File
import common.UiSchedulers
import io.reactivex.Observable
import o.PickedFiles
import o.JsEventSender
import o.JsEventPayloads
import o.ReactRouteLauncher
import o.UiHelpers

class NativeCameraPickerActivity : BaseActivity() {

  // WARNING: This needs to be constant with manifest.
  private val authority: String = "com.garmeza.fantasy.cricket.football.kabaddi.provider"
  /**
   * The name is fixed when the instance is built and kept across recreation, so cameraFile() and
   * cameraUri() always name the same file.
   */
  private var fileName: String = "Dream11_Img_" + System.currentTimeMillis() + ".jpg"
  private var cameraStarted: Boolean = false

  private val cameraRequestCode: Int = 35
  private val cropRequestCode: Int = 36
  private var shouldCrop: Boolean = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    supportActionBar?.hide()

    // The value is turned into a string first, so both a Boolean and a string work: "TRUE" enables
    // cropping and "yes" disables it. A missing extra leaves cropping on.
    intent.extras?.let { bundle ->
      bundle.get("shouldCrop")?.let {
        shouldCrop = it.toString().lowercase().toBoolean()
      }
    }

    savedInstanceState?.let {
      fileName = it.getString("fileName", fileName)
      cameraStarted = it.getBoolean("cameraStarted", false)
    }
    // When the camera was already launched before recreation, the permission request is skipped so
    // the camera isn't opened a second time; the photo comes back through onActivityResult.
    if (cameraStarted) return

    // SUCCESS opens the camera; any other permission result reports
    // NATIVE_CAMERA_EVENT_NO_CAMERA_PERMISSION and finishes. The subscription goes into
    // compositeDisposable.
    permissionRunnable().subscribeOn(UiSchedulers.mainThread()).observeOn(UiSchedulers.mainThread()).subscribe {
      if(it == PermissionEnum.SUCCESS) {
        openCamera()
      } else {
        sendEvent("NATIVE_CAMERA_EVENT_NO_CAMERA_PERMISSION")
      }
    }.run {
      compositeDisposable.add(this)
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString("fileName", fileName)
    outState.putBoolean("cameraStarted", cameraStarted)
  }

  override fun shouldSetOrientation(): Boolean {
    // False only on API level O (26); true on every other version.
    return Build.VERSION.SDK_INT != Build.VERSION_CODES.O
  }

  private fun permissionRunnable():
    Observable<PermissionEnum> =
    ServiceFactory.instance().platformService.get().requestCameraPermission()

  private fun cameraUri(): Uri {
    // The authority has to match a provider declared in the manifest, otherwise getUriForFile
    // throws; openCamera and onActivityResult catch that and report the permission event.
    return FileProvider.getUriForFile(this, this.authority, cameraFile())
  }

  private fun cameraFile(): File {
    val environment = this.externalCacheDir
    return File(environment, this.fileName)
  }

  private fun openCamera() {
    try {
      // Creating intent for our camera to capture picture
      val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
      // Providing uri to image fule
      UiHelpers.grantCameraWrite(this, cameraIntent, cameraUri())
      // Opening camera activity for our result
      startActivityForResult(cameraIntent, cameraRequestCode)
      // Set only after the launch call returns, so a launch that throws leaves it false.
      cameraStarted = true
    } catch (e: Exception) {
      e.printStackTrace()
      sendEvent("NATIVE_CAMERA_EVENT_NO_CAMERA_PERMISSION")
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == RESULT_OK) {
      if (requestCode == this.cameraRequestCode) {
        try {
          // The write grant given before capture is taken back before the file is used further.
          UiHelpers.revokeCameraWrite(this, cameraUri())
          if (shouldCrop) {
            val path = cameraFile().absolutePath
            openCrop(path)
          } else {
            // Passing uri to get actual path of file
            sendSuccess(cameraFile().absolutePath)
          }
        } catch (e: Exception) {
          sendEvent("NATIVE_CAMERA_EVENT_NO_CAMERA_PERMISSION")
        }
      } else if (requestCode == cropRequestCode) {
          // Expects the crop screen to return IMAGE_PATH as a File.
          val path = (data?.extras?.get(CropFlowState.IMAGE_PATH) as File).absolutePath
          sendSuccess(path)
      }
    } else {
      // Any result other than OK, from either the capture or the crop, is reported as cancelled.
      sendEvent("NATIVE_CAMERA_EVENT_CANCELLED")
    }
  }

  private fun openCrop(path: String) {
    val intent = Intent(this, NativeCropImageActivity::class.java)
    intent.putExtra(CropFlowState.IMAGE_PATH, path)
    startActivityForResult(intent, cropRequestCode)
  }

  private fun sendSuccess(path: String?) {
    if (path == null) {
      sendEvent("NATIVE_CAMERA_EVENT_NO_CAMERA_PERMISSION")
      return
    }

    try {
      // We are estracting uri to get orignal path of image
      var uri = path
      // The path is resolved through PickedFiles.imagePath, and the name, mime and filePath below
      // use the resolved value.
      uri = PickedFiles.imagePath(this.baseContext, uri)
      // generating Object for our React Native bridge
      val callbackContext = ReactRouteLauncher.currentReactContext(this)

      // Passing event to our React Native bridge
      val params = WritableNativeMap()
      params.putString("event", "NATIVE_CAMERA_EVENT_SUCCESS")
      params.putString("filePath", uri)
      params.putString("fileName", File(uri).getName())
      if (PickedFiles.mimeType(uri) != null) {
        params.putString("mime", PickedFiles.mimeType(uri))
      }
      // The size is taken from the unresolved path and given in megabytes: 2,500,000 bytes gives
      // "2.5".
      params.putString("fileSize","${File(path).length().toFloat().div(1000000)}")

      JsEventSender.send(callbackContext, "NATIVE_CAMERA_EVENT", JsEventPayloads.Payload.MapPayload(params), false)
      // Closing current activity
      finish()
    } catch (e: Exception) {
      sendEvent("NATIVE_CAMERA_EVENT_NO_CAMERA_PERMISSION")
    }
  }

  /**
   * Used for every failure and for cancel; the map carries only the event name.
   */
  private fun sendEvent(event: String) {
    // generating Object for our React Native bridge
    val callbackContext = ReactRouteLauncher.currentReactContext(this)

    // Passing event to our React Native bridge
    val params = WritableNativeMap()
    params.putString("event", event)
    JsEventSender.send(callbackContext, "NATIVE_CAMERA_EVENT", JsEventPayloads.Payload.MapPayload(params), false)
    // Closing current activity
    finish()
  }
}
