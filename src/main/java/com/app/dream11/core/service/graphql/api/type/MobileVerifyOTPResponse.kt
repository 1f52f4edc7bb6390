/*
 * Exposes a SchemaType named "MobileVerifyOTPResponse", built once in the companion object.
 */
package com.app.dream11.core.service.graphql.api.type

import o.SchemaType

public class MobileVerifyOTPResponse {
    public companion object {
        public val type: SchemaType = SchemaType.getEntries("MobileVerifyOTPResponse").getEntries()
    }
}
