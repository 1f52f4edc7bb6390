package common

import android.content.Context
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

    /** The same with a placeholder shown while it loads and in place of a missing or failed image. */
    @JvmStatic
    fun load(context: Context?, url: String?, view: ImageView, placeholder: Int, error: Int) {
        if (url.isNullOrEmpty()) {
            view.setImageResource(error)
        } else {
            Glide.with(view).load(url).placeholder(placeholder).error(error).into(view)
        }
    }
}
