package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Parsing stays in HallOfFameMatchGFragment.invoke, so this mapper cannot drift from it.
 */
public class HallOfFameMatchGFragmentMapper : ResponseFieldMapper<HallOfFameMatchGFragment> {
  public override fun map(responseReader: removeCancellable): HallOfFameMatchGFragment = HallOfFameMatchGFragment.invoke(responseReader)
}
