/*
 * Apollo field mapper that builds a GRecentCommonMatch.Squad by passing the given ResponseReader
 * straight to the Squad companion invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquadMapper : ResponseFieldMapper<GRecentCommonMatch.Squad> {
  override fun map(responseReader: ResponseReader): GRecentCommonMatch.Squad =
      GRecentCommonMatch.Squad.invoke(responseReader)
}
