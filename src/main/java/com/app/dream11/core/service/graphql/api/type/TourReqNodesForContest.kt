/*
 * Builds one value from the name string "TourReqNodesForContest" and stores it in the companion
 * object.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191

class TourReqNodesForContest {
    companion object {
        val type = MediaSessionCompatMediaSessionImplApi191.getEntries("TourReqNodesForContest").getEntries()
    }
}
