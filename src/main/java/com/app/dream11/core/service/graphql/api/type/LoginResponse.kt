/*
 * Exposes a SchemaType named "LoginResponse", built once in the companion object.
 */
package com.app.dream11.core.service.graphql.api.type

import o.SchemaType

public class LoginResponse {
    public companion object {
        public val type: SchemaType = SchemaType.getEntries("LoginResponse").getEntries()
    }
}
