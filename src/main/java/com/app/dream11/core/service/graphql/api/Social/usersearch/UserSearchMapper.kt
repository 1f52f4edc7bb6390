/*
 * Implements ResponseFieldMapper for UserSearch; map passes the reader straight to
 * UserSearch.invoke and returns that non-null result unchanged, adding nothing.
 */
package com.app.dream11.core.service.graphql.api.Social.usersearch

import com.app.dream11.core.service.graphql.api.Social.usersearch.GetUserSearchQuery.UserSearch
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserSearchMapper : ResponseFieldMapper<UserSearch> {
    override fun map(responseReader: ResponseReader): UserSearch {
        return UserSearch.invoke(responseReader)
    }
}
