/*
 * Exposes a SchemaType named "LoginVerifyOTPResponse", built once in the companion object.
 */
package com.app.dream11.core.service.graphql.api.type

import o.SchemaType

public class LoginVerifyOTPResponse {
    public companion object {
        public val type: SchemaType = SchemaType.getEntries("LoginVerifyOTPResponse").getEntries()
    }
}
