/*
 * Builds one value from the name string "WatchNowPayLater" and stores it in the companion.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191

class WatchNowPayLater {
    companion object {
        val type = MediaSessionCompatMediaSessionImplApi191.getEntries("WatchNowPayLater").getEntries()
    }
}
