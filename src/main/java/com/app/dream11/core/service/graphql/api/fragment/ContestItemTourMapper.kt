package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseMapper
import o.ResponseReader

/**
 * Stateless ResponseMapper adapter for Tour; the mapped value may be null.
 */
class ContestItemTourMapper : ResponseMapper<ContestItem.Tour?> {
  override fun map(responseReader: ResponseReader): ContestItem.Tour? = ContestItem.Tour.invoke(responseReader)
}
