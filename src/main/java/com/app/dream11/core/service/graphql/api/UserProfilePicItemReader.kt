/*
 * Builds one ProfilePic from a ResponseReader through ProfilePic.invoke, and UserProfilePicReader
 * uses it for each element of a list.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.UserStatsQuery.ProfilePic
import com.apollographql.apollo.api.internal.ResponseReader

internal object UserProfilePicItemReader : (ResponseReader) -> ProfilePic {
    override fun invoke(reader: ResponseReader): ProfilePic {
        return ProfilePic.invoke(reader)
    }
}
