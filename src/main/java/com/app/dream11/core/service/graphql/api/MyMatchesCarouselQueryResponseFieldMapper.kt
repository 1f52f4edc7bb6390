/*
 * Lets Apollo parse the query's root Data through the ResponseFieldMapper interface by passing the
 * reader to MyMatchesCarouselQuery.Data.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyMatchesCarouselQueryResponseFieldMapper : ResponseFieldMapper<MyMatchesCarouselQuery.Data> {
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Data = MyMatchesCarouselQuery.Data.invoke(responseReader)
}
