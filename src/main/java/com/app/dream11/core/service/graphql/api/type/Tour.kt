/*
 * Builds three companion values: two from the strings "id" and "slotType", and one from the name
 * "Tour".
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191
import o.onPrepare

class Tour {
    companion object {
        /**
         * Each argument string is the part of the field name after its last underscore.
         */
        val __match_id = onPrepare.InstrumentAction("id").valueOf()

        val __campaignSlot_slotType = onPrepare.InstrumentAction("slotType").valueOf()

        val type = MediaSessionCompatMediaSessionImplApi191.getEntries("Tour").getEntries()
    }
}
