package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless ResponseFieldMapper adapter for Tour; the mapped value may be null.
 */
class ContestItemTourMapper : ResponseFieldMapper<ContestItem.Tour?> {
  override fun map(responseReader: ResponseReader): ContestItem.Tour? = ContestItem.Tour.invoke(responseReader)
}
