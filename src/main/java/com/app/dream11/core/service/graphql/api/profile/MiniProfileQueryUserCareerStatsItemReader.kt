/*
 * Reads one CareerStat list element by opening the nested object and parsing it with
 * MiniProfileQueryUserCareerStatReader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object MiniProfileQueryUserCareerStatsItemReader : Function1<ResponseReader.ListItemReader,
    MiniProfileQuery.CareerStat> {
    override operator fun invoke(reader: ResponseReader.ListItemReader):
            MiniProfileQuery.CareerStat = reader.readObject(MiniProfileQueryUserCareerStatReader)
}
