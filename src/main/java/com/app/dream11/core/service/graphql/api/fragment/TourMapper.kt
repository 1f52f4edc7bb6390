/*
 * Apollo field mapper that builds a GRecentCommonMatch.Tour by passing the given ResponseReader to
 * the Tour companion invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TourMapper : ResponseFieldMapper<GRecentCommonMatch.Tour> {
  override fun map(responseReader: ResponseReader): GRecentCommonMatch.Tour =
      GRecentCommonMatch.Tour.invoke(responseReader)
}
