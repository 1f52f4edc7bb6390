package com.app.dream11.core.service.graphql.api.profile

import o.ResponseMapper
import o.ResponseReader

/**
 * Adapts MiniProfileQuery.Awards parsing to ResponseMapper; all field reading is delegated to
 * Awards.invoke.
 */
class MiniProfileQueryAwardsMapper : ResponseMapper<MiniProfileQuery.Awards> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.Awards =
        MiniProfileQuery.Awards.invoke(responseReader)
}
