/*
 * Exposes a SchemaType named "LoginWithAuthCode", built once in the companion object.
 */
package com.app.dream11.core.service.graphql.api.type

import o.SchemaType

public class LoginWithAuthCode {
    public companion object {
        public val type: SchemaType = SchemaType.getEntries("LoginWithAuthCode").getEntries()
    }
}
