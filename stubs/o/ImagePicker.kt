// Stand-in for the image-picker library that the group form uses before Android 11 (its builder: create, limit,
// theme, showCamera, start); the library is not served. It opens the platform's picker for an image.
package o

import android.content.Intent
import androidx.fragment.app.Fragment

class ImagePicker private constructor() {
    private var limit = 1

    fun limit(count: Int): ImagePicker = apply { limit = count }

    fun theme(theme: Int): ImagePicker = this

    fun showCamera(show: Boolean): ImagePicker = this

    fun start(fragment: Fragment, requestCode: Int) = fragment.startActivityForResult(
        Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1), requestCode)

    companion object {
        @JvmStatic
        fun create(): ImagePicker = ImagePicker()
    }
}
