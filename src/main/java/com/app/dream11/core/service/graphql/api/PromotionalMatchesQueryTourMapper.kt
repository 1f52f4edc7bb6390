/*
 * Adapts Tour.invoke to the ResponseFieldMapper interface so a Tour can be read wherever a mapper
 * object is needed; the parsing rules stay in Tour.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.Tour
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromotionalMatchesQueryTourMapper : ResponseFieldMapper<Tour> {
  override fun map(responseReader: ResponseReader): Tour = Tour.invoke(responseReader)
}
