/*
 * Adapts Fragments.invoke to the ResponseFieldMapper interface; map only forwards the reader, so
 * instances hold no state and may be shared.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EdgeFragmentsMapper : ResponseFieldMapper<HallOfFameWinnerListQuery.Edge.Fragments> {
  override fun map(responseReader: ResponseReader): HallOfFameWinnerListQuery.Edge.Fragments =
      HallOfFameWinnerListQuery.Edge.Fragments.invoke(responseReader)
}
