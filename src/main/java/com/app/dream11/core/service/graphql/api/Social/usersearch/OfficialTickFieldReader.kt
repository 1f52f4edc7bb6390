/*
 * Reads one list item as a nullable OfficialTick, letting OfficialTickReader, and through it
 * OfficialTick.invoke, parse the object's fields.
 */
package com.app.dream11.core.service.graphql.api.Social.usersearch

import com.app.dream11.core.service.graphql.api.Social.usersearch.GetUserSearchQuery.OfficialTick
import com.apollographql.apollo.api.internal.ResponseReader

internal object OfficialTickFieldReader : (ResponseReader.ListItemReader) -> OfficialTick? {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(
        OfficialTickReader
    )
}
