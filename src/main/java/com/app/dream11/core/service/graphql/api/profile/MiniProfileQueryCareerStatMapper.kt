package com.app.dream11.core.service.graphql.api.profile

import o.ResponseMapper
import o.ResponseReader

/**
 * Adapts CareerStat parsing to ResponseMapper; the reader is passed through unchanged.
 */
class MiniProfileQueryCareerStatMapper : ResponseMapper<MiniProfileQuery.CareerStat> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.CareerStat =
        MiniProfileQuery.CareerStat.invoke(responseReader)
}
