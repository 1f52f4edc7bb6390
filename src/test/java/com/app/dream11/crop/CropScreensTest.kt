/*
 * Checks the native picker, camera and crop screens, and how their results reach the JavaScript
 * app. Events sent to JavaScript are caught by a listener on a React context made in setUp, which
 * records each event's name and map. Results are passed between screens by hand: the intent a
 * screen started for a result is read, the target screen is built from it, and its result code and
 * intent are handed back to the caller. The tests cover a picked image that is cropped, a
 * cancelled crop, a refused camera permission, a crop that cannot be written, the CropFlowState
 * flow started from a BaseActivity, and a camera screen made again while the camera app is open.
 */
package com.app.dream11.crop

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import com.app.dream11.R
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowStateResult
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableMap
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.AppTestRunner

/** The media pickers and crop screens: what the JavaScript app gets from them, and the crop flow's result. */
@RunWith(AppTestRunner::class)
class CropScreensTest {
    /**
     * Made fresh in setUp for each test, so no listener carries over from one test to the next.
     */
    private lateinit var ctx: ReactContext
    /**
     * Every event sent to the JavaScript side during the current test, in order; most tests expect
     * exactly one.
     */
    private val events = mutableListOf<Pair<String, ReadableMap>>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as ReactApplication
        ctx = app.reactNativeHost.reactInstanceManager.createReactContextInBackground()
        // Records each event name together with its data, cast to ReadableMap.
        ctx.addJavaScriptListener { name, data -> events.add(name to data as ReadableMap); true }
    }

    /**
     * Writes a 40 by 20 PNG into the cache directory under a fixed name, so every call overwrites
     * the same file.
     */
    private fun picture(): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
        file.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Opens the crop screen that the caller started for a result, taps Done or Cancel, and hands its result back. */
    private fun crop(caller: ActivityController<out Activity>, done: Boolean) {
        // The caller's next activity started for a result must be the native crop screen.
        val started = shadowOf(caller.get()).nextStartedActivityForResult
        assertEquals(NativeCropImageActivity::class.java.name, started.intent.component!!.className)
        Robolectric.buildActivity(NativeCropImageActivity::class.java, started.intent).setup().use { screen ->
            shadowOf(Looper.getMainLooper()).idle()
            screen.get().findViewById<android.view.View>(if (done) R.id.done else R.id.cancel).performClick()
            assertTrue(screen.get().isFinishing)
            val result = shadowOf(screen.get())
            // Hands the crop screen's result code and intent to the caller, as the system would on
            // return.
            shadowOf(caller.get()).receiveResult(started.intent, result.resultCode, result.resultIntent)
        }
    }

    @Test
    fun aPickedImageIsCroppedAndTheCropReachesTheJavaScriptApp() {
        Robolectric.buildActivity(NativeImagePickerActivity::class.java, Intent()).setup().use { picker ->
            val chooser = shadowOf(picker.get()).nextStartedActivityForResult
            // On start, the picker opens a chooser for a result.
            assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
            val picked = Intent().setData(Uri.fromFile(picture()))
            // Returns a picked file URI to the picker as RESULT_OK; the picker then starts the
            // crop screen.
            shadowOf(picker.get()).receiveResult(chooser.intent, Activity.RESULT_OK, picked)
            crop(picker, done = true)

            val (name, event) = events.single()
            assertEquals("NATIVE_PICKER_EVENT", name)
            assertEquals("NATIVE_PICKER_EVENT_SUCCESS", event.getString("event"))
            val cropped = File(event.getString("filePath")!!)
            assertEquals(cropped.name, event.getString("fileName"))
            assertNotNull(BitmapFactory.decodeFile(cropped.path))
            // fileSize is the cropped file's length in bytes divided by 1,000,000, written as a
            // float string; 2500 bytes, for example, give "0.0025".
            assertEquals((cropped.length() / 1000000f).toString(), event.getString("fileSize"))
            assertTrue(picker.get().isFinishing)
        }
    }

    @Test
    fun aCancelledCropOrARefusedCameraIsReportedToTheJavaScriptApp() {
        val app = RuntimeEnvironment.getApplication()
        // NativeCropActivity takes the image's path from the imagePath extra and relays the crop
        // screen's result.
        val intent = Intent(app, NativeCropActivity::class.java).putExtra("imagePath", picture().path)
        Robolectric.buildActivity(NativeCropActivity::class.java, intent).setup().use { relay ->
            crop(relay, done = false)
            val (name, event) = events.single()
            assertEquals("NATIVE_CROP_EVENT", name)
            assertEquals("NATIVE_CROP_EVENT_CANCEL", event.getString("event"))
            // A cancelled crop is reported as a cancel event with the generic message.
            assertEquals("Something went wrong", event.getString("message"))
            assertTrue(relay.get().isFinishing)
        }

        events.clear()
        // The camera permission is denied before the screen starts, so the screen has to ask for
        // it.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        Robolectric.buildActivity(NativeCameraPickerActivity::class.java, Intent()).setup().use { camera ->
            val activity = camera.get()
            // the camera permission is asked for; the user refuses it
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
            // -1 is PackageManager.PERMISSION_DENIED.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
            shadowOf(Looper.getMainLooper()).idle()
            val (name, event) = events.single()
            assertEquals("NATIVE_CAMERA_EVENT", name)
            assertEquals("NATIVE_CAMERA_EVENT_NO_CAMERA_PERMISSION", event.getString("event"))
            assertTrue(activity.isFinishing)
            // the camera is not opened
            val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
            assertTrue(started.none { it.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE })
        }
    }

    @Test
    fun aCropThatCouldNotBeWrittenIsNotReportedAsDone() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NativeCropImageActivity::class.java)
            .putExtra(CropFlowState.IMAGE_PATH, picture().path)
        Robolectric.buildActivity(NativeCropImageActivity::class.java, intent).setup().use { screen ->
            shadowOf(Looper.getMainLooper()).idle()
            // the crop's folder is gone and a plain file stands in its place, so the crop cannot be written
            File(screen.get().cacheDir, "d11ImageDir").apply { deleteRecursively(); writeText("") }
            screen.get().findViewById<android.view.View>(R.id.done).performClick()
            // A crop that cannot be written ends as RESULT_CANCELED, not as a success.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(screen.get()).resultCode)
        }
    }

    @Test
    fun theCropFlowHandsTheCroppedImageBackToTheScreenThatStartedIt() {
        Robolectric.buildActivity(BaseActivity::class.java).setup().use { caller ->
            var result: FlowStateResult? = null
            // Starts the crop flow for a result from a BaseActivity. The subscription stores the
            // FlowStateResult once the crop screen's result is handed back.
            caller.get().performFlowOperationForResult(CropFlowState(picture().path, source = "ProfilePictureGallery"))
                .subscribe { it -> result = it }
            val started = shadowOf(caller.get()).nextStartedActivityForResult
            // The flow opens CropImageActivity, not the native crop screen.
            assertSame(CropImageActivity::class.java.name, started.intent.component!!.className)
            Robolectric.buildActivity(CropImageActivity::class.java, started.intent).setup().use { screen ->
                shadowOf(Looper.getMainLooper()).idle()
                // One rotation before Done, which the size check below relies on.
                screen.get().findViewById<android.view.View>(R.id.rotate).performClick()
                screen.get().findViewById<android.view.View>(R.id.done).performClick()
                val shadow = shadowOf(screen.get())
                shadowOf(caller.get()).receiveResult(started.intent, shadow.resultCode, shadow.resultIntent)
            }
            assertTrue(result!!.success)
            // The cropped image comes back as a File under the IMAGE_PATH extra.
            val cropped = result!!.getExtra(CropFlowState.IMAGE_PATH) as File
            val image = BitmapFactory.decodeFile(cropped.path)
            // turned a quarter: the 40 x 20 picture is now 20 wide
            assertEquals(20, image.width)
            assertEquals(40, image.height)
        }
    }

    @Test
    fun aPhotoTakenWhileTheCameraScreenWasMadeAgainReachesTheJavaScriptApp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // shouldCrop is false, so the photo is reported directly, with no crop screen.
        Robolectric.buildActivity(NativeCameraPickerActivity::class.java, Intent().putExtra("shouldCrop", false)).setup().use { camera ->
            shadowOf(Looper.getMainLooper()).idle()
            val capture = shadowOf(camera.get()).nextStartedActivityForResult
            assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
            // The file name the camera app is told to write to, taken from the EXTRA_OUTPUT URI.
            val name = capture.intent.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!

            // e.g. the screen turned while the camera app was open: the camera is not opened again
            camera.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(null, shadowOf(camera.get()).nextStartedActivityForResult)
            // the camera app wrote the photo where it was told to, and returns
            picture().copyTo(File(camera.get().externalCacheDir, name))
            // Delivers the capture result with the first request code to the recreated activity.
            // The screen must still know the photo's name after being made again.
            shadowOf(camera.get()).callOnActivityResult(capture.requestCode, Activity.RESULT_OK, Intent())
            val (_, event) = events.single()
            assertEquals("NATIVE_CAMERA_EVENT_SUCCESS", event.getString("event"))
            // The reported file name is the one given to the camera app.
            assertEquals(name, event.getString("fileName"))
        }
    }
}
