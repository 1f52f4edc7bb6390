/*
 * Writes the GetUserSearchQuery variables to an input writer: the query's text under the key
 * "query", then its page number under the key "page".
 */
package com.app.dream11.core.service.graphql.api.Social.usersearch

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(
    private val query: GetUserSearchQuery
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("query", query.query)

        writer.writeInt("page", query.page)
    }
}
