/*
 * Singleton Function1 that parses an OfficialTick by handing the ResponseReader directly to
 * OfficialTick.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object MiniProfileQueryUserOfficialTickReader : Function1<ResponseReader,
    MiniProfileQuery.OfficialTick> {
    override operator fun invoke(reader: ResponseReader): MiniProfileQuery.OfficialTick =
        MiniProfileQuery.OfficialTick.invoke(reader)
}
