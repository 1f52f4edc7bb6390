// Stand-in for the GIPHY SDK's entry point (com.giphy.sdk.ui.Giphy), which no registry serves: it keeps the app's
// key and the media the user picked lately (the "recents" tab). Called members only.
package com.giphy.sdk.ui

import android.content.Context
import com.giphy.sdk.core.models.Media

object Giphy {
    /** The key the app configured the SDK with (empty until configured). */
    var apiKey: String = ""
        private set

    val recents = GPHRecents()

    fun configure(context: Context, apiKey: String, verificationMode: Boolean = false) {
        this.apiKey = apiKey
    }
}

/** The media picked lately, newest first, each once. */
class GPHRecents {
    private val media = ArrayList<Media>()

    @Synchronized
    fun add(item: Media) {
        media.removeAll { it.id == item.id }
        media.add(0, item)
    }

    @Synchronized
    fun count(): Int = media.size

    @Synchronized
    fun getMedia(): List<Media> = ArrayList(media)
}
