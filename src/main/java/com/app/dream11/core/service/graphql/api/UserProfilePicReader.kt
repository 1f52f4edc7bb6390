/*
 * Reads one profile-picture list element as a nested object, then leaves building the ProfilePic
 * to UserProfilePicItemReader and returns it.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.UserStatsQuery.ProfilePic
import com.apollographql.apollo.api.internal.ResponseReader

internal object UserProfilePicReader : (ResponseReader.ListItemReader) -> ProfilePic {
    override fun invoke(reader: ResponseReader.ListItemReader): ProfilePic {
        return reader.readObject(UserProfilePicItemReader)
    }
}
