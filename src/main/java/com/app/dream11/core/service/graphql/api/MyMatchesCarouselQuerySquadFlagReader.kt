/*
 * Reads one Flag from a list item by giving MyMatchesCarouselQuerySquadFlagItemReader to
 * readObject, then casts to a non-null Flag, so a null item throws.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyMatchesCarouselQuerySquadFlagReader : Function1<ResponseReader.ListItemReader, MyMatchesCarouselQuery.Flag> {
  override fun invoke(reader: ResponseReader.ListItemReader): MyMatchesCarouselQuery.Flag =
      reader.readObject<MyMatchesCarouselQuery.Flag>(MyMatchesCarouselQuerySquadFlagItemReader) as MyMatchesCarouselQuery.Flag
}
