package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseMapper
import o.ResponseReader

/**
 * Stateless ResponseMapper adapter for Match; the mapped value may be null.
 */
class ContestItemMatchMapper : ResponseMapper<ContestItem.Match?> {
  override fun map(responseReader: ResponseReader): ContestItem.Match? = ContestItem.Match.invoke(responseReader)
}
