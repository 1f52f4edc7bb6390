/*
 * Runs the profile-picture change end to end: the gallery pick, the crop screen and the upload to
 * a local backend. A small page fragment hosted by MyProfileActivity creates
 * ProfilePicChangeBottomSheetHelper, forwards activity results to it and hands the helper's flow
 * requests to the hosting BaseActivity. The test walks the results by hand with Robolectric
 * shadows. It reads each activity the screen started for a result and feeds a result back to the
 * screen. It then polls until the helper reports the new picture URL and compares that URL with
 * what the backend received.
 */
package com.app.dream11.myprofile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import backend.LocalBackend
import com.app.dream11.R
import com.app.dream11.crop.CropImageActivity
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.BaseFragment
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.app.dream11.myprofile.firstpersonprofile.profilepicchange.ProfilePicChangeBottomSheetHelper
import com.app.dream11.social.ui.PopupMenuBottomSheet
import common.ErrorFeatureResponse
import common.ProfilePicChangeContract
import io.reactivex.Single
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class ProfilePicChangeTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
        }
    }

    /**
     * The first-person page's side of the sheet, as MyProfileFragment does it (that page can't open here: its onCreate
     * decodes over empty data): the sheet in its child fragments, the screen's results handed to the sheet, the crop
     * flow run by the screen.
     */
    class Page : BaseFragment(), ProfilePicChangeContract.Callback {
        /**
         * Created on each changePicture call and null until then, which onActivityResult
         * tolerates.
         */
        var helper: ProfilePicChangeBottomSheetHelper? = null
        /**
         * Set by onProfilePicUpdated; the test polls it to know the upload finished.
         */
        var newPicture: String? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)

        fun changePicture() {
            // The helper shows its sheet in this fragment's child fragment manager, which is where
            // the test later finds the menu.
            helper = ProfilePicChangeBottomSheetHelper(requireContext(), childFragmentManager, this)
            helper!!.showPhotoPickerDialog()
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // Results delivered to the screen reach this fragment and are passed on to the helper;
            // the test relies on this path.
            helper?.onActivityResult(requestCode, resultCode, data)
        }

        /**
         * Flow requests from the helper, such as the crop, run on the hosting activity, so that
         * activity's started-for-result intents are the ones the test reads.
         */
        override fun performFlowOperationForResult(flowState: FlowState): Single<FlowStateResult> =
            (requireActivity() as BaseActivity).performFlowOperationForResult(flowState)

        override fun onProfilePicUpdated(message: String, newProfilePicUrl: String) {
            newPicture = newProfilePicUrl
        }

        /**
         * Each failure callback throws, so an upload or feature error surfaces as an assertion
         * error instead of passing silently.
         */
        override fun onProfilePicUpdateFailed(message: String) = throw AssertionError(message)

        override fun onFeatureError(errorFeatureResponse: ErrorFeatureResponse) = throw AssertionError(errorFeatureResponse.toString())

        /**
         * The remaining callbacks do nothing here.
         */
        override fun openImagePicker() {}

        override fun showUploadProgress(show: Boolean) {}

        override fun showLoader(show: Boolean) {}

        override fun showMessage(message: String) {}
    }

    @Test
    fun aPictureFromTheGalleryIsCroppedOnTheProfileScreenAndUploaded() {
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
        // A 40×20 PNG written to the app's cache serves as the picked picture.
        picked.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val screen = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        val page = Page()
        // Shows the page on the real profile screen so the results go through that activity.
        screen.getFragmentHelper().showFragment(page, "NewMyProfile", false)
        shadowOf(Looper.getMainLooper()).idle()
        page.changePicture()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet must be the only PopupMenuBottomSheet among the page's children.
        val menu = page.childFragmentManager.fragments.filterIsInstance<PopupMenuBottomSheet<*>>().single()
        val entries = menu.requireView() as ViewGroup
        // The sheet's root holds three entries, and the first is the gallery.
        assertEquals(3, entries.childCount)

        // the gallery entry opens the picker from the screen; its answer reaches the sheet through the screen
        entries.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The screen started a chooser whose EXTRA_INTENT wraps the GET_CONTENT request.
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
        // Answers with a file URI for the PNG written above.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        // the crop screen opens on the picked picture; its Done hands the crop back, which is uploaded
        val crop = shadowOf(screen).nextStartedActivityForResult
        // The picked picture leads to CropImageActivity, started from the screen for a result.
        assertEquals(CropImageActivity::class.java.name, crop.intent.component!!.className)
        // The crop screen is built from the same intent the screen started; use destroys it when
        // the block ends.
        Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().use { cropScreen ->
            shadowOf(Looper.getMainLooper()).idle()
            cropScreen.get().findViewById<View>(R.id.done).performClick()
            val result = shadowOf(cropScreen.get())
            // The result code and data the crop screen set on Done are forwarded to the screen
            // against the crop request.
            shadowOf(screen).receiveResult(crop.intent, result.resultCode, result.resultIntent)
        }
        // The upload runs off the main thread; await idles the looper until the success callback
        // sets the URL.
        await { page.newPicture != null }
        // The crop is expected in the screen's cache directory as cropImage.png.
        val cropped = File(screen.cacheDir, "cropImage.png")
        // The backend's entry for the upload path records the file it received, and its name and
        // byte size must match the cropped file.
        val upload = backend.data.getJSONObject("/user/profilePic").getJSONObject("image")
        assertEquals(cropped.name, upload.getString("fileName"))
        assertEquals(cropped.length(), upload.getLong("size"))
        // The returned URL is the backend URL, then the upload path, then the file name.
        assertEquals("${backend.url}/user/profilePic/${cropped.name}", page.newPicture)
    }
}
