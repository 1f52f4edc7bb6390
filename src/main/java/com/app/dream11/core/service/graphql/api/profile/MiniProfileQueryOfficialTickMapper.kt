/*
 * Adapts OfficialTick parsing to ResponseFieldMapper; the reader goes unchanged to
 * OfficialTick.invoke, which builds the result.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MiniProfileQueryOfficialTickMapper : ResponseFieldMapper<MiniProfileQuery.OfficialTick> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.OfficialTick =
        MiniProfileQuery.OfficialTick.invoke(responseReader)
}
