/*
 * Lets the user pick one video through the system chooser and reports the outcome to React Native
 * as a "NATIVE_PICKER_EVENT" map, then closes itself. On Android 11 and above the chooser opens at
 * once; on older versions storage permission is requested first, and a denial sends a
 * permission-missing event instead. onActivityResult hands a successful pick to handlePickedFile,
 * which resolves a file path and sends success details. Cancel and error outcomes go through
 * sendEvent, which also finishes the activity.
 */
package com.app.dream11.crop

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle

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

class NativeVideoPickerActivity : BaseActivity() {

  /**
   * Tags the chooser launch; OK results that carry any other request code are ignored.
   */
  private val requestCode = 33
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    supportActionBar?.hide()
    // From API 30 (R) up, no storage permission is asked for before the chooser opens.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      val intent = Intent(Intent.ACTION_GET_CONTENT)
      intent.type = "video/*"
      startActivityForResult(Intent.createChooser(intent, "CHOOSE_VIDEO"), requestCode)
      return
    }
    try {
      compositeDisposable.add(storagePermissionRunnable().subscribeOn(UiSchedulers.mainThread())
          .observeOn(UiSchedulers.mainThread())
          .subscribe {
            if (it == PermissionEnum.SUCCESS) {
              val intent = Intent(Intent.ACTION_GET_CONTENT)
              intent.type = "video/*"
              startActivityForResult(Intent.createChooser(intent, "CHOOSE_VIDEO"), requestCode)
            } else {
              sendEvent("NATIVE_PICKER_PERMISSION_MISSING")
            }
          })
    } catch (e: Exception) {
      sendEvent("NATIVE_PICKER_EVENT_ERROR")
    }
  }

  override fun shouldSetOrientation(): Boolean {
    // Orientation is set on every API level except 26 (O).
    return Build.VERSION.SDK_INT != Build.VERSION_CODES.O
  }

  private fun storagePermissionRunnable(): Observable<PermissionEnum> =
    ServiceFactory.instance().platformService
      .get().requestStoragePermission()

  public override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == Activity.RESULT_OK) {
      // A null Intent on RESULT_OK returns without sending an event or calling finish, so the
      // activity stays open.
      if (data == null) return
      if (requestCode == this.requestCode) {
        handlePickedFile(data.data.toString())
      }
    } else {
      // Any result that is not OK, whatever its request code, is reported as a cancel and finishes
      // the activity.
      sendEvent("NATIVE_PICKER_EVENT_CANCEL")
    }
  }

  private fun handlePickedFile(path: String?) {
    if (path == null) {
      sendEvent("NATIVE_PICKER_EVENT_ERROR")
      return
    }
    try {
      val outputFilePath =
        PickedFiles.videoPath(baseContext, path)
      val reactContext = ReactRouteLauncher.currentReactContext(this)
      val map = WritableNativeMap()
      map.putString("event", "NATIVE_PICKER_EVENT_SUCCESS")
      map.putString("filePath", outputFilePath)
      map.putString("fileName", File(outputFilePath).name)
      // The mime key is left out of the map when no type can be resolved for the path.
      if (PickedFiles.mimeType(outputFilePath) != null) {
        map.putString("mime", PickedFiles.mimeType(outputFilePath))
      }
      // Size in megabytes
      map.putString("fileSize", (File(outputFilePath).length().toFloat() / 1000000).toString())
      JsEventSender.send(reactContext, "NATIVE_PICKER_EVENT", JsEventPayloads.Payload.MapPayload(map))
      finish()
    } catch (e: Exception) {
      sendEvent("NATIVE_PICKER_EVENT_ERROR")
    }
  }

  /**
   * The message text is the same whichever event name is passed in.
   */
  private fun sendEvent(event: String) {
    val reactContext = ReactRouteLauncher.currentReactContext(this)
    val map = WritableNativeMap()
    map.putString("event", event)
    map.putString("message", "User cancelled Video selection")
    JsEventSender.send(reactContext, "NATIVE_PICKER_EVENT", JsEventPayloads.Payload.MapPayload(map))
    finish()
  }
}
