/*
 * Reads one element of a MyMatchesCarouselBG list by opening it as an object and parsing it with
 * SiteMyMatchesCarouselBGItemReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SiteMyMatchesCarouselBGReader : Function1<ResponseReader.ListItemReader, MyMatchesCarouselQuery.MyMatchesCarouselBG> {
  /**
   * The cast makes readObject's nullable result non-null, so a null list element fails here.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): MyMatchesCarouselQuery.MyMatchesCarouselBG
      = reader.readObject<MyMatchesCarouselQuery.MyMatchesCarouselBG>(SiteMyMatchesCarouselBGItemReader) as MyMatchesCarouselQuery.MyMatchesCarouselBG
}
