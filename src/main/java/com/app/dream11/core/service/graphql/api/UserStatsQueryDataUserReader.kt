/*
 * Builds the User from a ResponseReader by delegating to User.invoke, for use wherever a reader
 * lambda is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.UserStatsQuery.User
import com.apollographql.apollo.api.internal.ResponseReader

internal object UserStatsQueryDataUserReader : (ResponseReader) -> User {
    override fun invoke(reader: ResponseReader): User {
        return User.invoke(reader)
    }
}
