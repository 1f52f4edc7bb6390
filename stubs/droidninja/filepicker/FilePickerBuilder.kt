// Stand-in for the droidninja file picker (droidninja.filepicker), which no registry serves: the photo picker that the
// chat window opens before Android 11. It opens the system's picker for images (several when more than one may be
// picked) for the fragment's result. Called members only.
package droidninja.filepicker

import android.content.Intent
import androidx.fragment.app.Fragment
import droidninja.filepicker.utils.Orientation

class FilePickerBuilder private constructor() {
    private var maxCount = 1

    fun setMaxCount(count: Int): FilePickerBuilder = apply { maxCount = count }

    fun setActivityTheme(theme: Int): FilePickerBuilder = this

    fun setActivityOrientation(orientation: Orientation): FilePickerBuilder = this

    fun enableCameraSupport(enabled: Boolean): FilePickerBuilder = this

    fun pickPhoto(fragment: Fragment, requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1)
        fragment.startActivityForResult(Intent.createChooser(intent, null), requestCode)
    }

    companion object {
        @JvmStatic
        val instance: FilePickerBuilder get() = FilePickerBuilder()
    }
}
