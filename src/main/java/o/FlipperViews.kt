/*
 * Builds an auto-carousel notification layout from a TemplateRenderer. The constructor sets the
 * title, then the flip interval, then one flipper child for each image entry returned by
 * extraCallbackWithResult. Each child is a fresh flipper_item RemoteViews whose image is loaded
 * through ImageLoader before it is added.
 */
package o

import android.content.Context
import android.text.Html
import android.widget.RemoteViews
import com.clevertap.android.pushtemplates.TemplateRenderer

class FlipperViews(context: Context, renderer: TemplateRenderer) :
    TemplateContentView(
        context,
        renderer,
        R.layout.auto_carousel
    ) {
    init {
        setTitleText(renderer.interfaceDescriptor)
        setFlipInterval(renderer.onWarmupCompleted())
        addChildViews()
    }

    private fun setTitleText(title: String?) {
        // A null or empty title leaves the layout's title view unchanged; any other title is
        // parsed as HTML.
        if (title != null && title.length > 0) {
            remoteView().setTextViewText(
                R.id.title,
                Html.fromHtml(title, 0)
            )
        }
    }

    private fun setFlipInterval(timer: Int) {
        // Passes the value to the flipper's setFlipInterval method through RemoteViews, so it
        // takes effect only when the layout is applied.
        remoteView().setInt(
            R.id.view_flipper,
            "setFlipInterval",
            timer
        )
    }

    private fun addChildViews() {
        var i = 0
        // The list is non-null asserted here and again for each item, so a null list throws before
        // any child is added.
        val count: Int =
            renderer().extraCallbackWithResult()!!.size
        while (i < count) {
            val cTImagesCarouselCard = RemoteViews(
                context().packageName,
                R.layout.flipper_item
            )
            ImageLoader.loadImage(
                R.id.flipper_image,
                renderer().extraCallbackWithResult()!![i],
                cTImagesCarouselCard,
                context()
            )
            // Images that failed to load are not added to the flipper
            if (!ImageLoader.hasFailed()) {
                remoteView().addView(R.id.view_flipper, cTImagesCarouselCard)
            } else {
                ImageLoadFailures.record()
            }
            i++
        }
    }
}
