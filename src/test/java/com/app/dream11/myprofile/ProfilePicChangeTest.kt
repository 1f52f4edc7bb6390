package com.app.dream11.myprofile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.app.dream11.myprofile.firstpersonprofile.profilepicchange.ProfilePicChangeBottomSheetHelper
import com.app.dream11.social.ui.PopupMenuBottomSheet
import com.app.dream11.utils.FlowStates
import common.ErrorFeatureResponse
import common.ProfilePicChangeContract
import io.reactivex.Single
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    /** The first-person page's side of the sheet (MyProfileFragment's): the crop flow it runs and the picture it is told of. */
    private class Page(private val cropped: File) : ProfilePicChangeContract.Callback {
        val flows = mutableListOf<FlowState>()
        var newPicture: String? = null

        override fun onProfilePicUpdated(message: String, newProfilePicUrl: String) {
            newPicture = newProfilePicUrl
        }

        override fun onProfilePicUpdateFailed(message: String) = throw AssertionError(message)

        override fun onFeatureError(errorFeatureResponse: ErrorFeatureResponse) = throw AssertionError(errorFeatureResponse.toString())

        override fun openImagePicker() {}

        override fun performFlowOperationForResult(flowState: FlowState): Single<FlowStateResult> {
            flows.add(flowState)
            return Single.just(FlowStateResult(true).apply { putExtra("image_path", cropped) })
        }

        override fun showUploadProgress(show: Boolean) {}

        override fun showLoader(show: Boolean) {}

        override fun showMessage(message: String) {}
    }

    @Test
    fun aPictureFromTheGalleryIsCroppedUploadedAndGivenToThePage() {
        val cropped = File.createTempFile("cropped", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val page = Page(cropped)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val helper = ProfilePicChangeBottomSheetHelper(activity, activity.supportFragmentManager, page)
        helper.showPhotoPickerDialog()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = activity.supportFragmentManager.fragments.filterIsInstance<PopupMenuBottomSheet<*>>().single()
        val entries = menu.requireView() as ViewGroup
        assertEquals(3, entries.childCount)

        // the gallery entry opens the picker; its result, handed on as the page does, is cropped and uploaded
        entries.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
        helper.onActivityResult(picker.requestCode, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/picked/7")))
        assertEquals(FlowStates.CROP_IMAGE, page.flows.single().flowState)
        assertEquals("content://media/picked/7", page.flows.single().getExtra("image_path"))
        await { page.newPicture != null }
        val upload = backend.data.getJSONObject("/user/profilePic").getJSONObject("image")
        assertEquals(cropped.name, upload.getString("fileName"))
        assertEquals(64, upload.getInt("size"))
        assertEquals("${backend.url}/user/profilePic/${cropped.name}", page.newPicture)
    }
}
