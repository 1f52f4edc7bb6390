package com.app.dream11.core.service.graphql.api.profile

import o.ResponseMapper
import o.ResponseReader

/**
 * Maps OfficialTick; shares the OfficialTick.invoke parsing path with
 * MiniProfileQueryUserOfficialTickReader.
 */
class MiniProfileQueryOfficialTickMapper : ResponseMapper<MiniProfileQuery.OfficialTick> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.OfficialTick =
        MiniProfileQuery.OfficialTick.invoke(responseReader)
}
