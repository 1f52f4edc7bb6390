/*
 * Exposes a GraphQLType named "OtpResponse", without the trailing 1 of the Kotlin class name, read
 * as OtpResponse1.type.
 */
package com.app.dream11.core.service.graphql.api.type

import o.GraphQLType

public class OtpResponse1 {

    public companion object {
        public val type: GraphQLType = GraphQLType.getEntries(
  name = "OtpResponse"
  ).getEntries()
    }
}
