/*
 * Implements ResponseFieldMapper for User. It maps a response by passing the reader directly to
 * User.invoke and returning the built User.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.UserStatsQuery.User
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserMapper : ResponseFieldMapper<User> {
    override fun map(responseReader: ResponseReader): User {
        return User.invoke(responseReader)
    }
}
