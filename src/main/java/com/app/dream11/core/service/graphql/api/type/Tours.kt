/*
 * Builds one value from the name string "Tours" and stores it in the companion.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191

class Tours {
    companion object {
        val type = MediaSessionCompatMediaSessionImplApi191.getEntries("Tours").getEntries()
    }
}
