package o

import android.widget.ImageView
import common.ImageLoader

/** Shows the image of the address in the view (through the app's image loader). */
fun bind(url: String?, view: ImageView) = ImageLoader.load(url, view)
