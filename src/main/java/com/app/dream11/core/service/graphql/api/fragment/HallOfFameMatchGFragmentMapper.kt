package com.app.dream11.core.service.graphql.api.fragment

import o.addCancellable
import o.removeCancellable

/**
 * Parsing stays in HallOfFameMatchGFragment.invoke, so this mapper cannot drift from it.
 */
public class HallOfFameMatchGFragmentMapper : addCancellable<HallOfFameMatchGFragment> {
  public override fun map(responseReader: removeCancellable): HallOfFameMatchGFragment = HallOfFameMatchGFragment.invoke(responseReader)
}
