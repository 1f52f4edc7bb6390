/*
 * Builds one value from the name string "VideoPlayerLink" and stores it in the companion.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191

class VideoPlayerLink {
    companion object {
        val type = MediaSessionCompatMediaSessionImplApi191.getEntries("VideoPlayerLink").getEntries()
    }
}
