/*
 * Function object that converts a response reader into a PageInfo by calling PageInfo.invoke,
 * matching the reader-to-object function type it declares.
 */
package com.app.dream11.core.service.graphql.api.Social.usersearch

import com.app.dream11.core.service.graphql.api.Social.usersearch.GetUserSearchQuery.PageInfo
import com.apollographql.apollo.api.internal.ResponseReader

internal object PageInfoReader : (ResponseReader) -> PageInfo {
    override fun invoke(reader: ResponseReader): PageInfo {
        return PageInfo.invoke(reader)
    }
}
