/*
 * Function object that converts a response reader into a UserSearch by calling UserSearch.invoke
 * directly, with no checks of its own.
 */
package com.app.dream11.core.service.graphql.api.Social.usersearch

import com.app.dream11.core.service.graphql.api.Social.usersearch.GetUserSearchQuery.UserSearch
import com.apollographql.apollo.api.internal.ResponseReader

internal object UserSearchReader : (ResponseReader) -> UserSearch {
    override fun invoke(reader: ResponseReader): UserSearch {
        return UserSearch.invoke(reader)
    }
}
