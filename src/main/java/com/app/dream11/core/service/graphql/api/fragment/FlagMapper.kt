/*
 * Builds a GRecentCommonMatch.Flag from a ResponseReader by handing the reader directly to the
 * Flag companion's invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FlagMapper : ResponseFieldMapper<GRecentCommonMatch.Flag> {
  override fun map(responseReader: ResponseReader): GRecentCommonMatch.Flag =
      GRecentCommonMatch.Flag.invoke(responseReader)
}
