package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts CareerStat parsing to ResponseFieldMapper; the reader is passed through unchanged.
 */
class MiniProfileQueryCareerStatMapper : ResponseFieldMapper<MiniProfileQuery.CareerStat> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.CareerStat =
        MiniProfileQuery.CareerStat.invoke(responseReader)
}
