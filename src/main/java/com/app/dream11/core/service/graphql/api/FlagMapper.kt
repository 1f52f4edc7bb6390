/*
 * Parses a MyMatchesCarouselQuery flag object from the reader; the result is typed as Any, so
 * callers must cast it.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Flag
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class FlagMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = Flag.invoke(responseReader)
}
