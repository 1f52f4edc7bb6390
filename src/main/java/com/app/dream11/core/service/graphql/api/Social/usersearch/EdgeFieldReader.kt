/*
 * Reads one list item as a nullable Edge by passing EdgeReader to readObject, so Edge.invoke does
 * the actual field parsing.
 */
package com.app.dream11.core.service.graphql.api.Social.usersearch

import com.app.dream11.core.service.graphql.api.Social.usersearch.GetUserSearchQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeFieldReader : (ResponseReader.ListItemReader) -> Edge? {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(EdgeReader)
}
