// Stand-in for the file-picker library that the bank page and the profile picture use before Android 11 (its builder: count, theme,
// camera, pickPhoto/pickFile); the library is not served. It opens the platform's picker for an image or a PDF.
package o

import android.content.Intent
import androidx.fragment.app.Fragment

class FilePicker private constructor() {
    fun setMaxCount(count: Int): FilePicker = this

    fun setTheme(theme: Int): FilePicker = this

    fun enableCameraSupport(enabled: Boolean): FilePicker = this

    fun setCameraEnabled(enabled: Boolean): FilePicker = enableCameraSupport(enabled)

    fun pickPhoto(fragment: Fragment, requestCode: Int) = pick(fragment, "image/*", requestCode)

    fun pickFile(fragment: Fragment, requestCode: Int) = pick(fragment, "application/pdf", requestCode)

    private fun pick(fragment: Fragment, type: String, requestCode: Int) =
        fragment.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType(type), requestCode)

    companion object {
        @JvmStatic
        fun getInstance(): FilePicker = FilePicker()
    }
}
