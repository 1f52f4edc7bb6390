/*
 * Function object that maps a response reader to an Edge through Edge.invoke; EdgeFieldReader
 * passes it to readObject for each item.
 */
package com.app.dream11.core.service.graphql.api.Social.usersearch

import com.app.dream11.core.service.graphql.api.Social.usersearch.GetUserSearchQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeReader : (ResponseReader) -> Edge {
    override fun invoke(reader: ResponseReader): Edge {
        return Edge.invoke(reader)
    }
}
