/*
 * Writes each ProfilePic in a list as an object through its marshaller. Null elements reach
 * writeObject as null, and a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.UserStatsQuery.ProfilePic
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object UserProfilePicsWriter : (List<ProfilePic?>?, ListItemWriter) -> Unit {
    override fun invoke(list: List<ProfilePic?>?, listItemWriter: ListItemWriter) {
        list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
