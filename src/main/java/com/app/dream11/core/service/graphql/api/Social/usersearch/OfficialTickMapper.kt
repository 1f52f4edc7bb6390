/*
 * Implements ResponseFieldMapper for OfficialTick; map forwards the whole reader to
 * OfficialTick.invoke, so any parsing rules live there rather than here.
 */
package com.app.dream11.core.service.graphql.api.Social.usersearch

import com.app.dream11.core.service.graphql.api.Social.usersearch.GetUserSearchQuery.OfficialTick
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OfficialTickMapper : ResponseFieldMapper<OfficialTick> {
    override fun map(responseReader: ResponseReader): OfficialTick {
        return OfficialTick.invoke(responseReader)
    }
}
