/*
 * Exposes a SchemaType named "LoginTwoFactorCheckCredentialsData", built once in the companion
 * object through chained getEntries calls.
 */
package com.app.dream11.core.service.graphql.api.type

import o.SchemaType

public class LoginTwoFactorCheckCredentialsData {
    public companion object {
        public val type: SchemaType =
            SchemaType.getEntries("LoginTwoFactorCheckCredentialsData").getEntries()
    }
}
