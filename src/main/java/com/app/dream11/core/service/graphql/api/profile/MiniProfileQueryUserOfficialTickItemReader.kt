/*
 * Reads one OfficialTick from a list element: the item reader opens the nested object and
 * MiniProfileQueryUserOfficialTickReader parses it.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object MiniProfileQueryUserOfficialTickItemReader : Function1<ResponseReader.ListItemReader,
    MiniProfileQuery.OfficialTick> {
    override operator fun invoke(reader: ResponseReader.ListItemReader):
            MiniProfileQuery.OfficialTick = reader.readObject(MiniProfileQueryUserOfficialTickReader)
}
