/*
 * Reads one FlagWithName from a list item by giving
 * MyMatchesCarouselQuerySquadFlagWithNameItemReader to readObject, then casts to a non-null
 * FlagWithName, so a null item throws on the cast.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyMatchesCarouselQuerySquadFlagWithNameReader : Function1<ResponseReader.ListItemReader, MyMatchesCarouselQuery.FlagWithName> {
  override fun invoke(reader: ResponseReader.ListItemReader): MyMatchesCarouselQuery.FlagWithName =
      reader.readObject<MyMatchesCarouselQuery.FlagWithName>(MyMatchesCarouselQuerySquadFlagWithNameItemReader) as MyMatchesCarouselQuery.FlagWithName
}
