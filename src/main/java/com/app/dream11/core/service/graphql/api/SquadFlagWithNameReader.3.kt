/*
 * Reads one list element as a nested FlagWithName object, handing its fields to
 * FlagWithNameFieldReader and casting the result to the query's type.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadFlagWithNameReader : Function1<ResponseReader.ListItemReader, HomeMyMatchesCarouselQuery.FlagWithName> {
    override fun invoke(reader: ResponseReader.ListItemReader): HomeMyMatchesCarouselQuery.FlagWithName = reader.readObject(FlagWithNameFieldReader) as HomeMyMatchesCarouselQuery.FlagWithName
}
