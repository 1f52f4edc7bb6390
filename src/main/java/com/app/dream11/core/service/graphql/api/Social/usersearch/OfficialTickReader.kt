/*
 * Function object that turns a response reader into an OfficialTick through OfficialTick.invoke;
 * OfficialTickFieldReader uses it for each list item.
 */
package com.app.dream11.core.service.graphql.api.Social.usersearch

import com.app.dream11.core.service.graphql.api.Social.usersearch.GetUserSearchQuery.OfficialTick
import com.apollographql.apollo.api.internal.ResponseReader

internal object OfficialTickReader : (ResponseReader) -> OfficialTick {
    override fun invoke(reader: ResponseReader): OfficialTick {
        return OfficialTick.invoke(reader)
    }
}
