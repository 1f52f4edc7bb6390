/*
 * Picks one image for the React Native side and reports the outcome as a NATIVE_PICKER_EVENT map.
 * On API R and above it opens the system content chooser directly; below that it first requests
 * storage permission and then opens the legacy picker for one image without camera. Both pick
 * results come back through onActivityResult, which either starts NativeCropImageActivity under
 * the crop request code, compresses the image, or reports the path straight away. The crop
 * screen's result returns through the same callback. The success, error and cancel reports each
 * send an event and then finish the activity.
 */
package com.app.dream11.crop

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.PermissionEnum
import com.app.dream11.dream11.BaseActivity
import com.facebook.react.bridge.WritableNativeMap
import java.io.File
import java.util.Locale
import common.UiSchedulers
import io.reactivex.Observable
import o.PickedFiles
import o.JsEventSender
import o.JsEventPayloads
import o.LegacyMediaPicker
import o.PickedFileChecks
import o.ReactRouteLauncher
import o.UiHelpers

class NativeImagePickerActivity : BaseActivity() {
    /**
     * The two request codes let onActivityResult tell the picker's result from the crop screen's
     * result.
     */
    private val requestCodePick = 32
    private val requestCodeCrop = 31
    /**
     * While this is true the picked image goes to the crop screen, and the compress and
     * direct-report branches below run only when it is false.
     */
    private var shouldCrop: Boolean = true
    private var shouldCompress: Boolean = false
    private var compressQuality: Int = 80
    private val maxSize = 1200
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        // The extra is read through toString, so a Boolean true and the string "TRUE" both enable
        // compression, while a missing key yields "null" and leaves it false.
        intent.extras?.let { extras ->
            extras["shouldCompress"].toString().lowercase(Locale.ROOT).let {
                shouldCompress = (it == "true")
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
            galleryIntent.type = "image/*"
            startActivityForResult(
                Intent.createChooser(galleryIntent, "CHOOSE_PIC"),
                requestCodePick
            )
        } else {
            // The subscription is kept in compositeDisposable from BaseActivity, and any result
            // other than SUCCESS is reported as a missing-permission event.
            storagePermission()
                .subscribeOn(UiSchedulers.mainThread())
                .observeOn(UiSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        PermissionEnum.SUCCESS -> {
                            LegacyMediaPicker.create()
                                .withMaxCount(1)
                                .withCamera(false)
                                .pickImage(this, requestCodePick)
                        }
                        else -> {
                            sendEvent("NATIVE_PICKER_PERMISSION_MISSING")
                        }
                    }
                }
                .also { disposable ->
                    compositeDisposable.add(disposable)
                }
        }
    }

    override fun shouldSetOrientation(): Boolean {
        // This is the same rule as the crop screen's lockOrientation: orientation is left alone
        // only on API 26.
        return Build.VERSION.SDK_INT != Build.VERSION_CODES.O
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {

            if (data != null && requestCode == requestCodePick) {

                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val uri = data.data

                        if (shouldCrop) {
                            startCrop(uri.toString())

                        } else if (shouldCompress) {
                            // Only a null URI makes options null, and then both sides fall back to
                            // maxSize, 1200.
                            val options = uri?.decodeBounds()
                            val height = options?.outHeight ?: maxSize
                            // max Height my be anything of your choice
                            val width = options?.outWidth ?: maxSize // max width may be anything of your choice

                            compressImage(
                                File(uri.toString()),
                                height, width, compressQuality
                            )
                                .subscribeOn(UiSchedulers.mainThread())
                                .observeOn(UiSchedulers.mainThread())
                                .subscribe { file ->
                                    sendImageResult(file.path)
                                }

                        } else {
                            sendImageResult(uri.toString())
                        }
                    } else {
                        // The legacy picker returns paths under SELECTED_PHOTOS, and only the
                        // first is used because it was opened with a max count of 1.
                        val images: ArrayList<String>? =
                            data.extras?.getStringArrayList("SELECTED_PHOTOS");
                        if (UiHelpers.isNotEmpty(images) && images != null) {
                            val path = images[0]
                            path?.let {
                                if (PickedFileChecks.isReadable(File(path))) {
                                    if (shouldCrop) {
                                        startCrop(it)
                                    } else {
                                        sendImageResult(images[0].toString())
                                    }
                                } else {
                                    sendEvent("NATIVE_PICKER_EVENT_ERROR")
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    sendEvent("NATIVE_PICKER_EVENT_ERROR")
                }
            } else if (requestCode == requestCodeCrop) {
                // The crop screen stores a File under image_path, so the cast reads it back before
                // it is turned into an absolute path.
                sendImageResult((data?.extras?.get("image_path") as File).absolutePath)
            }
        } else {
            sendEvent("NATIVE_PICKER_EVENT_CANCEL")
        }
    }

    private fun storagePermission(): Observable<PermissionEnum> {
        return ServiceFactory.instance().platformService.get().requestStoragePermission()
    }

    private fun compressImage(
        file: File,
        height: Int,
        width: Int,
        qualityInteger: Int
    ): Observable<File> {
        return ServiceFactory.instance().platformService.get()
            .compressImage(file, height, width, qualityInteger)
    }

    private fun Uri.decodeBounds(): BitmapFactory.Options {
        val options = BitmapFactory.Options()
            .apply { inJustDecodeBounds = true }

        // Because inJustDecodeBounds is set, the call only fills outWidth and outHeight and gives
        // no bitmap, and the URI string is treated as a plain file path.
        BitmapFactory.decodeFile(File(this.toString()).absolutePath, options)

        return options
    }


    private fun startCrop(path: String) {
        val intent = Intent(this, NativeCropImageActivity::class.java)
        intent.putExtra("image_path", path)
        startActivityForResult(intent, requestCodeCrop)
    }

    private fun sendImageResult(path: String?) {
        path?.let {
            try {
                // The path is resolved to a file path before it is reported, but fileSize below is
                // measured on the unresolved path.
                val filePath = PickedFiles.imagePath(baseContext, it)
                val reactContext = ReactRouteLauncher.currentReactContext(this)

                val eventMapMap: WritableNativeMap = WritableNativeMap().apply {
                    putString("event", "NATIVE_PICKER_EVENT_SUCCESS")
                    putString("filePath", filePath)
                    putString("fileName", File(filePath).name)
                    PickedFiles.mimeType(filePath)?.let { mime ->
                        putString("mime", mime)
                    }
                    // The size is divided by 1,000,000, so a 2,500,000 byte file is sent as "2.5"
                    // megabytes.
                    putString("fileSize", (File(it).length() / 1000000f).toString())
                }
                // Emit the result to the React Native side
                JsEventSender.send(reactContext, "NATIVE_PICKER_EVENT", JsEventPayloads.Payload.MapPayload(eventMapMap), false)
                finish()
            } catch (e: Exception) {
                sendEvent("NATIVE_PICKER_EVENT_ERROR")
            }
        } ?: run {
            sendEvent("NATIVE_PICKER_EVENT_ERROR")
        }
    }


    /**
     * Error, cancel and permission events all carry this same message, and finishing here ends the
     * picker after any report.
     */
    private fun sendEvent(event: String) {
        val reactContext = ReactRouteLauncher.currentReactContext(this)
        val eventMapMap: WritableNativeMap = WritableNativeMap().apply {
            putString("event", event)
            putString("message", "User cancelled image selection")
        }
        JsEventSender.send(reactContext, "NATIVE_PICKER_EVENT", JsEventPayloads.Payload.MapPayload(eventMapMap), false)
        finish()
    }
}
