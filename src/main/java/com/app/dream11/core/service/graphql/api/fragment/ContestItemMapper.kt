package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless ResponseFieldMapper adapter for ContestItem; callers must accept a null result.
 */
class ContestItemMapper : ResponseFieldMapper<ContestItem?> {
  override fun map(responseReader: ResponseReader): ContestItem? = ContestItem.invoke(responseReader)
}
