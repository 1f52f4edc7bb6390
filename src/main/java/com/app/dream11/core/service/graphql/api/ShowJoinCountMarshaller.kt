/*
 * Serializes the query's optional showJoinCount variable into Apollo's InputFieldWriter when the
 * operation's variables are written.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ShowJoinCountMarshaller(private val query: HomeMyMatchesCarouselQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // Only written when the optional input was explicitly set
        if (query.showJoinCount.defined) {
            // The cast to Boolean? lets a value that was explicitly set to null pass through to
            // writeBoolean.
            writer.writeBoolean("showJoinCount", query.showJoinCount.value as Boolean?)
        }
    }
}
