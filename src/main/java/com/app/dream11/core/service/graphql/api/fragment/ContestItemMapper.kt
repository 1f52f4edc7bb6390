package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseMapper
import o.ResponseReader

/**
 * Stateless ResponseMapper adapter for ContestItem; callers must accept a null result.
 */
class ContestItemMapper : ResponseMapper<ContestItem?> {
  override fun map(responseReader: ResponseReader): ContestItem? = ContestItem.invoke(responseReader)
}
