/*
 * Exposes a SchemaType named "MatchReqNodesForContest", built once in the companion object by
 * chaining getEntries.
 */
package com.app.dream11.core.service.graphql.api.type

import o.SchemaType

public class MatchReqNodesForContest {
    public companion object {
        public val type: SchemaType =
            SchemaType.getEntries("MatchReqNodesForContest").getEntries()
    }
}
