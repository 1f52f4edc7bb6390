/*
 * Adapts parsing of MyMatchesCarouselQuery.Data to Apollo's ResponseFieldMapper by handing each
 * reader to Data.invoke and returning the result as Any.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Data
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class DataMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = Data.invoke(responseReader)
}
