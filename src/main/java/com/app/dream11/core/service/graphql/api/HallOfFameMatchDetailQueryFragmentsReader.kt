/*
 * Reads a HallOfFameMatchGFragment from a ResponseReader by handing the reader to that fragment's
 * invoke, so a Match's fragment data is parsed there.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.fragment.HallOfFameMatchGFragment

internal object HallOfFameMatchDetailQueryFragmentsReader : (ResponseReader) ->
    HallOfFameMatchGFragment {
  override fun invoke(reader: ResponseReader): HallOfFameMatchGFragment =
      HallOfFameMatchGFragment.invoke(reader)
}
