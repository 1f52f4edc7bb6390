package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless ResponseFieldMapper adapter for Match; the mapped value may be null.
 */
class ContestItemMatchMapper : ResponseFieldMapper<ContestItem.Match?> {
  override fun map(responseReader: ResponseReader): ContestItem.Match? = ContestItem.Match.invoke(responseReader)
}
