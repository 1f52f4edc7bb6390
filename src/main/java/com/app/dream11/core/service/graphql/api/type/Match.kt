/*
 * Exposes a SchemaType named "Match" and two ResponseField values, each built from a field name
 * through InstrumentAction and then valueOf.
 */
package com.app.dream11.core.service.graphql.api.type

import o.ResponseField
import o.SchemaType

public class Match {
    public companion object {
        public
        val type: SchemaType = SchemaType.getEntries("Match").getEntries()

        /**
         * The ResponseField is keyed by "snapshotId" alone, with no prefix in the string.
         */
        public val __sharedTeam_snapshotId: ResponseField = ResponseField.InstrumentAction("snapshotId").valueOf()

        public val __campaignSlot_slotType: ResponseField = ResponseField.InstrumentAction("slotType").valueOf()
    }
}
