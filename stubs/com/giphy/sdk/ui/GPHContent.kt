// Stand-in for the GIPHY SDK's grid content (com.giphy.sdk.ui.GPHContent), which no registry serves: what a grid
// shows (a search of a kind of media, the recents, the emoji) and its rating. The GIPHY service is not reachable
// from this build, so a search or the emoji answer no media; the recents are the ones kept by Giphy.recents.
package com.giphy.sdk.ui

import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.MediaType
import com.giphy.sdk.core.models.enums.RatingType

class GPHContent private constructor(val query: String, val mediaType: MediaType?, val isRecents: Boolean) {
    var rating: RatingType = RatingType.g
        private set

    fun setRating(rating: RatingType) {
        this.rating = rating
    }

    /** The media of this content. */
    fun media(): List<Media> = if (isRecents) Giphy.recents.getMedia() else emptyList()

    companion object {
        @JvmStatic
        fun search(query: String, mediaType: MediaType, rating: RatingType?, limit: Int?): GPHContent =
            GPHContent(query, mediaType, false).apply { rating?.let { setRating(it) } }

        @JvmStatic
        fun recents(): GPHContent = GPHContent("", null, true)

        @JvmStatic
        fun emoji(): GPHContent = GPHContent("", MediaType.emoji, false)
    }
}
