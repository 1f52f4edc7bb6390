/*
 * Adapts the Squad type of MyMatchesCarouselQuery to Apollo's ResponseFieldMapper by passing the
 * reader to Squad.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyMatchesCarouselQuerySquadMapper : ResponseFieldMapper<MyMatchesCarouselQuery.Squad> {
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Squad = MyMatchesCarouselQuery.Squad.invoke(responseReader)
}
