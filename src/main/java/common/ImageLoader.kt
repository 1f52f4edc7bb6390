package common

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Shows an image from its URL in a view (Glide); an empty URL leaves the view empty. */
object ImageLoader {
    @JvmStatic
    fun load(url: String?, view: ImageView) {
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(null)
        } else {
            Glide.with(view).load(url).into(view)
        }
    }
}
