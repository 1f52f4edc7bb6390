package com.app.dream11.chat.gif

import com.giphy.sdk.core.models.Media

/** What the GIF sheet tells the chat window: a media was picked, a kind of media was chosen, a search gave results. */
interface IGifBottomSheetListener {
    fun onItemSelect(media: Media)

    fun onMediaTypeSelected(mediaType: String)

    fun onMediaSearch(mediaType: String, searchType: String, searchKeyword: String, pageCount: Int)
}
