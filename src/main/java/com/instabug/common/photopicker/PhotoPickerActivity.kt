/*
 * Opens the system picker for images and videos, returns the chosen Uri as result data, then
 * finishes. The launcher is registered on every creation but launched only without saved state, so
 * a recreated activity waits for the pending result instead of opening a second picker.
 */
package com.instabug.common.photopicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.instabug.library._InstabugActivity
import com.instabug.library.util.StatusBarUtils

class PhotoPickerActivity : ComponentActivity(), _InstabugActivity {

    private lateinit var launcher: ActivityResultLauncher<PickVisualMediaRequest>

    private fun createLauncher() =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ::onUriReady)

    private fun onUriReady(uri: Uri?) {
        // A cancelled pick yields a null uri, which is still returned with RESULT_OK and no data.
        setResult(Activity.RESULT_OK, Intent().setData(uri))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarForDialog(this)
        // Registration has to happen before the activity is started, which is why it sits in
        // onCreate.
        launcher = createLauncher()
        if (savedInstanceState == null) {
            launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
        }
    }


}
