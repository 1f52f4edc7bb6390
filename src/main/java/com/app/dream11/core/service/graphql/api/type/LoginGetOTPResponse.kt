/*
 * Exposes a SchemaType named "LoginGetOTPResponse", built once in the companion object.
 */
package com.app.dream11.core.service.graphql.api.type

import o.SchemaType

public class LoginGetOTPResponse {
    public companion object {
        public val type: SchemaType = SchemaType.getEntries("LoginGetOTPResponse").getEntries()
    }
}
