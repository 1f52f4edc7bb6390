package o

import android.content.Context
import android.os.Bundle
import com.clevertap.android.pushtemplates.TemplateRenderer

class ContentView(
    context: Context,
    pt: TemplateRenderer,
    extras: Bundle
) :
    BaseContentView(context, pt, extras, R.layout.content_view) {

    init {
        // title text
        setTitle(title)
        // message text
        setMessage(message)

        // Title and message each take their own colour value, and each is skipped independently.
        applyTextColor(R.id.content_view_title, pt.ICustomTabsCallback_Parcel())
        applyTextColor(R.id.content_view_text, pt.setEngagementSignalsCallback())
    }

    // Sets the text colour only when one is given, with #000000 as the default
    private fun applyTextColor(id: Int, color: String?) {
        // A null or empty colour skips the call, keeping the layout's own text colour.
        if (color != null && color.isNotEmpty()) {
            remoteViews.setTextColor(id, Utils.parseColor(color, "#000000"))
        }
    }
}
