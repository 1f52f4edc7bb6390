/*
 * A function object that reads a HallOfFameMatchGFragment from a response reader. It returns
 * whatever that fragment's companion invoke yields, which may be null.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.HallOfFameMatchGFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object HallOfFameMatchCenterQueryEdgeFragmentsHallOfFameMatchGFragmentReader :
    Function1<ResponseReader, HallOfFameMatchGFragment?> {
  override fun invoke(reader: ResponseReader): HallOfFameMatchGFragment? =
      HallOfFameMatchGFragment.invoke(reader)
}
