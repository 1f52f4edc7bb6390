package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts MiniProfileQuery.Awards parsing to ResponseFieldMapper; all field reading is delegated to
 * Awards.invoke.
 */
class MiniProfileQueryAwardsMapper : ResponseFieldMapper<MiniProfileQuery.Awards> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.Awards =
        MiniProfileQuery.Awards.invoke(responseReader)
}
