package com.app.dream11.core.service.graphql.api.Social.usersearch

import com.app.dream11.core.service.graphql.api.Social.usersearch.GetUserSearchQuery.OfficialTick
import o.ResponseMapper
import o.ResponseReader

/**
 * Parsing is handed entirely to OfficialTick.invoke; this mapper keeps no state at all.
 */
class OfficialTickMapper : ResponseMapper<OfficialTick> {
    override fun map(responseReader: ResponseReader): OfficialTick {
        return OfficialTick.invoke(responseReader)
    }
}
