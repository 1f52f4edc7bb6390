/*
 * Writes a nullable list of OfficialTick values in order through each element's marshaller; a null
 * list writes nothing, and a null element passes a null marshaller.
 */
package com.app.dream11.core.service.graphql.api.Social.usersearch

import com.app.dream11.core.service.graphql.api.Social.usersearch.GetUserSearchQuery.OfficialTick
import com.apollographql.apollo.api.internal.ResponseWriter

internal object OfficialTickListWriter : (List<OfficialTick?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<OfficialTick?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
