/*
 * Builds one value from the name string "TopReactions" and keeps it in the companion for shared
 * use.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191

class TopReactions {
    companion object {
        val type = MediaSessionCompatMediaSessionImplApi191.getEntries("TopReactions").getEntries()
    }
}
