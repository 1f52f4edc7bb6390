/*
 * Builds one value from the name string "TourInfo" and stores it in the companion.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191

class TourInfo {
    companion object {
        val type = MediaSessionCompatMediaSessionImplApi191.getEntries("TourInfo").getEntries()
    }
}
