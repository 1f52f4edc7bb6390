/*
 * Adapts the Tour type of MyMatchesCarouselQuery to Apollo's ResponseFieldMapper by passing the
 * reader to Tour.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyMatchesCarouselQueryTourMapper : ResponseFieldMapper<MyMatchesCarouselQuery.Tour> {
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Tour = MyMatchesCarouselQuery.Tour.invoke(responseReader)
}
