package com.app.dream11.chat.viewmodels

import android.view.MotionEvent
import com.app.dream11.chat.ContestContent

/** The preview of a link that a message carries: its page's title, description and picture. */
class UrlPreviewVM(val urlPreview: ContestContent, private val listener: URLPreviewClickListener?) {
    val title: String? get() = urlPreview.title
    val description: String? get() = urlPreview.description
    val imageUrl: String? get() = urlPreview.imageUrl

    val onPreviewClicked = { urlPreview.url?.let { listener?.onUrlPreviewClicked(it, this) } }

    interface URLPreviewClickListener {
        fun onUrlPreviewClicked(url: String, urlPreview: UrlPreviewVM)
        fun onUrlPreviewDoubleTapped(event: MotionEvent)
        fun onUrlPreviewLongClick(event: MotionEvent)
    }
}
