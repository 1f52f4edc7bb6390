/*
 * Exposes a SchemaType named "InvitationInfo", built once in the companion object.
 */
package com.app.dream11.core.service.graphql.api.type

import o.SchemaType

public class InvitationInfo {
    public companion object {
        public val type: SchemaType = SchemaType.getEntries("InvitationInfo").getEntries()
    }
}
