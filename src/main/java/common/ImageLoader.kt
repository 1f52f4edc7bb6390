package common

import android.content.Context
import android.widget.ImageView
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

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

    /** Told whether the image came. */
    interface Callback {
        fun onLoaded()

        fun onFailed()
    }

    /** The same with drawables, telling the callback whether it loaded. */
    @JvmStatic
    fun load(context: Context?, url: String?, view: ImageView, placeholder: Drawable?, error: Drawable?, callback: Callback) {
        Glide.with(view).load(url).placeholder(placeholder).error(error).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                callback.onFailed()
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource,
                                         isFirstResource: Boolean): Boolean {
                callback.onLoaded()
                return false
            }
        }).into(view)
    }
}
